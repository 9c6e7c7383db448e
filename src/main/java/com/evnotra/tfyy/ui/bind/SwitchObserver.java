/*
 * Routes observed values from several screens' view models into UI changes through one Observer
 * class. Each instance holds a screen object and an integer, and the integer picks the branch of
 * onChanged that casts both that screen and the incoming value to the types the branch expects.
 * Most branches show or dismiss a loading or progress dialog. Others fill views from user or trend
 * data, start another screen, or finish activities. The caller must pair each integer with the
 * matching screen and value type, or the casts throw ClassCastException.
 */
package com.evnotra.tfyy.ui.bind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.evnotra.lib.utilandview.extension.UtilExtensionsKt;
import com.evnotra.lib.validatedialog2.ValidateDialog;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.HcgEditFragmentBinding;
import com.evnotra.tfyy.databinding.LoginPhoneByCodeFragmentBinding;
import com.evnotra.tfyy.databinding.MineActivityBinding;
import com.evnotra.tfyy.databinding.PasswordActivityBinding;
import com.evnotra.tfyy.entity.AntenatalFile;
import com.evnotra.tfyy.entity.Loading;
import com.evnotra.tfyy.entity.StatusResult;
import com.evnotra.tfyy.entity.StatusUiState;
import com.evnotra.tfyy.entity.Success;
import com.evnotra.tfyy.entity.UserInfo;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.base.LoadingDialog;
import com.evnotra.tfyy.ui.diet.PregnancyDietSearchActivity;
import com.evnotra.tfyy.ui.hcgtrend.HcgEditFragment;
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendData;
import com.evnotra.tfyy.ui.login.GetCodeState;
import com.evnotra.tfyy.ui.login.InputState;
import com.evnotra.tfyy.ui.login.LoginPhoneByCodeFragment;
import com.evnotra.tfyy.ui.login.LoginPhoneUiState;
import com.evnotra.tfyy.ui.main.MainActivity;
import com.evnotra.tfyy.ui.mine.MineActivity;
import com.evnotra.tfyy.ui.mine.MyInfoActivity;
import com.evnotra.tfyy.ui.mine.PasswordActivity;
import com.evnotra.tfyy.ui.mine.widget.MineSettingsView;
import com.evnotra.tfyy.ui.newpay.PayDialogFragment;
import com.evnotra.tfyy.ui.other.InitDataFragment;
import com.evnotra.tfyy.ui.other.InitLoadingViewModel;
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.RefreshReportDetailEvent;
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.ReportDetailFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.ReportDetailViewModel;
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.AnalysisAnimaFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.ReportEditFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.ReportEditViewModel;
import com.evnotra.tfyy.ui.weekdaychange.DailyTipFragment;
import com.evnotra.tfyy.ui.weekdaychange.WeekChangeFragment;
import com.evnotra.tfyy.utils.GroupRegistry;

import util.DateUtil;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import org.greenrobot.eventbus.EventBus;
import image.ImageLoader;
import toast.ToastUtil;
import viewmodel.MineViewModel;

import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Observer shared by several screens; {@code type} selects which screen's callback runs
 * and {@code target} is that screen.
 */
public final class SwitchObserver implements Observer {
    /**
     * Branch selector read on every onChanged call; it is final, so one instance always serves the
     * same screen.
     */
    public final int type;
    /**
     * Screen instance the chosen branch casts; it must have the type that branch expects for the
     * given type value.
     */
    public final Object target;

