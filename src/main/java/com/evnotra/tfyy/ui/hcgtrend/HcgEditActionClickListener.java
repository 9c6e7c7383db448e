/*
 * Handles the action clicks of the HCG record edit screen, picking a branch from the action code
 * given at construction. Code 0 asks for confirmation before a delete. Code 1 fetches user info
 * for the view model. Code 2 opens the unit picker for the hiivP input. Any other code validates
 * the form and saves it. Every branch works through the owning HcgEditFragment's binding, view
 * model and strings. A save chains the user-info request into HcgRecordSaveMapper, so the save
 * call runs only after user info arrives, and SaveObserver takes the result; a failed check shows
 * a toast instead.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.data.UserInfoRepository;
import com.evnotra.tfyy.databinding.HcgEditFragmentBinding;
import com.evnotra.tfyy.entity.HCGTrendBean;
import com.evnotra.tfyy.ui.base.CommonDialog;
import com.evnotra.tfyy.ui.hcgtrend.views.HcgRecordItemInputView;
import com.evnotra.tfyy.utils.PregnancyDateUtils;
import androidx.viewbinding.ViewBinding;
import placement.StrategyFactory;
import io.reactivex.Observable;
import toast.ToastUtil;
import util.StringFormatUtils;

import java.util.Objects;

public final class HcgEditActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any code other than 0, 1 and 2 falls to the save branch.
     */
    public final int action;

    public final HcgEditFragment fragment;

    public HcgEditActionClickListener(HcgEditFragment hcgEditFragment, int action) {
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
                CommonDialog.Companion companion = CommonDialog.Companion;
                FragmentManager childFragmentManager = host.getChildFragmentManager();
                StrategyFactory.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                String message = host.getString(R.string.confirm_del_hcg_record);
                StrategyFactory.checkNotNullMessage(message, "getString(R.string.confirm_del_hcg_record)");
                String title = host.getString(R.string.del_hcg_record);
                String deleteLabel = host.getString(R.string.common_del);
                StrategyFactory.checkNotNullMessage(deleteLabel, "getString(R.string.common_del)");
                // The dialog is shown on the child fragment manager, which ties it to this
                // fragment, and it is given a callback built from the host.
                companion.show(childFragmentManager, message, title, null, null, deleteLabel, null, new DoDelRecordCallback(host), 984);
                break;
            }
            case 1: {
                HcgEditFragment host = this.fragment;
                HcgEditFragment.Launcher launcher = HcgEditFragment.launcher;
                StrategyFactory.checkParameterNotNull(host, "this$0");
                HcgTrendViewModel viewModel = host.getViewModel();
                Objects.requireNonNull(viewModel);
                // The observer holds the view model, so the fetched user info is delivered there
                // rather than to this listener.
                UserInfoRepository.INSTANCE.getUserInfo(true).subscribe(new UserInfoObserver(viewModel));
                break;
            }
            case 2: {
                HcgEditFragment host = this.fragment;
                HcgEditFragment.Launcher launcher = HcgEditFragment.launcher;
                StrategyFactory.checkParameterNotNull(host, "this$0");
                ViewBinding pBinding = host.binding;
                StrategyFactory.checkNotNull(pBinding);
                HcgRecordItemInputView hcgRecordItemInputView = ((HcgEditFragmentBinding) pBinding).hiivP;
                StrategyFactory.checkNotNullMessage(hcgRecordItemInputView, "binding.hiivP");
                HcgTrendViewModel.Companion companion = HcgTrendViewModel.Companion;
                // hiivP gets the ngUnits list, which is the same list the save branch checks pUnit
                // against, so a unit picked here passes that check.
                host.showUnitPicker(hcgRecordItemInputView, HcgTrendViewModel.ngUnits);
                break;
            }
            default: {
                HcgEditFragment host = this.fragment;
                HcgEditFragment.Launcher launcher = HcgEditFragment.launcher;
                StrategyFactory.checkParameterNotNull(host, "this$0");
                // The event is logged on every save tap before any validation runs, so attempts
                // that fail validation are counted too.
                PregnancyDateUtils.trackEvent("record", "feature", "HCG");
                HcgTrendViewModel viewModel = host.getViewModel();
                HCGTrendBean recordForEdit = host.getRecordForEdit();
                ViewBinding hcgValueBinding = host.binding;
                StrategyFactory.checkNotNull(hcgValueBinding);
                String hcgValue = ((HcgEditFragmentBinding) hcgValueBinding).hiivHcg.getValue();
                ViewBinding hcgUnitBinding = host.binding;
                StrategyFactory.checkNotNull(hcgUnitBinding);
                ((HcgEditFragmentBinding) hcgUnitBinding).hiivHcg.getUnit();
                ViewBinding pValueBinding = host.binding;
                StrategyFactory.checkNotNull(pValueBinding);
                String pValue = ((HcgEditFragmentBinding) pValueBinding).hiivP.getValue();
                ViewBinding pUnitBinding = host.binding;
                StrategyFactory.checkNotNull(pUnitBinding);
                String pUnit = ((HcgEditFragmentBinding) pUnitBinding).hiivP.getUnit();
                ViewBinding e2ValueBinding = host.binding;
                StrategyFactory.checkNotNull(e2ValueBinding);
                String e2Value = ((HcgEditFragmentBinding) e2ValueBinding).hiivE2.getValue();
                ViewBinding e2UnitBinding = host.binding;
                StrategyFactory.checkNotNull(e2UnitBinding);
                String e2Unit = ((HcgEditFragmentBinding) e2UnitBinding).hiivE2.getUnit();
                ViewBinding adviceBinding = host.binding;
                StrategyFactory.checkNotNull(adviceBinding);
                String doctorAdvice = ((HcgEditFragmentBinding) adviceBinding).etDoctorAdvice.getText().toString();
                Objects.requireNonNull(viewModel);
                StrategyFactory.checkParameterNotNull(hcgValue, "hcgValue");
                StrategyFactory.checkParameterNotNull(pValue, "pValue");
                StrategyFactory.checkParameterNotNull(e2Value, "e2Value");
                StrategyFactory.checkParameterNotNull(doctorAdvice, "doctorAdvice");
                int resId;
                // The checks run in a fixed order and the first one that fails picks the toast: a
                // P value whose unit is not in ngUnits, then an E2 value whose unit is not in
                // pgUnits, then all three fields blank. For example, P "12" with a unit outside
                // ngUnits fails the first check even when HCG is filled.
                if (!TextUtils.isEmpty(pValue) && !HcgTrendViewModel.ngUnits.contains(pUnit)) {
                    resId = R.string.pls_set_p_unit;
                } else if (!TextUtils.isEmpty(e2Value) && !HcgTrendViewModel.pgUnits.contains(e2Unit)) {
                    resId = R.string.pls_set_e2_unit;
                } else if (TextUtils.isEmpty(hcgValue) && TextUtils.isEmpty(pValue) && TextUtils.isEmpty(e2Value)) {
                    resId = R.string.pls_set_at_last_one_complete_value;
                } else {
                    // The check date comes from the view model's current UI state, not from the
                    // form; a null state fails the not-null check here.
                    HcgTrendData state = (HcgTrendData) viewModel.uiState.getValue();
                    StrategyFactory.checkNotNull(state);
                    long timestamp = state.timestamp;
                    // A unit stays null unless its value parses, so the request never carries a
                    // unit without a number.
                    String savedPUnit = null;
                    String savedE2Unit = null;
                    // Text is parsed only when it is non-empty; blank text gives null without
                    // parsing, and text that does not parse gives null from toFloatOrNull.
                    Float hcgFloat = hcgValue.length() > 0 ? StringFormatUtils.toFloatOrNull(hcgValue) : null;
                    Float pFloat = pValue.length() > 0 ? StringFormatUtils.toFloatOrNull(pValue) : null;
                    if (pFloat != null) {
                        savedPUnit = pUnit;
                    }
                    Float e2Float = e2Value.length() > 0 ? StringFormatUtils.toFloatOrNull(e2Value) : null;
                    if (e2Float != null) {
                        savedE2Unit = e2Unit;
                    }
                    // This second emptiness check works on the parsed numbers. Text such as "abc"
                    // passes the blank check above but parses to null, so when isZeroFloat holds
                    // for all three values the same toast is shown.
                    if (StrategyFactory.isZeroFloat(hcgFloat) && StrategyFactory.isZeroFloat(pFloat) && StrategyFactory.isZeroFloat(e2Float)) {
                        resId = R.string.pls_set_at_last_one_complete_value;
                    } else {
                        // Loading is switched on before the request is made; SaveObserver, which
                        // holds the same view model, receives the outcome.
                        viewModel.eventsData.setValue(new HcgTrendViewModel.LoadingEvent(true));
                        Observable call = UserInfoRepository.INSTANCE.getUserInfo(true);
                        // flatMap runs HcgRecordSaveMapper on the fetched user info, so the save
                        // request is built only once user info is present; a new record takes its
                        // pregnancy date from that user info.
                        call.flatMap(new HcgRecordSaveMapper(recordForEdit, timestamp, hcgFloat, pFloat, savedPUnit, e2Float, savedE2Unit, doctorAdvice)).subscribe(new SaveObserver(viewModel));
                        // Returns early so that the toast below is reached only when a validation
                        // check has failed.
                        return;
                    }
                }
                ToastUtil.showToast(resId);
                break;
            }
        }
    }
}
