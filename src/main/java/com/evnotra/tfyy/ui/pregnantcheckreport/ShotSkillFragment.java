/*
 * Sets up the shot-skill screen when its view is created. It calls StatusBarUtil.setStatusBarMode
 * with true. It sets the title bar's top padding to the status bar height and posts a DietRunnable
 * of kind 3 to llMain. It then attaches a kind-1 ScrollChangeListener to svRoot, so the title bar
 * turns white once scrolled more than 10 pixels.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import android.os.Bundle;
import android.view.View;

import placement.StrategyFactory;

import com.evnotra.tfyy.databinding.ShotSkillFragmentBinding;
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment;

import util.DisplayUtils;
import util.StatusBarUtil;

public final class ShotSkillFragment extends BaseViewBindingFragment<ShotSkillFragmentBinding> {

  public static final int DEFAULT_VALUE = 0;

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    StrategyFactory.checkParameterNotNull(view, "view");
    super.onViewCreated(view, bundle);
    StatusBarUtil.setStatusBarMode(requireActivity(), true);
    ShotSkillFragmentBinding binding = this.binding;
    StrategyFactory.checkNotNull(binding);
    View tbvTitleBar = binding.tbvTitleBar;
    StrategyFactory.checkNotNullMessage(tbvTitleBar, "binding.tbvTitleBar");
    // The left, right and bottom padding are kept, while the top padding from the layout is
    // replaced by the status bar height rather than added to it.
    int paddingLeft = tbvTitleBar.getPaddingLeft();
    // push the title bar below the status bar
    int paddingTop = DisplayUtils.getStatusBarHeight();
    int paddingRight = tbvTitleBar.getPaddingRight();
    int paddingBottom = tbvTitleBar.getPaddingBottom();
    tbvTitleBar.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    ShotSkillFragmentBinding binding2 = this.binding;
    StrategyFactory.checkNotNull(binding2);
    // View.post queues the runnable on the UI thread, so it runs after this setup method returns
    // rather than inside it.
    binding2.llMain.post(new com.evnotra.tfyy.ui.diet.DietRunnable(this, 3));
    ShotSkillFragmentBinding binding3 = this.binding;
    StrategyFactory.checkNotNull(binding3);
    // Kind 1 selects the ShotSkillFragment branch of ScrollChangeListener; kind 0 would cast this
    // fragment to the archive fragment and fail.
    binding3.svRoot.setOnScrollChangeListener(new ScrollChangeListener(this, 1));
  }
}
