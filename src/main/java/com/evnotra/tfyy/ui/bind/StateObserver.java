/*
 * Routes LiveData emissions for many screens through one Observer. The constructor pairs a target
 * screen with a branch number, and onChanged switches on that number. Each case casts both the
 * target and the emitted value to the types it expects, then updates views, shows or dismisses
 * loading dialogs, or navigates. Branches 0 to 18 each name a screen, and every other number falls
 * to the weekly-change case. The branch passed in has to agree with the target's class and with
 * the value type of the observed LiveData, because a mismatch fails at the cast on the first
 * emission.
 */
package com.evnotra.tfyy.ui.bind;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import image.ImageLoader;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.BindPhoneByCodeFragmentBinding;
import com.evnotra.tfyy.databinding.DailyTipFragmentBinding;
import com.evnotra.tfyy.databinding.MyInfoActivityBinding;
import com.evnotra.tfyy.databinding.PasswordActivityBinding;
import com.evnotra.tfyy.databinding.PregnancyDietActivityBinding;
import com.evnotra.tfyy.entity.DailyTip;
import com.evnotra.tfyy.entity.DietListEntity;
import com.evnotra.tfyy.entity.Loading;
import com.evnotra.tfyy.entity.StatusResult;
import com.evnotra.tfyy.entity.StatusUiState;
import com.evnotra.tfyy.entity.Success;
import com.evnotra.tfyy.entity.UserInfo;
import com.evnotra.tfyy.entity.WeeklyChange;
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.base.LoadingDialog;
import com.evnotra.tfyy.ui.diet.PregnancyDietActivity;
import com.evnotra.tfyy.ui.diet.PregnancyDietDetailActivity;
import com.evnotra.tfyy.ui.hcgtrend.HcgEditFragment;
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendFragment;
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendViewModel;
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendViewModel2;
import com.evnotra.tfyy.ui.login.ClearAction;
import com.evnotra.tfyy.ui.login.LoginPhoneAction;
import com.evnotra.tfyy.ui.login.LoginPhoneByCodeFragment;
import com.evnotra.tfyy.ui.login.LoginPhoneEvent;
import com.evnotra.tfyy.ui.login.LoginPhoneFragment;
import com.evnotra.tfyy.ui.login.ResetAction;
import com.evnotra.tfyy.ui.login.ShowDialogAction;
import com.evnotra.tfyy.ui.login.ToInitDataAction;
import com.evnotra.tfyy.ui.login.ToMainAction;
import com.evnotra.tfyy.ui.main.MainActivity;
import com.evnotra.tfyy.ui.mine.MineAccountAndSafeActivity;
import com.evnotra.tfyy.ui.mine.MineActivity;
import com.evnotra.tfyy.ui.mine.MineEditNameActivity;
import com.evnotra.tfyy.ui.mine.MyInfoActivity;
import com.evnotra.tfyy.ui.mine.NewPasswordToggleListener;
import com.evnotra.tfyy.ui.mine.OldPasswordToggleListener;
import com.evnotra.tfyy.ui.mine.PasswordActivity;
import com.evnotra.tfyy.ui.mine.widget.MineSettingsView;
import com.evnotra.tfyy.ui.newpay.PayDialogFragment;
import com.evnotra.tfyy.ui.other.InitDataFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.EditAntenatalArchiveFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.UploadReportFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.BtnStatusUiState;
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.ReportDetailFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.ReportEditFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.ReportImageAdapter;
import com.evnotra.tfyy.ui.weekdaychange.DailyTipFragment;
import com.evnotra.tfyy.ui.weekdaychange.WeekChangeFragment;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import placement.StrategyFactory;
import toast.ToastUtil;
import util.DateUtil;
import androidx.viewbinding.ViewBinding;
import viewmodel.AccountSafeViewModel;
import viewmodel.MineViewModel;

import java.util.List;

/**
 * Holds no state beyond its two final fields, so one instance serves one target and one branch for
 * its whole life.
 */
public final class StateObserver implements Observer {
    /**
     * Selects the case in onChanged; any value outside 0 to 18 reaches the default case, which
     * expects a WeekChangeFragment.
     */
    public final int branch;
    /**
     * The screen the chosen case acts on; its runtime class must match the cast made in that case.
     */
    public final Object target;

