/*
 * Routes clicks for several unrelated screens through one listener: the constructor stores a
 * target object and an action number, and onClick casts the target to the type that number expects
 * and runs that screen's handling. Actions 0 to 8 each expect one target type. Any other number
 * treats the target as a Context and goes back when it is an Activity. A target of the wrong type
 * for its action fails with a ClassCastException only when the view is clicked.
 */
package priririx;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evnotra.lib.bznettools.TaskCallback;
import com.evnotra.tfyy.data.ErrorConsumers;
import com.evnotra.tfyy.databinding.PregnancyDietSearchActivityBinding;
import com.evnotra.tfyy.ui.base.BaseViewBindingActivity;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.diet.PregnancyDietSearchActivity;
import com.evnotra.tfyy.ui.hcgtrend.views.HcgDateSwitchView;
import com.evnotra.tfyy.ui.imgbrower.BBSImageBrowerActivity;
import com.evnotra.tfyy.ui.pregnantcheckreport.AddRecordGuideDialog;
import com.evnotra.tfyy.ui.pregnantcheckreport.ReportTypeDialogFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.ShotSkillFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.UploadReportFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.ReportDetailFragment;

import prenatal.PrenatalChartDetailFragment;

import com.evnotra.tfyy.ui.imgbrower.SaveImageAction;
import com.evnotra.tfyy.ui.imgbrower.SaveImageCompleteAction;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableObserveOn;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import toast.ToastUtil;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.webview.WebFragment;

/**
 * Click listener that runs the click handling selected by {@code action} on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The area-code picker's back view closes the dialog without a selection.
                AreaCodePickerFragment fragment = (AreaCodePickerFragment) target;
                fragment.dismiss();
                break;
            }
            case 1: {
                BaseViewBindingActivity activity = (PregnancyDietSearchActivity) target;
                String keyword = ((PregnancyDietSearchActivityBinding) activity.getBinding()).etSearch.getText().toString();
                // A blank keyword, such as one made only of spaces, opens nothing; otherwise the
                // keyword is URI-encoded and appended to a fixed search address, so a space inside
                // it becomes %20.
                if (!StringsKt.isBlank(keyword)) {
                    WebFragment.openPage(activity, "https://www.sogou.com/web?query=\u5b55\u671f\u80fd\u4e0d\u80fd\u5403" + Uri.encode(keyword));
                }
                break;
            }
            case 2: {
                HcgDateSwitchView switchView = (HcgDateSwitchView) target;
                Function1 listener = switchView.onSwitchListener;
                if (listener != null) {
                    // The switch listener, if one is set, receives false.
                    listener.invoke(Boolean.FALSE);
                }
                break;
            }
            case 3: {
                BBSImageBrowerActivity activity = (BBSImageBrowerActivity) target;
                SaveImageAction saveAction = new SaveImageAction(activity, view);
                // The save runs on an I/O thread, and SaveImageAction is given the clicked view.
                Completable saveTask = Completable.fromAction(saveAction).subscribeOn(Schedulers.io());
                Scheduler scheduler = AndroidSchedulers.mainThread();
                // Terminal events are delivered on the main-thread scheduler, so both
                // callbacks below run there.
                Completable observedTask = new CompletableObserveOn(saveTask, scheduler);
                // An error goes to SAVE_IMAGE_ERROR and completion goes to
                // SaveImageCompleteAction.
                observedTask.subscribe(new CallbackCompletableObserver(ErrorConsumers.SAVE_IMAGE_ERROR, SaveImageCompleteAction.INSTANCE));
                break;
            }
            case 4: {
                AddRecordGuideDialog dialog = (AddRecordGuideDialog) target;
                // Here the dialog closes before the confirm listener runs, while action 5 reports
                // its result first and dismisses afterward.
                dialog.dismiss();
                Function0<Unit> listener = dialog.onConfirmListener;
                if (listener != null) {
                    listener.invoke();
                }
                break;
            }
            case 5: {
                ReportTypeDialogFragment dialog = (ReportTypeDialogFragment) target;
                Function1 listener = dialog.resultListener;
                if (listener != null) {
                    listener.invoke(Boolean.TRUE);
                }
                dialog.dismiss();
                break;
            }
            case 6: {
                // requireContext throws if the fragment is no longer attached to a context.
                Fragment fragment = (UploadReportFragment) target;
                Context context = fragment.requireContext();
                // CommonActivity is started to host ShotSkillFragment, with null as the third
                // argument.
                CommonActivity.Companion.launch(context, ShotSkillFragment.class, null);
                break;
            }
            case 7: {
                ReportDetailFragment fragment = (ReportDetailFragment) target;
                // All branching is left to the fragment, which receives the clicked view.
                fragment.handleClick(view);
                break;
            }
            case 8: {
                PrenatalChartDetailFragment saver = (PrenatalChartDetailFragment) target;
                // The toast is shown before the permission request, so it appears even if the
                // permission is then denied.
                ToastUtil.show("\u6b63\u5728\u4fdd\u5b58\u5230\u76f8\u518c...");
                RxPermissions permissions = new RxPermissions(saver);
                String[] permissionNames = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                // RxPermissions emits true only when every listed permission is granted, and that
                // result goes to a TaskCallback of kind 7 on this fragment; errors go to RxJava's
                // ON_ERROR_MISSING consumer.
                permissions.request(permissionNames).subscribe(new TaskCallback(saver, 7), Functions.ON_ERROR_MISSING);
                break;
            }
            default: {
                // Any action number outside 0 to 8 lands here, and a Context that is not an
                // Activity makes the click do nothing.
                Context context = (Context) target;
                if (context instanceof Activity) {
                    ((Activity) context).onBackPressed();
                }
            }
        }
    }
}
