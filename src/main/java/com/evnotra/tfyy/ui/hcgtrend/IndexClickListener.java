package com.evnotra.tfyy.ui.hcgtrend;

import android.view.View;

/**
 * Reports the bar index fixed at construction to the adapter's indexListener. With no listener
 * set, the click is ignored.
 */
public final class IndexClickListener implements View.OnClickListener {
    public final int index;
    public final BarChartAdapter owner;

    public IndexClickListener(BarChartAdapter barChartAdapter, int index) {
        this.owner = barChartAdapter;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BarChartAdapter owner = this.owner;
        int index = this.index;
        t1.c_2.n(owner, "this$0");
        o6.l_2 callback = owner.indexListener;
        if (callback != null) {
            callback.invoke(index);
        }
    }
}
