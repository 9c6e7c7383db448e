/*
 * Observer on the fragment's baby adapter that resets the baby weight label whenever the adapter
 * reports a full data change.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit;

import androidx.recyclerview.widget.RecyclerView;

import com.evnotra.tfyy.ui.pregnantcheckreport.ItemFieldBean;

import java.util.ArrayList;
import java.util.Iterator;

import util.DateUtil;

public final class BabyWeightObserver extends RecyclerView.AdapterDataObserver {
    public final ReportEditFragment fragment;

    public BabyWeightObserver(ReportEditFragment reportEditFragment) {
        super();
        this.fragment = reportEditFragment;
    }

    // Resets the weight text when no item with id 5, 7 or 6 is left in the baby list.
    @Override
    public final void onChanged() {
        // An empty list skips the loop, so hasWeightItem stays false and the placeholder is shown.
        ArrayList<ItemFieldBean> data = this.fragment.getBabyAdapter().data;
        boolean hasWeightItem = false;
        if (!data.isEmpty()) {
            Iterator<ItemFieldBean> iterator = data.iterator();
            while (iterator.hasNext()) {
                ItemFieldBean item = iterator.next();
                // The loop stops at the first match. For example, items with ids 3 and 7 stop at
                // the second item and keep the current text, while ids 1 and 2 reset it.
                if (kotlin.collections.CollectionsKt.listOf(new Integer[]{5, 7, 6}).contains(item.getItemId())) {
                    hasWeightItem = true;
                    break;
                }
            }
        }
        if (!hasWeightItem) {
            // This observer only ever resets the text; it never sets a weight.
            this.fragment.binding.tvBabyWeight.setText("---g");
        }
    }
}
