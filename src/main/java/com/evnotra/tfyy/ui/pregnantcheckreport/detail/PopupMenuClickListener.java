package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import android.view.View;

import popup.PopupBuilder;

/**
 * Clicks of the report popup's download (kind 0) and delete (other kinds) entries, handled as in
 * ReportDetailClickListener.
 */
public final class PopupMenuClickListener implements View.OnClickListener {
    public final ReportDetailClickListener listener;

    public PopupMenuClickListener(ReportDetailFragment fragment, PopupBuilder popup, int kind) {
        this.listener = new ReportDetailClickListener(fragment, popup, kind);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
