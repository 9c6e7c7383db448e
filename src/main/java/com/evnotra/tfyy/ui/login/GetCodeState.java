package com.evnotra.tfyy.ui.login;

/**
 * State of the get-code text and the countdown, rendered by SwitchObserver type 3. Each timer tick
 * sends (false, "", true, "Ns后重试"), and the finish sends (true, "重新获取", false, "").
 */
public final class GetCodeState extends LoginPhoneUiState {

    public final boolean showGetCode;
    public final String getCodeText;
    public final boolean showCountDown;
    public final String countDownText;

    public GetCodeState(boolean showGetCode, String getCodeText, boolean showCountDown, String countDownText) {
        super();
        this.showGetCode = showGetCode;
        this.getCodeText = getCodeText;
        this.showCountDown = showCountDown;
        this.countDownText = countDownText;
    }

    @Override
    public String toString() {
        return "GetCodeState(showGetCode=" + this.showGetCode + ", getCodeText=" + this.getCodeText + ", showCountDown=" + this.showCountDown + ", countDownText=" + this.countDownText + ')';
    }
}
