/*
 * Click listener bound to a ReportDetailView that forwards each click to that view's
 * onEditClickListener.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import android.view.View;

public final class ReportDetailDelegateClickListener implements View.OnClickListener {
    public final ReportDetailView detailView;
    public final int type;

    public ReportDetailDelegateClickListener(ReportDetailView reportDetailView, int type) {
        this.type = type;
        this.detailView = reportDetailView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The case 0 branch and the default branch both forward to onEditClickListener, so every
        // type value behaves the same way, and nothing happens while that listener is null.
        switch (this.type) {
            case 0: {
                View.OnClickListener listener = this.detailView.onEditClickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            }
            default: {
                View.OnClickListener listener = this.detailView.onEditClickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            }
        }
    }
}
