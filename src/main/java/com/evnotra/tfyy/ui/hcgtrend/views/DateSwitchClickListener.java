package com.evnotra.tfyy.ui.hcgtrend.views;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clicks of HcgDateSwitchView: kind 0 is the left (previous date) button, which reports
 * isMinus = true to onButtonClick; any other kind is the warning icon, reported to onWarningClick.
 */
public final class DateSwitchClickListener implements View.OnClickListener {
    public final HcgDateSwitchView view;
    public final int kind;

    public DateSwitchClickListener(HcgDateSwitchView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            Function1<? super Boolean, Unit> listener = view.onButtonClick;
            if (listener != null) {
                listener.invoke(Boolean.TRUE);
            }
        } else {
            Function1<? super View, Unit> listener = view.onWarningClick;
            if (listener != null) {
                listener.invoke(v);
            }
        }
    }
}
