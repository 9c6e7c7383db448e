/*
 * Toggles the init-data form's date fields when the radio selection changes. The due-date picker
 * shows for rbKnow, the other picker shows for rbUnKnow, and tvLastDay follows the second picker.
 */
package com.evnotra.tfyy.ui.other;

import android.view.View;
import android.widget.RadioGroup;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.InitDataFragmentBinding;

public final class RadioVisibilityListener implements RadioGroup.OnCheckedChangeListener {
    public final InitDataFragment fragment;

    public RadioVisibilityListener(InitDataFragment initDataFragment) {
        this.fragment = initDataFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        View datePickerDueDate = ((InitDataFragmentBinding) fragment.binding).datePickerDueDate;
        // Any other checked id, including -1 when the group is cleared, hides both pickers.
        datePickerDueDate.setVisibility(checkedId == R.id.rbKnow ? View.VISIBLE : View.GONE);
        View datePickerUnKnow = ((InitDataFragmentBinding) fragment.binding).datePickerUnKnow;
        datePickerUnKnow.setVisibility(checkedId == R.id.rbUnKnow ? View.VISIBLE : View.GONE);
        // tvLastDay 随 datePickerUnKnow 一起显示或隐藏
        View tvLastDay = ((InitDataFragmentBinding) fragment.binding).tvLastDay;
        View unKnowPicker = ((InitDataFragmentBinding) fragment.binding).datePickerUnKnow;
        // Reads the visibility set two lines above, so it must stay after that line. For example,
        // checking rbKnow hides datePickerUnKnow and therefore tvLastDay.
        tvLastDay.setVisibility(unKnowPicker.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }
}
