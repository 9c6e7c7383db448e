/*
 * Cancel-text click handler that closes its date picker dialog, allowing state loss.
 */
package com.evnotra.tfyy.ui.other

import android.widget.TextView

class DatePickerDialogCancelClick(private val dialog: DatePickerDialog) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        dialog.dismissAllowingStateLoss()
    }
}
