/*
 * Post-layout work for BabyHelpFragment, chosen by kind. Kind 0 pushes the main layout below the
 * title bar, and any other kind builds the four tap rectangles from the image view's measured
 * size. Both read view heights or widths, which are only meaningful once layout has run, so the
 * fragment posts these runnables instead of calling them directly.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import android.graphics.RectF;
import android.view.View;

import com.evnotra.tfyy.databinding.BabyItemHelpFragmentBinding;

public final class LayoutRunnable implements Runnable {

    public final int kind;
    public final BabyHelpFragment fragment;

    public LayoutRunnable(BabyHelpFragment babyHelpFragment, int kind) {
        this.kind = kind;
        this.fragment = babyHelpFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BabyHelpFragment babyHelpFragment = this.fragment;
                BabyHelpFragment.Companion companion = BabyHelpFragment.companion;
                View llMain = ((BabyItemHelpFragmentBinding) babyHelpFragment.binding).llMain;
                // The title bar's height already includes the status-bar top padding set in
                // onViewCreated, so the content starts below both.
                int titleBarHeight = ((BabyItemHelpFragmentBinding) babyHelpFragment.binding).tbvTitleBar.getHeight();
                llMain.setPadding(llMain.getPaddingLeft(), titleBarHeight, llMain.getPaddingRight(), llMain.getPaddingBottom());
                return;
            default:
                BabyHelpFragment babyHelpFragment2 = this.fragment;
                BabyHelpFragment.Companion companion2 = BabyHelpFragment.companion;
                // Tap areas are defined on a 343x200 reference image and scaled to the view's real size
                float width = ((BabyItemHelpFragmentBinding) babyHelpFragment2.binding).ivBaby.getWidth() / 343.0f;
                float height = ((BabyItemHelpFragmentBinding) babyHelpFragment2.binding).ivBaby.getHeight() / 200.0f;
                // For example, a 686x400 view gives scales of 2 and 2, so hcRect becomes (38, 80,
                // 168, 144). A view not yet measured gives a scale of 0 and empty rectangles that
                // no tap can hit.
                babyHelpFragment2.hcRect = new RectF(19.0f * width, 40.0f * height, 84.0f * width, 72.0f * height);
                babyHelpFragment2.acRect = new RectF(19.0f * width, 126.0f * height, 84.0f * width, 158.0f * height);
                babyHelpFragment2.bpdRect = new RectF(260.0f * width, 49.0f * height, 325.0f * width, 81.0f * height);
                babyHelpFragment2.flRect = new RectF(260.0f * width, 134.0f * height, 325.0f * width, 166.0f * height);
                return;
        }
    }
}