    public StateObserver(Object obj, int branch) {
        this.branch = branch;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every case ends in a return, so no case falls through into the next one.
        switch (branch) {
            case 0:
                // The binding is read again and checked before each view access rather than kept
                // in a local. The four updates together mirror one ValidateCodeUiState, with the
                // get-code text and the countdown text each shown or hidden by its own flag.
                BaseViewBindingFragment bindPhoneByCodeFragment = (BindPhoneByCodeFragment) this.target;
                ValidateCodeUiState validateCodeUiState = (ValidateCodeUiState) obj;
                BindPhoneByCodeFragment.Companion companion = BindPhoneByCodeFragment.Companion;
                StrategyFactory.checkParameterNotNull(bindPhoneByCodeFragment, "this$0");
                ViewBinding viewBinding = bindPhoneByCodeFragment.binding;
                StrategyFactory.checkNotNull(viewBinding);
                TextView tvGetCode = ((BindPhoneByCodeFragmentBinding) viewBinding).tvGetCode;
                StrategyFactory.checkNotNullMessage(tvGetCode, "binding.tvGetCode");
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden view takes no layout space;
                // its text is still set below even while it is hidden.
                tvGetCode.setVisibility(validateCodeUiState.codeViewIsVisible ? 0 : 8);
                ViewBinding viewBinding1 = bindPhoneByCodeFragment.binding;
                StrategyFactory.checkNotNull(viewBinding1);
                ((BindPhoneByCodeFragmentBinding) viewBinding1).tvGetCode.setText(validateCodeUiState.codeViewText);
                ViewBinding viewBinding2 = bindPhoneByCodeFragment.binding;
                StrategyFactory.checkNotNull(viewBinding2);
                TextView tvCountDown = ((BindPhoneByCodeFragmentBinding) viewBinding2).tvCountDown;
                StrategyFactory.checkNotNullMessage(tvCountDown, "binding.tvCountDown");
                tvCountDown.setVisibility(validateCodeUiState.countDownIsVisible ? 0 : 8);
                ViewBinding viewBinding3 = bindPhoneByCodeFragment.binding;
                StrategyFactory.checkNotNull(viewBinding3);
                ((BindPhoneByCodeFragmentBinding) viewBinding3).tvCountDown.setText(validateCodeUiState.countDownText);
                return;
            case 1:
                BindPhoneFragment bindPhoneFragment = (BindPhoneFragment) this.target;
                BindPhoneViewModel.BindAction bindAction = (BindPhoneViewModel.BindAction) obj;
                BindPhoneFragment.Companion bindPhoneCompanion = BindPhoneFragment.Companion;
                StrategyFactory.checkParameterNotNull(bindPhoneFragment, "this$0");
                // Action types are tested in order and each match returns at once; an action of
                // any other subtype is ignored.
                if (bindAction instanceof BindPhoneViewModel.QuitAction) {
                    bindPhoneFragment.requireActivity().finish();
                    return;
                }
                if (bindAction instanceof BindPhoneViewModel.LoadingAction) {
                    // Both branches act on the dialog from loadingDialog.getValue(), so a show
                    // followed by a hide targets the same dialog. dismissAllowingStateLoss avoids
                    // an exception if the hide arrives after the fragment's state was saved.
                    if (((BindPhoneViewModel.LoadingAction) bindAction).showDialog) {
                        ((LoadingDialog) bindPhoneFragment.loadingDialog.getValue()).show(bindPhoneFragment.getChildFragmentManager(), null);
                        return;
                    } else {
                        ((LoadingDialog) bindPhoneFragment.loadingDialog.getValue()).dismissAllowingStateLoss();
                        return;
                    }
                }
                if (bindAction instanceof BindPhoneViewModel.ErrorAction) {
                    // An error action launches CommonActivity hosting BindPhoneByCodeFragment,
                    // which moves the user to the code-based binding screen.
                    Context bindContext = bindPhoneFragment.requireContext();
                    StrategyFactory.checkNotNullMessage(bindContext, "requireContext()");
                    CommonActivity.Companion.launch(bindContext, BindPhoneByCodeFragment.class, null);
                    return;
                } else {
                    if (bindAction instanceof BindPhoneViewModel.ResetAction) {
                        ToastUtil.show(R.string.bind_success);
                        // setResult(-1), Activity.RESULT_OK, runs before finish so the caller
                        // receives success when this activity closes.
                        bindPhoneFragment.requireActivity().setResult(-1);
                        bindPhoneFragment.requireActivity().finish();
                        return;
                    }
                    return;
                }
            case 2:
                PregnancyDietActivity pregnancyDietActivity = (PregnancyDietActivity) this.target;
                StatusUiState statusUiState = (StatusUiState) obj;
                int initialPage = PregnancyDietActivity.INITIAL_PAGE;
                StrategyFactory.checkParameterNotNull(pregnancyDietActivity, "this$0");
                // Only a Success value reaches the list; Error, Loading or any other state changes
                // nothing here.
                if (!StrategyFactory.areEqualNullable(statusUiState, com.evnotra.tfyy.entity.Error.INSTANCE) && !StrategyFactory.areEqualNullable(statusUiState, Loading.INSTANCE) && (statusUiState instanceof Success)) {
                    DietListEntity dietListEntity = (DietListEntity) ((Success) statusUiState).getData();
                    // Page 1 means a fresh load, so the old rows are cleared before the new ones
                    // are appended; later pages only append.
                    if (dietListEntity.getPage() == 1) {
                        pregnancyDietActivity.getItemAdapter().clear();
                    }
                    pregnancyDietActivity.getItemAdapter().addAll(dietListEntity.getList(), false);
                    // rvData's no-more flag and refresh state are both driven from this response.
                    LRecyclerView lRecyclerView = ((PregnancyDietActivityBinding) pregnancyDietActivity.getBinding()).rvData;
                    // Load-more turns off once the adapter's item count equals the server's total
                    // count. For example, with a count of 25 and pages of 10, it stays false after
                    // pages 1 and 2 (10 and 20 items). It turns true after page 3 adds the last 5.
                    lRecyclerView.setNoMore(pregnancyDietActivity.getItemAdapter().getItemCount() == dietListEntity.getCount());
                    int limit = dietListEntity.getLimit();
                    int count = dietListEntity.getCount();
                    // Ends the refresh or load-more that asked for this page; limit is this
                    // response's page size.
                    lRecyclerView.refreshComplete(limit);
                    return;
                }
                return;
            case 3:
                // Cases 3 to 6 and case 16 pass the target and the value straight to a static
                // handler on the screen's class.
                PregnancyDietDetailActivity.updateDietView((PregnancyDietDetailActivity) this.target, (StatusUiState) obj);
                return;
            case 4:
                HcgEditFragment.handleEvent((HcgEditFragment) this.target, (HcgTrendViewModel.HcgTrendEvent) obj);
                return;
            case 5:
                HcgTrendFragment.handleState((HcgTrendFragment) this.target, (HcgTrendViewModel2.UiEvent) obj);
                return;
            case 6:
                LoginPhoneByCodeFragment.handleUiState((LoginPhoneByCodeFragment) this.target, (LoginPhoneEvent) obj);
                return;
            case 7:
                LoginPhoneFragment loginPhoneFragment = (LoginPhoneFragment) this.target;
                LoginPhoneAction loginPhoneAction = (LoginPhoneAction) obj;
                LoginPhoneFragment.Companion loginPhoneCompanion = LoginPhoneFragment.Companion;
                StrategyFactory.checkParameterNotNull(loginPhoneFragment, "this$0");
                // Follows the same pattern as case 1: actions are tested in order, each match
                // returns, and unmatched actions are ignored.
                if (loginPhoneAction instanceof ClearAction) {
                    loginPhoneFragment.requireActivity().finish();
                    return;
                }
                if (loginPhoneAction instanceof ShowDialogAction) {
                    if (((ShowDialogAction) loginPhoneAction).showDialog) {
                        ((LoadingDialog) loginPhoneFragment.loadingDialog.getValue()).show(loginPhoneFragment.getChildFragmentManager(), null);
                        return;
                    } else {
                        ((LoadingDialog) loginPhoneFragment.loadingDialog.getValue()).dismissAllowingStateLoss();
                        return;
                    }
                }
                // ResetAction opens the code-login screen inside CommonActivity, and
                // ToInitDataAction opens InitDataFragment the same way; neither one finishes the
                // current activity.
                if (loginPhoneAction instanceof ResetAction) {
                    Context codeLoginContext = loginPhoneFragment.requireContext();
                    StrategyFactory.checkNotNullMessage(codeLoginContext, "requireContext()");
                    CommonActivity.Companion.launch(codeLoginContext, LoginPhoneByCodeFragment.class, null);
                    return;
                } else if (loginPhoneAction instanceof ToInitDataAction) {
                    Context initDataContext = loginPhoneFragment.requireContext();
                    StrategyFactory.checkNotNullMessage(initDataContext, "requireContext()");
                    CommonActivity.Companion.launch(initDataContext, InitDataFragment.class, null);
                    return;
                } else {
                    // ToMainAction starts MainActivity through its companion's start method, again
                    // leaving this activity running.
                    if (loginPhoneAction instanceof ToMainAction) {
                        MainActivity.Companion mainCompanion = MainActivity.Companion;
                        Context mainContext = loginPhoneFragment.requireContext();
                        StrategyFactory.checkNotNullMessage(mainContext, "requireContext()");
                        mainCompanion.start(mainContext);
                        return;
                    }
                    return;
                }
            case 8:
                MineAccountAndSafeActivity mineAccountAndSafeActivity = (MineAccountAndSafeActivity) this.target;
                AccountSafeViewModel.UiState accountState = (AccountSafeViewModel.UiState) obj;
                MineAccountAndSafeActivity.Companion accountCompanion = MineAccountAndSafeActivity.Companion;
                StrategyFactory.checkParameterNotNull(mineAccountAndSafeActivity, "this$0");
                // A showing loading state hands the activity's support FragmentManager to
                // showIfNotAdded; a loading state that is not showing dismisses the dialog.
                if (accountState instanceof AccountSafeViewModel.LoadingState) {
                    if (((AccountSafeViewModel.LoadingState) accountState).showing) {
                        LoadingDialog loadingDialog = mineAccountAndSafeActivity.getLoadingDialog();
                        FragmentManager supportFragmentManager = mineAccountAndSafeActivity.getSupportFragmentManager();
                        StrategyFactory.checkNotNullMessage(supportFragmentManager, "supportFragmentManager");
                        LoadingDialog.showIfNotAdded(loadingDialog, supportFragmentManager);
                        return;
                    }
                    mineAccountAndSafeActivity.getLoadingDialog().dismissAllowingStateLoss();
                    return;
                }
                // The info-carrying state passes its info field to the activity's update method;
                // every other state is ignored.
                if (accountState instanceof AccountSafeViewModel.WeChatInfoState) {
                    mineAccountAndSafeActivity.updateWeChatInfo(((AccountSafeViewModel.WeChatInfoState) accountState).info);
                    return;
                }
                return;
            case 9:
                MineActivity mineActivity = (MineActivity) this.target;
                MineViewModel.MineViewState mineState = (MineViewModel.MineViewState) obj;
                MineActivity.Companion mineCompanion = MineActivity.Companion;
                StrategyFactory.checkParameterNotNull(mineActivity, "this$0");
                // The conditional groups FailedState with SuccessState. Either one dismisses the
                // dialog, but only when it is added, so a result that arrives with no dialog on
                // screen does nothing.
                if (!StrategyFactory.areEqualNullable(mineState, MineViewModel.FailedState.INSTANCE) ? StrategyFactory.areEqualNullable(mineState, MineViewModel.SuccessState.INSTANCE) : true) {
                    if (mineActivity.getLoadingDialog().isAdded()) {
                        mineActivity.getLoadingDialog().dismissAllowingStateLoss();
                        return;
                    }
                    return;
                } else {
                    // LoadingState shows the dialog only if it is not already added, so repeated
                    // loading emissions never show the same fragment twice; any other state is
                    // ignored.
                    if (!StrategyFactory.areEqualNullable(mineState, MineViewModel.LoadingState.INSTANCE) || mineActivity.getLoadingDialog().isAdded()) {
                        return;
                    }
                    mineActivity.getLoadingDialog().show(mineActivity.getSupportFragmentManager(), null);
                    return;
                }
            case 10:
                MineEditNameActivity mineEditNameActivity = (MineEditNameActivity) this.target;
                MineViewModel.MineViewState editNameState = (MineViewModel.MineViewState) obj;
                MineEditNameActivity.Companion editNameCompanion = MineEditNameActivity.Companion;
                StrategyFactory.checkParameterNotNull(mineEditNameActivity, "this$0");
                // Success closes the loading dialog if it is present and finishes the activity
                // even when no dialog was showing. Failure only closes the dialog, so the user
                // stays on the edit screen.
                if (StrategyFactory.areEqualNullable(editNameState, MineViewModel.SuccessState.INSTANCE)) {
                    if (mineEditNameActivity.getLoadingDialog().isAdded()) {
                        mineEditNameActivity.getLoadingDialog().dismissAllowingStateLoss();
                    }
                    mineEditNameActivity.finish();
                    return;
                } else if (StrategyFactory.areEqualNullable(editNameState, MineViewModel.FailedState.INSTANCE)) {
                    if (mineEditNameActivity.getLoadingDialog().isAdded()) {
                        mineEditNameActivity.getLoadingDialog().dismissAllowingStateLoss();
                        return;
                    }
                    return;
                } else {
                    // Uses the same loading rule as case 9: the dialog is shown only when
                    // LoadingState arrives and the dialog is not yet added.
                    if (!StrategyFactory.areEqualNullable(editNameState, MineViewModel.LoadingState.INSTANCE) || mineEditNameActivity.getLoadingDialog().isAdded()) {
                        return;
                    }
                    mineEditNameActivity.getLoadingDialog().show(mineEditNameActivity.getSupportFragmentManager(), null);
                    return;
                }
            case 11:
                MyInfoActivity myInfoActivity = (MyInfoActivity) this.target;
                UserInfo userInfo = (UserInfo) obj;
                MyInfoActivity.Companion myInfoCompanion = MyInfoActivity.companion;
                StrategyFactory.checkParameterNotNull(myInfoActivity, "this$0");
                StrategyFactory.checkNotNullMessage(userInfo, "it");
                // userInfo is checked under the name "it" before any of its fields are read.
                MyInfoActivityBinding binding = myInfoActivity.getBinding();
                Context baseContext = myInfoActivity.getBaseContext();
                StrategyFactory.checkNotNullMessage(baseContext, "baseContext");
                String avatar = userInfo.getAvatar();
                ImageFilterView imageFilterView = binding.ivAvatar;
                StrategyFactory.checkNotNullMessage(imageFilterView, "ivAvatar");
                // The avatar is loaded with the base context rather than the activity, and
                // cjda_icon_tx_bg_72 is passed with the target view.
                ImageLoader.loadImage(baseContext, avatar, imageFilterView, R.drawable.cjda_icon_tx_bg_72, 16);
                binding.msvNickname.setInfo(userInfo.getNickname());
                // A birthday of zero or below counts as unset: the view keeps whatever it showed
                // before, and nothing else runs after this check.
                if (userInfo.getBirthday() > 0) {
                    MineSettingsView mineSettingsView = binding.msvBirthday;
                    String birthdayText = DateUtil.formatDate(userInfo.getBirthday());
                    StrategyFactory.checkNotNullMessage(birthdayText, "getFormatedDateStr(\"yyyy…M-dd\", userInfo.birthday)");
                    mineSettingsView.setInfo(birthdayText);
                    return;
                }
                return;
            case 12:
                PasswordActivity passwordActivity = (PasswordActivity) this.target;
                UserInfo passwordUserInfo = (UserInfo) obj;
                PasswordActivity.Companion passwordCompanion = PasswordActivity.companion;
                StrategyFactory.checkParameterNotNull(passwordActivity, "this$0");
                StrategyFactory.checkNotNullMessage(passwordUserInfo, "it");
                passwordActivity.setUserInfo(passwordUserInfo);
                PasswordActivityBinding passwordBinding = passwordActivity.getBinding();
                // The uid number is turned into text and formatted into the mine_uid string
                // resource.
                passwordBinding.tvUid.setText(passwordActivity.getString(R.string.mine_uid, String.valueOf(passwordUserInfo.getUid())));
                // A user who already has a password sees the modify form with the old-password
                // group visible. Otherwise the set-password form hides that group with GONE (8)
                // and relabels the new-password fields.
                if (passwordUserInfo.isPasswordSet()) {
                    passwordBinding.tvTitle.setText(passwordActivity.getString(R.string.modify_password));
                    Group oldPasswordGroup = passwordBinding.groupOldPassword;
                    StrategyFactory.checkNotNullMessage(oldPasswordGroup, "groupOldPassword");
                    oldPasswordGroup.setVisibility(0);
                    passwordBinding.tvNewPassword.setText(passwordActivity.getString(R.string.new_password));
                    passwordBinding.etNewPassword.setHint(passwordActivity.getString(R.string.new_password_hint));
                    passwordBinding.tvNewPasswordConfirm.setText(passwordActivity.getString(R.string.confirm_new_password));
                } else {
                    passwordBinding.tvTitle.setText(passwordActivity.getString(R.string.set_password));
                    Group hiddenOldPasswordGroup = passwordBinding.groupOldPassword;
                    StrategyFactory.checkNotNullMessage(hiddenOldPasswordGroup, "groupOldPassword");
                    hiddenOldPasswordGroup.setVisibility(8);
                    passwordBinding.tvNewPassword.setText(passwordActivity.getString(R.string.account_password));
                    passwordBinding.etNewPassword.setHint(passwordActivity.getString(R.string.password_hint));
                    passwordBinding.tvNewPasswordConfirm.setText(passwordActivity.getString(R.string.confirm_password));
                }
                // The three listeners are attached again on every emission, replacing the previous
                // ones. OldPasswordToggleListener serves both the old and the confirm toggles,
                // told apart by its last argument, 0 or 1.
                passwordBinding.ivSeeOld.setOnCheckedChangeListener(new OldPasswordToggleListener(passwordActivity, passwordBinding, 0));
                passwordBinding.ivSeeNew.setOnCheckedChangeListener(new NewPasswordToggleListener(passwordActivity, passwordBinding));
                passwordBinding.ivSeeConfirm.setOnCheckedChangeListener(new OldPasswordToggleListener(passwordActivity, passwordBinding, 1));
                return;
            case 13:
                PayDialogFragment payDialogFragment = (PayDialogFragment) this.target;
                // The emitted Unit carries no data; the emission itself is the signal.
                Unit unit = (Unit) obj;
                int defaultValue = PayDialogFragment.DEFAULT_VALUE;
                StrategyFactory.checkParameterNotNull(payDialogFragment, "this$0");
                // The callback is optional, and when it is set it is invoked before dismiss is
                // called.
                Function0<Unit> callback = payDialogFragment.callback;
                if (callback != null) {
                    callback.invoke();
                }
                payDialogFragment.dismiss();
                return;
            case 14:
                EditAntenatalArchiveFragment editAntenatalArchiveFragment = (EditAntenatalArchiveFragment) this.target;
                StatusResult statusResult = (StatusResult) obj;
                EditAntenatalArchiveFragment.Companion archiveCompanion = EditAntenatalArchiveFragment.companion;
                StrategyFactory.checkParameterNotNull(editAntenatalArchiveFragment, "this$0");
                // Only a successful result finishes the host activity; a failed one leaves the
                // form open.
                if (statusResult.isSuccess()) {
                    editAntenatalArchiveFragment.getHostActivity().finish();
                    return;
                }
                return;
            case 15:
                UploadReportFragment uploadReportFragment = (UploadReportFragment) this.target;
                StatusResult uploadResult = (StatusResult) obj;
                UploadReportFragment.Companion uploadCompanion = UploadReportFragment.companion;
                StrategyFactory.checkParameterNotNull(uploadReportFragment, "this$0");
                // LOADING shows the progress dialog, and both SUCCESS and ERROR dismiss it, so a
                // loading status followed by either outcome leaves no dialog open. Any other
                // status does nothing.
                switch (uploadResult.getStatus()) {
                    case LOADING:
                        uploadReportFragment.getProgressDialog().show(uploadReportFragment.getChildFragmentManager(), null);
                        break;
                    case SUCCESS:
                        uploadReportFragment.getProgressDialog().dismissAllowingStateLoss();
                        // On success the data must be non-null; it is cast to a List and passed to
                        // openReportEdit with a null second argument.
                        Object data = uploadResult.getData();
                        StrategyFactory.checkNotNull(data);
                        uploadReportFragment.openReportEdit((List) data, null);
                        break;
                    case ERROR:
                        uploadReportFragment.getProgressDialog().dismissAllowingStateLoss();
                        break;
                    default:
                        break;
                }
                return;
            case 16:
                ReportDetailFragment.bindUiState((ReportDetailFragment) this.target, (BtnStatusUiState) obj);
                return;
            case 17:
                ReportEditFragment reportEditFragment = (ReportEditFragment) this.target;
                StatusResult editResult = (StatusResult) obj;
                int defaultFlag = ReportEditFragment.DEFAULT_FLAG;
                StrategyFactory.checkParameterNotNull(reportEditFragment, "this$0");
                switch (editResult.getStatus()) {
                    case LOADING:
                        // Uses the same dialog pattern as case 15; on success the returned list is
                        // appended to the image adapter with false as the second argument.
                        reportEditFragment.getProgressDialog().show(reportEditFragment.getChildFragmentManager(), null);
                        break;
                    case SUCCESS:
                        reportEditFragment.getProgressDialog().dismissAllowingStateLoss();
                        ReportImageAdapter imgAdapter = reportEditFragment.getImgAdapter();
                        Object imageData = editResult.getData();
                        StrategyFactory.checkNotNull(imageData);
                        imgAdapter.addImages((List) imageData, false);
                        break;
                    case ERROR:
                        reportEditFragment.getProgressDialog().dismissAllowingStateLoss();
                        break;
                    default:
                        break;
                }
                return;
            case 18:
                DailyTipFragment dailyTipFragment = (DailyTipFragment) this.target;
                StatusResult tipResult = (StatusResult) obj;
                int dailyTipIndex = DailyTipFragment.DEFAULT_INDEX;
                StrategyFactory.checkParameterNotNull(dailyTipFragment, "this$0");
                // Only SUCCESS updates the tip; loading and error leave the text on screen
                // unchanged.
                if (tipResult.getStatus() != StatusResult.Status.SUCCESS) {
                    return;
                }
                Long tipPendingDay = dailyTipFragment.pendingDay;
                // pendingDay keeps any existing value and falls back to the current time in
                // milliseconds only when it is null. Once it is set, this observer never
                // overwrites it.
                dailyTipFragment.pendingDay = tipPendingDay == null ? Long.valueOf(System.currentTimeMillis()) : tipPendingDay;
                Object tipData = tipResult.getData();
                StrategyFactory.checkNotNull(tipData);
                DailyTip dailyTip = (DailyTip) tipData;
                ViewBinding tipBinding = dailyTipFragment.binding;
                StrategyFactory.checkNotNull(tipBinding);
                ((DailyTipFragmentBinding) tipBinding).tvContent.setText(dailyTip.getContent());
                return;
            default:
                // Any branch number not handled above, whether negative or above 18, lands here
                // and is cast to WeekChangeFragment.
                WeekChangeFragment weekChangeFragment = (WeekChangeFragment) this.target;
                StatusResult weekResult = (StatusResult) obj;
                int weekChangeIndex = WeekChangeFragment.DEFAULT_INDEX;
                StrategyFactory.checkParameterNotNull(weekChangeFragment, "this$0");
                if (weekResult.getStatus() != StatusResult.Status.SUCCESS) {
                    return;
                }
                Long weekPendingDay = weekChangeFragment.pendingDay;
                // Follows the same pendingDay rule as case 18: an existing value wins over the
                // current time.
                weekChangeFragment.pendingDay = weekPendingDay == null ? Long.valueOf(System.currentTimeMillis()) : weekPendingDay;
                // weeklyChange is stored before bindContent is called, and getData is not checked
                // for null on this path.
                weekChangeFragment.weeklyChange = (WeeklyChange) weekResult.getData();
                weekChangeFragment.bindContent();
                return;
        }
    }
}
