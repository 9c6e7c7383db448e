/*
 * Handles clicks on the date and unit fields of the HCG edit screen, picking a branch from the
 * action code. Code 0 opens a date picker for the check date, code 1 opens the unit picker for
 * hiivHcg with mIuUnits, and any other code opens it for hiivE2 with pgUnits. Each branch reads
 * from the owning HcgEditFragment, and both unit pickers go through its showUnitPicker.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.HcgEditFragmentBinding;
import com.evnotra.tfyy.ui.hcgtrend.views.HcgRecordItemInputView;
import com.evnotra.tfyy.ui.other.DatePickerDialog;
import androidx.viewbinding.ViewBinding;
import placement.StrategyFactory;

public final class HcgEditFieldClickListener implements View.OnClickListener {
    public final int action;

    public final HcgEditFragment fragment;

    public HcgEditFieldClickListener(HcgEditFragment hcgEditFragment, int action) {
        this.action = action;
        this.fragment = hcgEditFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                HcgEditFragment host = this.fragment;
                HcgEditFragment.Launcher launcher = HcgEditFragment.launcher;
                StrategyFactory.checkParameterNotNull(host, "this$0");
                HcgTrendData state = (HcgTrendData) host.getViewModel().uiState.getValue();
                // Falls back to 0 when no UI state has been set yet.
                long timestamp = state != null ? state.timestamp : 0L;
                DatePickerDialog.Companion companion = DatePickerDialog.companion;
                FragmentManager childFragmentManager = host.getChildFragmentManager();
                StrategyFactory.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                // The stored value is scaled by 1000 in long arithmetic before it reaches the
                // picker, so large values cannot overflow an int; for example 86400 becomes
                // 86400000.
                companion.showWithDefaults(childFragmentManager, host.getString(R.string.pls_picker_check_date), timestamp * 1000L, new DoPickerDateCallback(host), 56);
                break;
            }
            case 1: {
                HcgEditFragment host = this.fragment;
                HcgEditFragment.Launcher launcher = HcgEditFragment.launcher;
                StrategyFactory.checkParameterNotNull(host, "this$0");
                ViewBinding hcgBinding = host.binding;
                StrategyFactory.checkNotNull(hcgBinding);
                HcgRecordItemInputView hcgRecordItemInputView = ((HcgEditFragmentBinding) hcgBinding).hiivHcg;
                StrategyFactory.checkNotNullMessage(hcgRecordItemInputView, "binding.hiivHcg");
                HcgTrendViewModel.Companion companion = HcgTrendViewModel.Companion;
                // hiivHcg is offered mIuUnits; the save branch runs no unit check on this field.
                host.showUnitPicker(hcgRecordItemInputView, HcgTrendViewModel.mIuUnits);
                break;
            }
            default: {
                HcgEditFragment host = this.fragment;
                HcgEditFragment.Launcher launcher = HcgEditFragment.launcher;
                StrategyFactory.checkParameterNotNull(host, "this$0");
                ViewBinding e2Binding = host.binding;
                StrategyFactory.checkNotNull(e2Binding);
                HcgRecordItemInputView hcgRecordItemInputView = ((HcgEditFragmentBinding) e2Binding).hiivE2;
                StrategyFactory.checkNotNullMessage(hcgRecordItemInputView, "binding.hiivE2");
                HcgTrendViewModel.Companion companion = HcgTrendViewModel.Companion;
                // pgUnits is the same list the save branch checks e2Unit against, so a unit picked
                // here passes that check.
                host.showUnitPicker(hcgRecordItemInputView, HcgTrendViewModel.pgUnits);
                break;
            }
        }
    }
}
