/*
 * Restores the triangle indicator of the anchor input when the unit popup closes.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import android.widget.PopupWindow;

import com.evnotra.tfyy.ui.hcgtrend.views.HcgRecordItemInputView;
import placement.StrategyFactory;

public final class HcgUnitPopupDismissListener implements PopupWindow.OnDismissListener {
    public final HcgRecordItemInputView anchor;

    public HcgUnitPopupDismissListener(HcgRecordItemInputView hcgRecordItemInputView) {
        this.anchor = hcgRecordItemInputView;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        HcgRecordItemInputView anchor = this.anchor;
        HcgEditFragment.Launcher launcher = HcgEditFragment.launcher;
        StrategyFactory.checkParameterNotNull(anchor, "$anchor");
        // animate() turns the indicator smoothly from its current angle to 270 degrees instead of
        // jumping there.
        anchor.binding.ivTriangle.animate().rotation(270.0F);
    }
}
