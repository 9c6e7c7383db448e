/*
 * Passes a NumberPicker value change to DatePicker2's static year or month handler, chosen by the
 * pickerType given when the listener is created.
 */
package com.evnotra.tfyy.views.picker;

import com.evnotra.lib.utilandview.view.picker.NumberPicker;

/**
 * Forwards a picker's new value to its {@link DatePicker2}.
 */
public final class PickerChangeListener
        implements NumberPicker.OnValueChangeListener {
    public final int pickerType;
    public final DatePicker2 owner;

    public PickerChangeListener(DatePicker2 datePicker, int pickerType) {
        this.pickerType = pickerType;
        this.owner = datePicker;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Type 0 is the year picker; every other type goes to the month handler.
        switch (pickerType) {
            case 0:
                DatePicker2.onYearChanged(owner, newVal);
                break;
            default:
                DatePicker2.onMonthChanged(owner, newVal);

        }
    }
}
