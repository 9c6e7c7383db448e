/*
 * When a popup window is dismissed, animates the home fragment's ivArrow view back to a rotation
 * of 0 degrees. The fragment's binding must still be non-null at dismissal time.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import android.widget.PopupWindow;

import placement.StrategyFactory;

import com.evnotra.tfyy.databinding.AntenatalArchiveHomeFragmentBinding;

public final class ArrowResetDismissListener implements PopupWindow.OnDismissListener {
  public final AntenatalArchiveHomeFragment fragment;

  @Override
  public final void onDismiss() {
    AntenatalArchiveHomeFragment fragment = this.fragment;
    AntenatalArchiveHomeFragment.Companion companion = AntenatalArchiveHomeFragment.companion;
    StrategyFactory.checkParameterNotNull(fragment, "this$0");
    AntenatalArchiveHomeFragmentBinding binding = fragment.binding;
    StrategyFactory.checkNotNull(binding);
    // The view property animator turns the arrow from its current angle to 0 instead of jumping
    // there.
    binding.ivArrow.animate().rotation(0.0F).start();
  }

  public ArrowResetDismissListener(AntenatalArchiveHomeFragment antenatalArchiveHomeFragment) {
    this.fragment = antenatalArchiveHomeFragment;
  }
}
