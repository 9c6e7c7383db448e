/*
 * Click listener for one index of a BarChartAdapter. On each click it reads the adapter's index
 * listener and calls it with the stored index, and does nothing while no listener is set.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import android.view.View;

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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.functions.Function1 callback = owner.getIndexListener();
        if (callback != null) {
            callback.invoke(index);
        }
    }
}
