/*
 * Applies a unit chosen in the unit popup to its input view, then closes that popup.
 */
package com.evnotra.tfyy.ui.hcgtrend

import com.evnotra.tfyy.ui.hcgtrend.views.HcgRecordItemInputView
import popup.PopupBuilder

internal class DoPickerUnitCallback(
    private val anchor: HcgRecordItemInputView,
    private val popupBuilder: PopupBuilder
) : Function1<String, Unit> {
    override fun invoke(unit: String) {
        anchor.setUnit(unit)
        popupBuilder.dismiss()
    }
}
