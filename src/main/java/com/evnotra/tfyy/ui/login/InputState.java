package com.evnotra.tfyy.ui.login;

/**
 * Visibility of the input rows, rendered by SwitchObserver type 3. After a code was sent the code
 * row and the login button are shown and the big get-code button is hidden.
 */
public final class InputState extends LoginPhoneUiState {

    public final boolean showCode;
    public final boolean showGetCodeBig;
    public final boolean showLogin;

    public InputState(boolean showCode, boolean showGetCodeBig, boolean showLogin) {
        super();
        this.showCode = showCode;
        this.showGetCodeBig = showGetCodeBig;
        this.showLogin = showLogin;
    }

    @Override
    public String toString() {
        return "InputState(showCode=" + this.showCode + ", showGetCodeBig=" + this.showGetCodeBig + ", showLogin=" + this.showLogin + ')';
    }
}
