/*
 * Scroll listener that turns a title bar from transparent to white once its scroll view moves past
 * 10 pixels. Kind 0 casts the host to AntenatalArchiveHomeFragment and any other kind casts it to
 * ShotSkillFragment. Both branches apply the same threshold to their own binding's tbvTitleBar, so
 * the host passed to the constructor must match the kind.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import android.view.View;

import placement.StrategyFactory;

import com.evnotra.tfyy.databinding.AntenatalArchiveHomeFragmentBinding;
import com.evnotra.tfyy.databinding.ShotSkillFragmentBinding;
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
  public final int kind;
  public final BaseViewBindingFragment host;

  @Override
  public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    int color;
    switch (kind) {
      case 0:
        AntenatalArchiveHomeFragment fragment = (AntenatalArchiveHomeFragment) this.host;
        AntenatalArchiveHomeFragment.Companion companion = AntenatalArchiveHomeFragment.companion;
        StrategyFactory.checkParameterNotNull(fragment, "this$0");
        // At scrollY of 10 or less the color is 0, fully transparent. Beyond that it is -1, which
        // as an ARGB int is opaque white: scrollY 10 stays transparent and 11 turns white.
        if (scrollY <= 10) {
          color = 0;
        } else {
          color = -1;
        }
        AntenatalArchiveHomeFragmentBinding binding = fragment.binding;
        StrategyFactory.checkNotNull(binding);
        binding.tbvTitleBar.setBackgroundColor(color);
        return;
      default:
        ShotSkillFragment fragment2 = (ShotSkillFragment) this.host;
        int i = ShotSkillFragment.DEFAULT_VALUE;
        StrategyFactory.checkParameterNotNull(fragment2, "this$0");
        // Same threshold as above: 10 or less gives transparent, and 11 or more gives opaque
        // white.
        if (scrollY <= 10) {
          color = 0;
        } else {
          color = -1;
        }
        ShotSkillFragmentBinding binding2 = fragment2.binding;
        StrategyFactory.checkNotNull(binding2);
        binding2.tbvTitleBar.setBackgroundColor(color);
        return;
    }
  }

  public ScrollChangeListener(BaseViewBindingFragment baseViewBindingFragment, int i) {
    this.kind = i;
    this.host = baseViewBindingFragment;
  }
}
