/*
 * Focus listener for the item of ReportEditItemAdapter at a fixed position.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit;

import android.view.View;

public final class ItemFocusChangeListener implements View.OnFocusChangeListener {
    public final ReportEditItemAdapter adapter;
    public final int position;

    public ItemFocusChangeListener(ReportEditItemAdapter reportEditItemAdapter, int position) {
        this.adapter = reportEditItemAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            // The rebind is posted rather than run at once, so notifyItemChanged runs after the
            // focus change has finished instead of inside this callback.
            view.post(new ItemChangedRunnable(this.adapter, this.position));
        }
    }
}
