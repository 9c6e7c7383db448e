/*
 * Pay event that carries a button label, which may be null.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

public final class ButtonTextEvent
extends PregnantCheckReportBase {
    public final String buttonText;

    public ButtonTextEvent(String buttonText) {
        this.buttonText = buttonText;
    }
}
