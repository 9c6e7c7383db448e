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

import utils.Logger;

import app.webview.AppJsBridge;

/**
 * type picks the case, and target must be the class that case casts to, or run throws
 * ClassCastException.
 */
public final class DietRunnable implements Runnable {
    public final int type;
    public final Object target;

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
                t1.c_2.n(activity, "this$0");
                ((PregnancyDietActivityBinding) activity.getBinding()).rgCategory.getChildAt(1).performClick();
                break;
            case 1:
                LoginPhoneViewModel2 loginPhoneViewModel2 = (LoginPhoneViewModel2) this.target;
                t1.c_2.n(loginPhoneViewModel2, "this$0");
                // Dismisses loading before the canceled-auth message is shown.
                loginPhoneViewModel2.mutableEvents.j(new LoadingDialogEvent(false));
                Logger.show(R.string.auth_canceled);
                break;
            case 2:
                AntenatalArchiveHomeFragment antenatalArchiveHomeFragment = (AntenatalArchiveHomeFragment) this.target;
                AntenatalArchiveHomeFragment.Companion companion = AntenatalArchiveHomeFragment.companion;
                t1.c_2.n(antenatalArchiveHomeFragment, "this$0");
                q0.a_2 mainBinding = antenatalArchiveHomeFragment.binding;
                t1.c_2.k(mainBinding);
                View view = ((AntenatalArchiveHomeFragmentBinding) mainBinding).llMain;
                t1.c_2.m(view, "binding.llMain");
                q0.a_2 titleBinding = antenatalArchiveHomeFragment.binding;
                t1.c_2.k(titleBinding);
                int height = ((AntenatalArchiveHomeFragmentBinding) titleBinding).tbvTitleBar.getHeight();
                // Top padding equals the title bar height so llMain starts below it. getHeight is
                // 0 until the bar is laid out, so this must run after layout.
                view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
                break;
            case 3:
                BaseViewBindingFragment fragment = (ShotSkillFragment) this.target;
                int i2 = ShotSkillFragment.DEFAULT_VALUE;
                t1.c_2.n(fragment, "this$0");
                q0.a_2 skillMainBinding = fragment.binding;
                t1.c_2.k(skillMainBinding);
                View view2 = ((ShotSkillFragmentBinding) skillMainBinding).llMain;
                t1.c_2.m(view2, "binding.llMain");
                q0.a_2 skillTitleBinding = fragment.binding;
                t1.c_2.k(skillTitleBinding);
                int height2 = ((ShotSkillFragmentBinding) skillTitleBinding).tbvTitleBar.getHeight();
                // Same rule as case 2: the title bar must already be laid out or the padding
                // becomes 0.
                view2.setPadding(view2.getPaddingLeft(), height2, view2.getPaddingRight(), view2.getPaddingBottom());
                break;
            default:
                ((AppJsBridge) this.target).webView.loadUrl("javascript:saveBZAlbumResult(1)");
                break;
        }
    }
}
