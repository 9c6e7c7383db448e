/*
 * Click listener on a baby item's CheckBox that records the item's position in the adapter's
 * checked positions and then refreshes the list.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public final class BabySelectClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final ReportCheckAdapter adapter;
    public final int position;

    public BabySelectClickListener(CheckBox checkBox, ReportCheckAdapter reportCheckAdapter, int position) {
        this.checkBox = checkBox;
        this.adapter = reportCheckAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CompoundButton checkBox = this.checkBox;
        ReportCheckAdapter adapter = this.adapter;
        int position = this.position;
        // Reads the box's state after the click has toggled it: checked adds the position, and
        // unchecked removes it.
        if (checkBox.isChecked()) {
            adapter.getCheckedPositions().add(position);
        } else {
            adapter.getCheckedPositions().remove(position);
        }
        // The whole list is rebound, not just the clicked item.
        adapter.notifyDataSetChanged();
    }
}
