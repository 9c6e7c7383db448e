/*
 * Radio-group listener shared by two fragments, with kind choosing which host type is expected.
 * Kind 0 casts the host to AntenatalArchiveHomeFragment and turns the checked chart button into a
 * chart type on its chart view. Any other kind casts the host to WeekChangeFragment and rebinds
 * its content when rbBaby or rbMum is checked. Kind and host must match at construction, since a
 * mismatched host fails the cast on the first check change.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import android.widget.RadioGroup;

import placement.StrategyFactory;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.AntenatalArchiveHomeFragmentBinding;
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment;
import com.evnotra.tfyy.ui.weekdaychange.WeekChangeFragment;

public final class ChartTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
  public final int kind;
  public final BaseViewBindingFragment host;

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    // Chart type to apply; it stays 0 for rbNICHD.
    int i = 0;
    switch (kind) {
      case 0:
        AntenatalArchiveHomeFragment fragment = (AntenatalArchiveHomeFragment) this.host;
        AntenatalArchiveHomeFragment.Companion companion = AntenatalArchiveHomeFragment.companion;
        StrategyFactory.checkParameterNotNull(fragment, "this$0");
        AntenatalArchiveChartWrapView antenatalArchiveChartWrapView;
        // rbNICHD gives 0, rbAC 1, rbHC 2, rbFL 3 and rbBPD 4, the same mapping
        // ArchiveLiveDataObserver applies after a reload.
        switch (checkedId) {
          case R.id.rbAC:
            AntenatalArchiveHomeFragmentBinding binding2 = fragment.binding;
            StrategyFactory.checkNotNull(binding2);
            antenatalArchiveChartWrapView = binding2.chartView;
            i = 1;
            break;
          case R.id.rbBPD:
            AntenatalArchiveHomeFragmentBinding binding3 = fragment.binding;
            StrategyFactory.checkNotNull(binding3);
            antenatalArchiveChartWrapView = binding3.chartView;
            i = 4;
            break;
          case R.id.rbFL:
            AntenatalArchiveHomeFragmentBinding binding4 = fragment.binding;
            StrategyFactory.checkNotNull(binding4);
            antenatalArchiveChartWrapView = binding4.chartView;
            i = 3;
            break;
          case R.id.rbHC:
            AntenatalArchiveHomeFragmentBinding binding5 = fragment.binding;
            StrategyFactory.checkNotNull(binding5);
            antenatalArchiveChartWrapView = binding5.chartView;
            i = 2;
            break;
          case R.id.rbNICHD:
            AntenatalArchiveHomeFragmentBinding binding1 = fragment.binding;
            StrategyFactory.checkNotNull(binding1);
            antenatalArchiveChartWrapView = binding1.chartView;
            i = 0;
            break;
          // An unrecognised ID, including -1 when the selection is cleared, returns early and
          // leaves the chart type unchanged.
          default:
            return;
        }
        antenatalArchiveChartWrapView.setChartType(i);
        return;
      default:
        WeekChangeFragment fragment2 = (WeekChangeFragment) this.host;
        int i2 = WeekChangeFragment.DEFAULT_INDEX;
        StrategyFactory.checkParameterNotNull(fragment2, "this$0");
        // Checks of any other button in the week-change group are ignored.
        if (checkedId == R.id.rbBaby || checkedId == R.id.rbMum) {
          fragment2.bindContent();
          return;
        }
        return;
    }
  }

  public ChartTypeCheckListener(BaseViewBindingFragment baseViewBindingFragment, int i) {
    this.kind = i;
    this.host = baseViewBindingFragment;
  }
}
