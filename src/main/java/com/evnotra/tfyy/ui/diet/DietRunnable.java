/*
 * Runs one of five small deferred UI actions chosen by type, all on a single target object. Type 0
 * clicks the diet activity's second category button. Type 1 hides the login loading dialog and
 * shows an auth-canceled toast. Types 2 and 3 pad a fragment's main layout down by its title bar's
 * height. Any other type calls a JavaScript function in the bridge's web view.
 */
package com.evnotra.tfyy.ui.diet;

import android.view.View;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.AntenatalArchiveHomeFragmentBinding;
import com.evnotra.tfyy.databinding.PregnancyDietActivityBinding;
import com.evnotra.tfyy.databinding.ShotSkillFragmentBinding;
import com.evnotra.tfyy.ui.base.BaseViewBindingActivity;
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment;
import com.evnotra.tfyy.ui.login.LoadingDialogEvent;
import com.evnotra.tfyy.ui.login.LoginPhoneViewModel2;
import com.evnotra.tfyy.ui.pregnantcheckreport.AntenatalArchiveHomeFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.ShotSkillFragment;

import toast.ToastUtil;

import app.webview.AppJsBridge;

public final class DietRunnable implements Runnable {
    public final int type;
    public final Object target;

    /**
     * Each branch casts target to a different class, so the object passed in must match the type.
     */
    public DietRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                BaseViewBindingActivity activity = (PregnancyDietActivity) this.target;
                int i = PregnancyDietActivity.INITIAL_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ((PregnancyDietActivityBinding) activity.getBinding()).rgCategory.getChildAt(1).performClick();
                break;
            case 1:
                LoginPhoneViewModel2 loginPhoneViewModel2 = (LoginPhoneViewModel2) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginPhoneViewModel2, "this$0");
                // Hides the loading dialog before the toast appears.
                loginPhoneViewModel2.mutableEvents.setValue(new LoadingDialogEvent(false));
                ToastUtil.show(R.string.auth_canceled);
                break;
            case 2:
                AntenatalArchiveHomeFragment antenatalArchiveHomeFragment = (AntenatalArchiveHomeFragment) this.target;
                AntenatalArchiveHomeFragment.Companion companion = AntenatalArchiveHomeFragment.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(antenatalArchiveHomeFragment, "this$0");
                androidx.viewbinding.ViewBinding mainBinding = antenatalArchiveHomeFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(mainBinding);
                View view = ((AntenatalArchiveHomeFragmentBinding) mainBinding).llMain;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.llMain");
                androidx.viewbinding.ViewBinding titleBinding = antenatalArchiveHomeFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(titleBinding);
                // The height is read at run time, so the title bar must already be laid out to
                // give a non-zero value. For example, a 56px bar gives 56px of top padding.
                int height = ((AntenatalArchiveHomeFragmentBinding) titleBinding).tbvTitleBar.getHeight();
                // Only the top padding changes; the other three sides keep their current values.
                view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
                break;
            case 3:
                BaseViewBindingFragment fragment = (ShotSkillFragment) this.target;
                int i2 = ShotSkillFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                androidx.viewbinding.ViewBinding skillMainBinding = fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(skillMainBinding);
                View view2 = ((ShotSkillFragmentBinding) skillMainBinding).llMain;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "binding.llMain");
                androidx.viewbinding.ViewBinding skillTitleBinding = fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(skillTitleBinding);
                // The same padding step as type 2, applied through the ShotSkillFragment binding.
                int height2 = ((ShotSkillFragmentBinding) skillTitleBinding).tbvTitleBar.getHeight();
                view2.setPadding(view2.getPaddingLeft(), height2, view2.getPaddingRight(), view2.getPaddingBottom());
                break;
            // Every type above 3, and any negative type, lands here and calls saveBZAlbumResult(1)
            // in the loaded page.
            default:
                ((AppJsBridge) this.target).webView.loadUrl("javascript:saveBZAlbumResult(1)");
                break;
        }
    }
}