    /**
     * Arguments come target first, then type; for example new SwitchObserver(fragment, 2) routes
     * HcgTrendData values to an HcgEditFragment.
     */
    public SwitchObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Copied into a local that shadows the field; the chain below handles 0 to 5 first, then 7
        // to 11, then 12, sends 6 to the final else, and sends any other value to the
        // WeekChangeFragment branch.
        int type = this.type;
        if (type == 0) {
            BindPhoneByCodeFragment bindFragment = (BindPhoneByCodeFragment) this.target;
            BindPhoneByCodeViewModel.BindAction bindAction = (BindPhoneByCodeViewModel.BindAction) obj;
            // LoadingAction toggles the loading dialog, ShowValidateAction opens the validation
            // dialog, and BindSuccessAction closes the screen; any other action changes nothing.
            if (bindAction instanceof BindPhoneByCodeViewModel.LoadingAction) {
                if (((BindPhoneByCodeViewModel.LoadingAction) bindAction).show) {
                    bindFragment.getLoadingDialog().show(bindFragment.getChildFragmentManager(), null);
                } else {
                    bindFragment.getLoadingDialog().dismissAllowingStateLoss();
                }
            } else if (bindAction instanceof BindPhoneByCodeViewModel.ShowValidateAction) {
                BindPhoneByCodeViewModel.ShowValidateAction validateAction = (BindPhoneByCodeViewModel.ShowValidateAction) bindAction;
                String phone = validateAction.phone;
                String code = validateAction.code;
                // Phone and code are captured in BindValidateCallback along with the fragment,
                // since the dialog itself receives only the activity and that callback.
                ValidateDialog.show(bindFragment.requireActivity(), new BindValidateCallback(bindFragment, phone, code));
            } else if (bindAction instanceof BindPhoneByCodeViewModel.BindSuccessAction) {
                ToastUtil.show(R.string.bind_success);
                // RESULT_OK is set before finish, so the activity that launched this screen
                // receives it as the result.
                bindFragment.requireActivity().setResult(Activity.RESULT_OK);
                bindFragment.requireActivity().finish();
            }
        } else if (type == 1) {
            PregnancyDietSearchActivity dietSearchActivity = (PregnancyDietSearchActivity) this.target;
            StatusUiState state = (StatusUiState) obj;
            // Only a Success state reaches the adapter; Error, Loading and any other state leave
            // the list as it is.
            if (!Objects.equals(state, com.evnotra.tfyy.entity.Error.INSTANCE) && !Objects.equals(state, Loading.INSTANCE)
                    && state instanceof Success) {
                List data = (List) ((Success) state).getData();
                dietSearchActivity.getPopularAdapter().addAll(data, true);
            }
        } else if (type == 2) {
            HcgEditFragment hcgEditFragment = (HcgEditFragment) this.target;
            // Each emission overwrites only the date and state label text; no other view of the
            // edit screen is touched.
            HcgTrendData trendData = (HcgTrendData) obj;
            ((HcgEditFragmentBinding) hcgEditFragment.binding).tvDate.setText(trendData.dateText);
            ((HcgEditFragmentBinding) hcgEditFragment.binding).tvStateLabel.setText(trendData.stateLabel);
        } else if (type == 3) {
            LoginPhoneByCodeFragment loginFragment = (LoginPhoneByCodeFragment) this.target;
            LoginPhoneUiState uiState = (LoginPhoneUiState) obj;
            // GetCodeState drives the get-code link and the countdown text, and InputState drives
            // the big get-code button, the login button and the code row; any other state changes
            // nothing.
            if (uiState instanceof GetCodeState) {
                View tvGetCode = ((LoginPhoneByCodeFragmentBinding) loginFragment.binding).tvGetCode;
                GetCodeState getCodeState = (GetCodeState) uiState;
                // Hidden views are set to GONE rather than INVISIBLE, so they also give up their
                // layout space.
                tvGetCode.setVisibility(getCodeState.showGetCode ? View.VISIBLE : View.GONE);
                ((LoginPhoneByCodeFragmentBinding) loginFragment.binding).tvGetCode.setText(getCodeState.getCodeText);
                View tvCountDown = ((LoginPhoneByCodeFragmentBinding) loginFragment.binding).tvCountDown;
                tvCountDown.setVisibility(getCodeState.showCountDown ? View.VISIBLE : View.GONE);
                ((LoginPhoneByCodeFragmentBinding) loginFragment.binding).tvCountDown.setText(getCodeState.countDownText);
            } else if (uiState instanceof InputState) {
                View tvGetCodeBig = ((LoginPhoneByCodeFragmentBinding) loginFragment.binding).tvGetCodeBig;
                InputState inputState = (InputState) uiState;
                tvGetCodeBig.setVisibility(inputState.showGetCodeBig ? View.VISIBLE : View.GONE);
                View tvLogin = ((LoginPhoneByCodeFragmentBinding) loginFragment.binding).tvLogin;
                tvLogin.setVisibility(inputState.showLogin ? View.VISIBLE : View.GONE);
                View llCode = ((LoginPhoneByCodeFragmentBinding) loginFragment.binding).llCode;
                llCode.setVisibility(inputState.showCode ? View.VISIBLE : View.GONE);
            }
        } else if (type == 4) {
            MineActivity mineActivity = (MineActivity) this.target;
            UserInfo info = (UserInfo) obj;
            MineActivityBinding binding = mineActivity.getBinding();
            Context baseContext = mineActivity.getBaseContext();
            String avatar = info.getAvatar();
            ImageFilterView ivAvatar = binding.ivAvatar;
            ImageLoader.loadImage(baseContext, avatar, ivAvatar, R.drawable.cjda_icon_tx_bg_72, 16);
            binding.tvNickname.setText(info.getNickname());
            // The uid is turned into a string and substituted into the mine_uid format resource.
            binding.tvUid.setText(mineActivity.getString(R.string.mine_uid, String.valueOf(info.getUid())));
            // A due date of 0 or less counts as unset, and the birthday row then keeps whatever
            // text it already shows; a positive value is formatted by DateUtil.
            if (info.getDue_date() > 0L) {
                MineSettingsView msvBirthDay = binding.msvBirthDay;
                String dueDate = DateUtil.formatDate(info.getDue_date());
                msvBirthDay.setInfo(dueDate);
            }
        } else if (type == 5) {
            MyInfoActivity myInfoActivity = (MyInfoActivity) this.target;
            MineViewModel.MineViewState viewState = (MineViewModel.MineViewState) obj;
            // Failed and Success both end the load, and the isAdded check skips dismissing a
            // dialog that is not added. Loading shows the dialog only when it is not added, so
            // repeated Loading emissions open it once. Other states are ignored.
            if (Objects.equals(viewState, MineViewModel.FailedState.INSTANCE)
                    || Objects.equals(viewState, MineViewModel.SuccessState.INSTANCE)) {
                if (myInfoActivity.getLoadingDialog().isAdded()) {
                    myInfoActivity.getLoadingDialog().dismissAllowingStateLoss();
                }
            } else if (Objects.equals(viewState, MineViewModel.LoadingState.INSTANCE)
                    && !myInfoActivity.getLoadingDialog().isAdded()) {
                myInfoActivity.getLoadingDialog().show(myInfoActivity.getSupportFragmentManager(), null);
            }
        } else if (type != 6) {
            if (type == 7) {
                PayDialogFragment payDialogFragment = (PayDialogFragment) this.target;
                Boolean showDialog = (Boolean) obj;
                // The Boolean is unboxed, so a null emission throws NullPointerException; true
                // shows the progress dialog, and false dismisses it.
                if (showDialog.booleanValue()) {
                    payDialogFragment.getProgressDialog().show(payDialogFragment.getChildFragmentManager(), null);
                } else {
                    payDialogFragment.getProgressDialog().dismiss();
                }
            } else if (type == 8) {
                InitDataFragment initDataFragment = (InitDataFragment) this.target;
                InitLoadingViewModel.InitLoadingState initLoadingState = (InitLoadingViewModel.InitLoadingState) obj;
                // ShowLoadingState toggles the dialog; DoneLoadingState starts MainActivity and
                // finishes the host activity, so the init screen does not stay on the back stack.
                if (initLoadingState instanceof InitLoadingViewModel.ShowLoadingState) {
                    InitLoadingViewModel.ShowLoadingState showLoadingState = (InitLoadingViewModel.ShowLoadingState) initLoadingState;
                    if (showLoadingState.show) {
                        initDataFragment.getLoadingDialog().show(initDataFragment.getChildFragmentManager(), null);
                    } else {
                        initDataFragment.getLoadingDialog().dismissAllowingStateLoss();
                    }
                } else if (initLoadingState instanceof InitLoadingViewModel.DoneLoadingState) {
                    MainActivity.Companion companion2 = MainActivity.Companion;
                    Context requireContext = initDataFragment.requireContext();
                    companion2.start(requireContext);
                    initDataFragment.requireActivity().finish();
                }
            } else if (type == 9) {
                ReportDetailFragment reportDetailFragment = (ReportDetailFragment) this.target;
                ReportDetailViewModel.ReportDetailAction reportDetailAction = (ReportDetailViewModel.ReportDetailAction) obj;
                if (reportDetailAction instanceof ReportDetailViewModel.LoadingAction) {
                    ReportDetailViewModel.LoadingAction loadingAction = (ReportDetailViewModel.LoadingAction) reportDetailAction;
                    if (loadingAction.show) {
                        LoadingDialog loadingDialog = reportDetailFragment.getLoadingDialog();
                        FragmentManager childFragmentManager = reportDetailFragment.getChildFragmentManager();
                        // Shown through LoadingDialog.showIfNotAdded instead of a direct show
                        // call, as in branch 11, branch 12 and the fallback branch.
                        LoadingDialog.showIfNotAdded(loadingDialog, childFragmentManager);
                    } else {
                        reportDetailFragment.getLoadingDialog().dismissAllowingStateLoss();
                    }
                } else if (reportDetailAction instanceof ReportDetailViewModel.LoadSuccessAction) {
                    // A successful load leaves the screen through the activity's back handling
                    // rather than a direct finish.
                    reportDetailFragment.requireActivity().onBackPressed();
                }
            } else if (type == 10) {
                AnalysisAnimaFragment analysisAnimaFragment = (AnalysisAnimaFragment) this.target;
                StatusResult statusResult = (StatusResult) obj;
                // Success passes the data to onResultSelected when a listener is set, then falls
                // through to dismiss. ERROR dismisses without a result. Any other status returns
                // and leaves the fragment open.
                if (statusResult.isSuccess()) {
                    Function1 function1 = analysisAnimaFragment.onResultSelected;
                    if (function1 != null) {
                        Object data = statusResult.getData();
                        // A success that carries null data throws here before the listener runs,
                        // and the dismiss below is not reached.
                        Objects.requireNonNull(data);
                        function1.invoke(data);
                    }
                } else if (statusResult.getStatus() != StatusResult.Status.ERROR) {
                    return;
                }
                analysisAnimaFragment.dismiss();
            } else if (type == 11) {
                ReportEditFragment reportEditFragment = (ReportEditFragment) this.target;
                ReportEditViewModel.ReportEditAction reportEditAction = (ReportEditViewModel.ReportEditAction) obj;
                // LoadingAction toggles the progress dialog, and SaveSuccessAction completes the
                // save; any other action changes nothing.
                if (reportEditAction instanceof ReportEditViewModel.LoadingAction) {
                    ReportEditViewModel.LoadingAction loadingAction2 = (ReportEditViewModel.LoadingAction) reportEditAction;
                    if (loadingAction2.show) {
                        LoadingDialog progressDialog = reportEditFragment.getProgressDialog();
                        FragmentManager childFragmentManager2 = reportEditFragment.getChildFragmentManager();
                        LoadingDialog.showIfNotAdded(progressDialog, childFragmentManager2);
                    } else {
                        reportEditFragment.getProgressDialog().dismissAllowingStateLoss();
                    }
                } else if (reportEditAction instanceof ReportEditViewModel.SaveSuccessAction) {
                    // A new report opens its detail screen and closes the upload flow. An existing
                    // report instead posts RefreshReportDetailEvent, carrying the saved file, on
                    // the default EventBus for that event's subscribers.
                    if (reportEditFragment.isNewReport()) {
                        Context requireContext2 = reportEditFragment.requireContext();
                        AntenatalFile antenatalFile = ((ReportEditViewModel.SaveSuccessAction) reportEditAction).file;
                        Intent intent = new Intent();
                        // The saved AntenatalFile goes into the key_antenatal extra of the intent
                        // passed to CommonActivity with the ReportDetailFragment class.
                        intent.putExtra("key_antenatal", antenatalFile);
                        CommonActivity.Companion.start(requireContext2, ReportDetailFragment.class, intent);
                        // Close every activity of the upload flow.
                        Set uploadGroup = (Set) GroupRegistry.activityGroups.remove("GROUP_UPLOAD");
                        // remove both reads and clears the group, so a later save finds nothing
                        // left to finish. A missing group becomes an empty set, and the loop then
                        // does nothing.
                        Iterable activities = uploadGroup == null ? EmptySet.INSTANCE : uploadGroup;
                        for (Object activity : activities) {
                            ((Activity) activity).finish();
                        }
                    } else {
                        EventBus.getDefault().post(new RefreshReportDetailEvent(((ReportEditViewModel.SaveSuccessAction) reportEditAction).file));
                    }
                    // The exit-confirm callback is disabled before the back press, so that
                    // callback does not handle it.
                    reportEditFragment.getExitConfirmCallback().setEnabled(false);
                    reportEditFragment.requireActivity().onBackPressed();
                }
            } else if (type != 12) {
                WeekChangeFragment weekChangeFragment = (WeekChangeFragment) this.target;
                Boolean it = (Boolean) obj;
                // true shows the progress dialog through showIfNotAdded; false passes it to
                // dismissSafely.
                if (it.booleanValue()) {
                    LoadingDialog.showIfNotAdded(weekChangeFragment.getProgressDialog(), weekChangeFragment.getChildFragmentManager());
                } else {
                    LoadingDialog.dismissSafely(weekChangeFragment.getProgressDialog());
                }
            } else {
                // Same show and dismiss handling as the branch above, applied to the daily tip
                // screen's progress dialog.
                DailyTipFragment dailyTipFragment = (DailyTipFragment) this.target;
                Boolean it2 = (Boolean) obj;
                if (it2.booleanValue()) {
                    LoadingDialog.showIfNotAdded(dailyTipFragment.getProgressDialog(), dailyTipFragment.getChildFragmentManager());
                } else {
                    LoadingDialog.dismissSafely(dailyTipFragment.getProgressDialog());
                }
            }
        } else {
            // Reached only when type is 6.
            PasswordActivity passwordActivity = (PasswordActivity) this.target;
            MineViewModel.MineViewState mineViewState = (MineViewModel.MineViewState) obj;
            // Failed only dismisses the dialog and keeps the screen open. Loading shows the
            // dialog. Success dismisses it, reports the outcome and finishes. Other states change
            // nothing.
            if (Objects.equals(mineViewState, MineViewModel.FailedState.INSTANCE)) {
                LoadingDialog.dismissSafely(passwordActivity.getLoadingDialog());
            } else if (Objects.equals(mineViewState, MineViewModel.LoadingState.INSTANCE)) {
                LoadingDialog.showIfNotAdded(passwordActivity.getLoadingDialog(), passwordActivity.getSupportFragmentManager());
            } else if (Objects.equals(mineViewState, MineViewModel.SuccessState.INSTANCE)) {
                LoadingDialog.dismissSafely(passwordActivity.getLoadingDialog());
                View groupOldPassword = ((PasswordActivityBinding) passwordActivity.getBinding()).groupOldPassword;
                // The old-password group is only shown when a password already exists.
                boolean modified = groupOldPassword.getVisibility() == View.VISIBLE;
                // A visible old-password group selects modify_password_successfully, and a hidden
                // one selects set_password_successfully.
                String string = passwordActivity.getString(modified ? R.string.modify_password_successfully : R.string.set_password_successfully);
                // The chosen message is passed to logText on the activity before finish closes the
                // screen.
                UtilExtensionsKt.logText(passwordActivity, string);
                passwordActivity.finish();
            }
        }
    }
}
