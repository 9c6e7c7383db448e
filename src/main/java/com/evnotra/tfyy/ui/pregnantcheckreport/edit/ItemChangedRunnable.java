/*
 * Runnable that tells ReportEditItemAdapter the item at a fixed position has changed so it is
 * rebound. ItemFocusChangeListener posts it when an item loses focus.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit;

public final class ItemChangedRunnable implements Runnable {
    public final ReportEditItemAdapter adapter;
    public final int position;

    public ItemChangedRunnable(ReportEditItemAdapter reportEditItemAdapter, int position) {
        this.adapter = reportEditItemAdapter;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.adapter.notifyItemChanged(this.position);
    }
}
