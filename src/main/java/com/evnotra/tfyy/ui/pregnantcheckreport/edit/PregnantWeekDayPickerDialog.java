/*
 * Dialog with two number pickers, weeks from 0 to 40 and days from 0 to 6, preset from startWeek
 * and endDay. Callers set those fields and onConfirm before the view is created. Cancel uses
 * ActionClickListener, and confirm uses MultiClickListener with the binding; both use tag 5.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.evnotra.lib.utilandview.view.picker.NumberPicker;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.PregnantWeekDayPickerDialogBinding;
import com.evnotra.tfyy.ui.base.ActionClickListener;

import kotlin.Unit;
import app.clicks.MultiClickListener;

public final class PregnantWeekDayPickerDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public int startWeek;
    public int endDay;
    public kotlin.jvm.functions.Function2<? super Integer, ? super Integer, Unit> onConfirm;

    public PregnantWeekDayPickerDialog() {
        super(R.layout.pregnant_week_day_picker_dialog);
        // Style 2 is DialogFragment.STYLE_NO_FRAME, so the dialog is drawn without a frame and
        // with the transparent theme.
        setStyle(2, R.style.Transparent_Dialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        PregnantWeekDayPickerDialogBinding binding = PregnantWeekDayPickerDialogBinding.bind(view);
        NumberPicker pickerStart = binding.pickerStart;
        pickerStart.setMinValue(0);
        pickerStart.setMaxValue(40);
        pickerStart.setValue(startWeek);
        NumberPicker pickerEnd = binding.pickerEnd;
        pickerEnd.setMinValue(0);
        pickerEnd.setMaxValue(6);
        pickerEnd.setValue(endDay);
        binding.tvCancel.setOnClickListener(new ActionClickListener(this, 5));
        binding.tvConfig.setOnClickListener(new MultiClickListener(this, binding, 5));
    }
}
