/*
 * Event telling the screen to show or hide the loading dialog. LoginPhoneViewModel2 posts true
 * before its requests and false when they finish or fail.
 */
package com.evnotra.tfyy.ui.login;

public final class LoadingDialogEvent extends LoginPhoneEvent {
    
    public final boolean show;

    public LoadingDialogEvent(boolean show) {
        super();
        this.show = show;
    }

    @Override
    public String toString() {
        return "LPBCALoadingDialog(show=" + this.show + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LoadingDialogEvent)) {
            return false;
        } else {
            LoadingDialogEvent other = (LoadingDialogEvent)o;
            return this.show == other.show;
        }
    }

    @Override
    public int hashCode() {
        // The hash is 1 for show and 0 for hide, matching equals on the one flag.
        int showHash = this.show ? 1 : 0;
        if (showHash != 0) {
            showHash = 1;
        }

        return showHash;
    }
}
