/*
 * Adapter observer that makes ReportEditFragment recount its images when the adapter's data
 * changes as a whole or a range of items is removed. Insertions and item-change notifications do
 * not trigger it.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

public final class ReportEditRefreshObserver extends RecyclerView.AdapterDataObserver {
    public final ReportEditFragment fragment;

    public ReportEditRefreshObserver(ReportEditFragment reportEditFragment) {
        super();
        this.fragment = reportEditFragment;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onChanged() {
        this.fragment.updateImageCount();
    }

    /**
     * Range removals do not call onChanged, so they need their own override.
     */
    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        this.fragment.updateImageCount();
    }
}
