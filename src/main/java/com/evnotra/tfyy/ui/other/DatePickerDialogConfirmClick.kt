/*
 * Confirm-text click handler that passes the picker's year, month, day and seconds value to the
 * dialog's callback, then closes the dialog.
 */
package com.evnotra.tfyy.ui.other

import android.widget.TextView
import com.evnotra.tfyy.databinding.DatePickerDialogBinding

class DatePickerDialogConfirmClick(
    private val dialog: DatePickerDialog,
    private val binding: DatePickerDialogBinding
) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        // If no callback is set, nothing is reported and the click only closes the dialog.
        dialog.dateCallback?.invoke(
            binding.datePicker.getYear(),
            binding.datePicker.getMonth(),
            binding.datePicker.getDay(),
            binding.datePicker.getTimeInSecond()
        )
        dialog.dismissAllowingStateLoss()
    }
}
