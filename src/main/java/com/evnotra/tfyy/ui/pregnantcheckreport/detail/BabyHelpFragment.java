/*
 * Sets up a help screen whose baby image has four tap areas, and each area swaps in a different
 * drawable. Work that needs measured sizes is posted to run after layout: one LayoutRunnable pads
 * the content below the title bar, and another scales the tap rectangles to the image. A scroll
 * listener tints the title bar, and a touch listener reads the rectangles.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import android.annotation.SuppressLint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import com.evnotra.tfyy.databinding.BabyItemHelpFragmentBinding;
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment;
import util.DisplayUtils;
import util.StatusBarUtil;

public final class BabyHelpFragment extends BaseViewBindingFragment<BabyItemHelpFragmentBinding> {
    public static final Companion companion = new Companion();
    public static final class Companion {
    }

    /**
     * Tap areas in the image view's own pixel coordinates. They stay null until the posted
     * LayoutRunnable of kind 1 fills them, and BabyTouchListener reads them on each finger lift.
     */
    public RectF hcRect;
    public RectF acRect;
    public RectF bpdRect;
    public RectF flRect;

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtil.setDarkMode(requireActivity(), true);
        View titleBar = ((BabyItemHelpFragmentBinding) this.binding).tbvTitleBar;
        int statusBarHeight = DisplayUtils.getStatusBarHeight();
        // The status bar height becomes the title bar's top padding, so its content sits below the
        // status bar. LayoutRunnable later copies that padded height into the main layout.
        titleBar.setPadding(titleBar.getPaddingLeft(), statusBarHeight, titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        ((BabyItemHelpFragmentBinding) this.binding).llMain.post(new LayoutRunnable(this, 0));
        ((BabyItemHelpFragmentBinding) this.binding).svRoot.setOnScrollChangeListener(new ScrollListener(this, 0));
        ((BabyItemHelpFragmentBinding) this.binding).ivBaby.post(new LayoutRunnable(this, 1));
        ((BabyItemHelpFragmentBinding) this.binding).ivBaby.setOnTouchListener(new BabyTouchListener(this));
    }
}
