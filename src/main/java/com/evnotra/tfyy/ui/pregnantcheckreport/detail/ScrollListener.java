/*
 * One scroll listener class shared by three screens, chosen by kind: 0 for BabyHelpFragment, 1 for
 * ReportDetailFragment, and any other value for ReportEditFragment. The owner is cast to the
 * screen that its kind expects, so a mismatched pair fails with ClassCastException.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import android.view.View;

import com.evnotra.tfyy.databinding.BabyItemHelpFragmentBinding;
import com.evnotra.tfyy.databinding.ReportDetailFragmentBinding;
import com.evnotra.tfyy.databinding.ReportEditFragmentBinding;
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.ReportEditFragment;

public final class ScrollListener implements View.OnScrollChangeListener {

    public final int kind;
    public final BaseViewBindingFragment owner;

    public ScrollListener(BaseViewBindingFragment baseViewBindingFragment, int kind) {
        this.kind = kind;
        this.owner = baseViewBindingFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // -1 is the ARGB int 0xFFFFFFFF, opaque white; 0 is fully transparent.
        int whiteColor = -1;
        switch (this.kind) {
            case 0:
                BabyHelpFragment babyHelpFragment = (BabyHelpFragment) this.owner;
                BabyHelpFragment.Companion companion = BabyHelpFragment.companion;
                // Up to 10 px of scroll keeps the title bar transparent; at scrollY 11 it turns
                // white.
                int babyTitleBarColor = scrollY <= 10 ? 0 : whiteColor;
                ((BabyItemHelpFragmentBinding) babyHelpFragment.binding).tbvTitleBar.setBackgroundColor(babyTitleBarColor);
                return;
            case 1:
                ReportDetailFragment reportDetailFragment = (ReportDetailFragment) this.owner;
                ReportDetailFragment.Launcher launcher = ReportDetailFragment.launcher;
                // setTitleBarLight gets true only once the content has scrolled farther than the
                // title bar is tall. For example, with a 150 px bar, scrollY 150 passes false and
                // 151 passes true.
                reportDetailFragment.setTitleBarLight(scrollY > ((ReportDetailFragmentBinding) reportDetailFragment.binding).tbvTitleBar.getHeight());
                return;
            default:
                ReportEditFragment reportEditFragment = (ReportEditFragment) this.owner;
                int defaultFlag = ReportEditFragment.DEFAULT_FLAG;
                // Uses the same 10 px threshold and colours as kind 0.
                int editTitleBarColor = scrollY <= 10 ? 0 : whiteColor;
                ((ReportEditFragmentBinding) reportEditFragment.binding).tbvTitleBar.setBackgroundColor(editTitleBarColor);
                return;
        }
    }
}
