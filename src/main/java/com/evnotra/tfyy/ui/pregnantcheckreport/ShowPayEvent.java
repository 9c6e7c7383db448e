/*
 * Pay event that asks the screen to open the payment dialog for this PayInfo.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import com.evnotra.tfyy.entity.PayInfo;

public final class ShowPayEvent
extends PregnantCheckReportBase {
    public final PayInfo payInfo;

    public ShowPayEvent(PayInfo payInfo) {
        this.payInfo = payInfo;
    }
}
