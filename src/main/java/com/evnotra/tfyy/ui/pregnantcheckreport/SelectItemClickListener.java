/*
 * Handles a click on one row of an ArchiveSelectAdapter by making that row's position the selected
 * one, redrawing every row so both the old and the new selection refresh, and then passing the
 * position to onItemSelected.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import android.view.View;

public final class SelectItemClickListener implements View.OnClickListener {
    public final ArchiveSelectAdapter adapter;
    public final int position;

    public SelectItemClickListener(ArchiveSelectAdapter archiveSelectAdapter, int position) {
        this.adapter = archiveSelectAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArchiveSelectAdapter adapter = this.adapter;
        int position = this.position;
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.onItemSelected.invoke(position);
    }
}
