/*
 * One click listener serves several screens: the kind fixed at construction picks the action, and
 * target is cast to the type that action expects. Kinds 0, 4 and 5 dismiss a dialog fragment, and
 * kind 1 finishes the image browser activity. Kind 2 passes false to the dialog's selection
 * callback, when one is set, and then dismisses it. Kind 3 opens a popup menu just below the
 * clicked view. Any other kind finishes the activity hosting the web view fragment.
 */
package com.evnotra.tfyy.ui.base;

import com.evnotra.lib.utilandview.extension.UtilExtensionsKt;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.imgbrower.BBSImageBrowerActivity;
import com.evnotra.tfyy.ui.pregnantcheckreport.ReportTypeDialogFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.ReportDetailActions;
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.ReportDetailFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.AddBabyDialogFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.PregnantWeekDayPickerDialog;

import popup.PopupBuilder;
import app.webview.WebViewFragment;

/**
 * A single class covers many buttons, so the pairing of kind and target type must be kept right by
 * whoever constructs it.
 */
public final class ActionClickListener implements android.view.View.OnClickListener {
    // selects which click action runs for the target
    public final int kind;
    /**
     * Its runtime type must match the class cast in the branch for kind, or onClick throws
     * ClassCastException.
     */
    public final java.lang.Object target;

    public ActionClickListener(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @java.lang.Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Each case returns straight away, so exactly one action runs per click.
        switch (this.kind) {
            case 0:
                BaseBottomCloseDialogFragment baseBottomCloseDialogFragment = (BaseBottomCloseDialogFragment) this.target;
                int defaultStyle = BaseBottomCloseDialogFragment.DEFAULT_STYLE;
                // Fails fast on a null target before dismiss is reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseBottomCloseDialogFragment, "this$0");
                baseBottomCloseDialogFragment.dismiss();
                return;
            case 1:
                BBSImageBrowerActivity bBSImageBrowerActivity = (BBSImageBrowerActivity) this.target;
                int browserDefaultValue = BBSImageBrowerActivity.DEFAULT_VALUE;
                // This branch has no explicit null check, so a null target fails only when
                // finish() is called.
                bBSImageBrowerActivity.finish();
                return;
            case 2:
                ReportTypeDialogFragment reportTypeDialogFragment = (ReportTypeDialogFragment) this.target;
                int requestCode = ReportTypeDialogFragment.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reportTypeDialogFragment, "this$0");
                // The callback is optional; when it is null the dialog is still dismissed.
                kotlin.jvm.functions.Function1 resultCallback = reportTypeDialogFragment.onSelected;
                if (resultCallback != null) {
                    // The callback gets false before dismiss(), so the caller hears about it while
                    // the dialog still exists.
                    resultCallback.invoke(Boolean.FALSE);
                }
                reportTypeDialogFragment.dismiss();
                return;
            case 3:
                ReportDetailFragment reportDetailFragment = (ReportDetailFragment) this.target;
                ReportDetailFragment.Launcher launcher = ReportDetailFragment.launcher;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reportDetailFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
                // shows the report menu just below the clicked view
                PopupBuilder popupBuilder = new PopupBuilder(view.getContext());
                // No ready-made view is given, so the popup content comes from the layout id set
                // next.
                popupBuilder.contentView = null;
                popupBuilder.layoutId = R.layout.report_detail_popup;
                popupBuilder.viewListener = new ReportDetailActions(reportDetailFragment);
                // Eight size units are converted to pixels and negated, so the popup sits that far
                // higher than a plain drop-down would.
                int sizeToPx = -UtilExtensionsKt.sizeToPx(8);
                popupBuilder.setFocusable(false);
                popupBuilder.anchorView = view;
                popupBuilder.offsetX = 0;
                popupBuilder.offsetY = sizeToPx;
                // Remeasuring only when flagged means the window size is current before it is
                // shown.
                if (popupBuilder.needsRemeasure) {
                    popupBuilder.remeasure();
                }
                // The stored offsets (0 and the negative value above) are passed to
                // showAsDropDown.
                popupBuilder.popupWindow.showAsDropDown(view, popupBuilder.offsetX, popupBuilder.offsetY);
                return;
            case 4:
                AddBabyDialogFragment addBabyDialogFragment = (AddBabyDialogFragment) this.target;
                int addBabyDefaultValue = AddBabyDialogFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addBabyDialogFragment, "this$0");
                addBabyDialogFragment.dismiss();
                return;
            case 5:
                PregnantWeekDayPickerDialog pregnantWeekDayPickerDialog = (PregnantWeekDayPickerDialog) this.target;
                int pickerDefaultValue = PregnantWeekDayPickerDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pregnantWeekDayPickerDialog, "this$0");
                pregnantWeekDayPickerDialog.dismiss();
                return;
            // Any kind outside 0 to 5, negative values included, lands here.
            default:
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                int initialState = WebViewFragment.INITIAL_STATE;
                webViewFragment.requireActivity().finish();
                return;
        }
    }
}
