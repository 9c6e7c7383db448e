/*
 * Click listener for a ReportDetailView whose behaviour is chosen by the int type passed to the
 * constructor.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import android.content.Context;
import android.view.View;

import com.evnotra.tfyy.ui.base.CommonActivity;

public final class ReportDetailNavigateClickListener implements View.OnClickListener {
    public final ReportDetailView detailView;
    public final int type;

    public ReportDetailNavigateClickListener(ReportDetailView reportDetailView, int type) {
        this.type = type;
        this.detailView = reportDetailView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            // Type 0 opens FirstTimeFragment inside a CommonActivity using the view's context,
            // passing null as the last argument.
            case 0: {
                Context context = this.detailView.getContext();
                CommonActivity.Companion.launch(context, FirstTimeFragment.class, null);
                return;
            }
            // Any other type forwards the click to onEditClickListener and does nothing if that
            // listener is unset.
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
