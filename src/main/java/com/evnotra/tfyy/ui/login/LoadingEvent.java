package com.evnotra.tfyy.ui.login;

/**
 * Sent by LoginPhoneFragment through the view model's uiState to show (true) or hide (false) the
 * loading dialog while the one-key login page is being opened.
 */
public final class LoadingEvent extends LoginPhoneAction {

    public final boolean show;

    public LoadingEvent(boolean show) {
        this.show = show;
    }

    @Override
    public String toString() {
        return "LoadingEvent(show=" + this.show + ')';
    }
}
