/*
 * Handles three LiveData streams of the antenatal archive home fragment, and kind chooses which
 * one. Kind 0 switches between the cover view and the chart. Kind 1 fills the record list from a
 * loaded archive result and rebuilds the chart data. Any other kind shows or dismisses a loading
 * dialog. Every branch reaches its views through the fragment's binding, which must be non-null
 * whenever a value arrives. In branch 1 the chart type is read back from the checked radio button,
 * so the list, the chart data and the chart type are all refreshed from one result.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import placement.StrategyFactory;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.AntenatalArchiveHomeFragmentBinding;
import com.evnotra.tfyy.entity.AntenatalDetail;
import com.evnotra.tfyy.entity.AntenatalFile;
import com.evnotra.tfyy.entity.StatusResult;
import com.evnotra.tfyy.ui.base.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ArchiveLiveDataObserver implements androidx.lifecycle.Observer {
  public final int kind;
  public final AntenatalArchiveHomeFragment fragment;

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    // Chart type 1 is kept only when rbAC is checked; the inner switch replaces it in every other
    // case.
    int chartType = 1;
    switch (this.kind) {
      case 0:
        AntenatalArchiveHomeFragment fragment = this.fragment;
        Boolean isVisible = (Boolean) obj;
        AntenatalArchiveHomeFragment.Companion companion = AntenatalArchiveHomeFragment.companion;
        StrategyFactory.checkParameterNotNull(fragment, "this$0");
        AntenatalArchiveHomeFragmentBinding binding = fragment.binding;
        StrategyFactory.checkNotNull(binding);
        View View = binding.clCover;
        StrategyFactory.checkNotNullMessage(View, "binding.clCover");
        StrategyFactory.checkNotNullMessage(isVisible, "it");
        // 0 and 8 are View.VISIBLE and View.GONE, so true shows the cover and false removes it
        // from layout.
        View.setVisibility(isVisible.booleanValue() ? 0 : 8);
        AntenatalArchiveHomeFragmentBinding binding2 = fragment.binding;
        StrategyFactory.checkNotNull(binding2);
        AntenatalArchiveChartWrapView antenatalArchiveChartWrapView = binding2.chartView;
        StrategyFactory.checkNotNullMessage(antenatalArchiveChartWrapView, "binding.chartView");
        AntenatalArchiveHomeFragmentBinding binding3 = fragment.binding;
        StrategyFactory.checkNotNull(binding3);
        // The cover's visibility is read back after being set, so the chart always takes the
        // opposite state: for obj true the cover is 0 and the chart becomes 8; for false the cover
        // is 8 and the chart becomes 0.
        View binding4 = binding3.clCover;
        StrategyFactory.checkNotNullMessage(binding4, "binding.clCover");
        // the chart is only shown while the cover is hidden
        antenatalArchiveChartWrapView.setVisibility(binding4.getVisibility() == 0 ? 8 : 0);
        return;
      case 1:
        AntenatalArchiveHomeFragment fragment2 = this.fragment;
        StatusResult statusResult = (StatusResult) obj;
        AntenatalArchiveHomeFragment.Companion companion2 = AntenatalArchiveHomeFragment.companion;
        StrategyFactory.checkParameterNotNull(fragment2, "this$0");
        // Only success and error change the screen; any other status, such as loading, falls
        // through to the final return with no effect.
        if (statusResult.isSuccess()) {
          AntenatalDetail data = (AntenatalDetail) statusResult.getData();
          StrategyFactory.checkNotNull(data);
          List<AntenatalFile> antenatalFiles = data.getList();
          // An empty list shows the empty-archive state instead of going to the adapter, but the
          // chart is still rebuilt below with that empty list.
          if (antenatalFiles.isEmpty()) {
            fragment2.showEmptyArchive();
          } else {
            AntenatalRecordAdapter adapter = (AntenatalRecordAdapter) fragment2.recordAdapter.getValue();
            adapter.setData(antenatalFiles, true);
          }
          AntenatalArchiveHomeFragmentBinding binding5 = fragment2.binding;
          StrategyFactory.checkNotNull(binding5);
          // Maps the checked button to a chart type: rbAC 1, rbHC 2, rbFL 3, rbBPD 4, and anything
          // else 0, including -1 when nothing is checked. These are the same numbers
          // ChartTypeCheckListener uses, so a reload keeps the chart type the user picked.
          switch (binding5.rgChartType.getCheckedRadioButtonId()) {
            case R.id.rbAC:
              break;
            case R.id.rbBPD:
              chartType = 4;
              break;
            case R.id.rbFL:
              chartType = 3;
              break;
            case R.id.rbHC:
              chartType = 2;
              break;
            default:
              chartType = 0;
              break;
          }
          AntenatalArchiveHomeFragmentBinding binding6 = fragment2.binding;
          StrategyFactory.checkNotNull(binding6);
          AntenatalArchiveChartWrapView chartView = binding6.chartView;
          Objects.requireNonNull(chartView);
          Group group = chartView.binding.groupInfo;
          StrategyFactory.checkNotNullMessage(group, "binding.groupInfo");
          // 8 hides the chart's info group before the new data is assigned.
          group.setVisibility(8);
          // rebuild the chart data: filter the records, sort them, drop duplicates, sort again
          kotlin.sequences.Sequence files = kotlin.collections.CollectionsKt.asSequence(antenatalFiles);
          AntenatalWeekFilter predicate = AntenatalWeekFilter.INSTANCE;
          StrategyFactory.checkParameterNotNull(predicate, "predicate");
          // Only records accepted by AntenatalWeekFilter reach the chart.
          kotlin.sequences.Sequence filtered = kotlin.sequences.SequencesKt.filter(files, predicate);
          AntenatalFileDateComparator dateComparator = new AntenatalFileDateComparator<>();
          TieBreakByIdComparator comparator = new TieBreakByIdComparator<>(dateComparator);
          // Sorting by date, with TieBreakByIdComparator settling equal dates, fixes which record
          // comes first for each key. That matters because distinctBy keeps only the first one.
          kotlin.sequences.Sequence sorted = kotlin.sequences.SequencesKt.sortedWith(filtered, comparator);
          AntenatalWeekSelector selector = AntenatalWeekSelector.INSTANCE;
          StrategyFactory.checkParameterNotNull(selector, "selector");
          // For each key produced by AntenatalWeekSelector, distinctBy keeps the record that
          // sorted first and drops later records with the same key.
          kotlin.sequences.Sequence distinct = kotlin.sequences.SequencesKt.distinctBy(sorted, selector);
          AntenatalFileWeekComparator weekComparator = new AntenatalFileWeekComparator<>();
          // The final sort by AntenatalFileWeekComparator sets the order the chart uses, and the
          // lazy sequence is only evaluated here, when it is turned into a mutable list.
          chartView.dataList = (ArrayList) kotlin.sequences.SequencesKt.toMutableList(kotlin.sequences.SequencesKt.sortedWith(distinct, weekComparator));
          chartView.setChartType(chartType);
          return;
        } else if (statusResult.getStatus() == StatusResult.Status.ERROR) {
          fragment2.showEmptyArchive();
          return;
        } else {
          return;
        }
      default:
        AntenatalArchiveHomeFragment fragment3 = this.fragment;
        Boolean showDialog = (Boolean) obj;
        AntenatalArchiveHomeFragment.Companion companion3 = AntenatalArchiveHomeFragment.companion;
        StrategyFactory.checkParameterNotNull(fragment3, "this$0");
        StrategyFactory.checkNotNullMessage(showDialog, "showDialog");
        if (showDialog.booleanValue()) {
          LoadingDialog loadingDialog = (LoadingDialog) fragment3.loadingDialog.getValue();
          androidx.fragment.app.FragmentManager childFragmentManager = fragment3.getChildFragmentManager();
          StrategyFactory.checkNotNullMessage(childFragmentManager, "childFragmentManager");
          Objects.requireNonNull(loadingDialog);
          // Showing a DialogFragment that is already added makes FragmentManager throw, so
          // repeated true values show the dialog only once.
          if (!loadingDialog.isAdded()) {
            loadingDialog.show(childFragmentManager, null);
          }
          return;
        }
        ((LoadingDialog) fragment3.loadingDialog.getValue()).dismissAllowingStateLoss();
        return;
    }
  }

  public ArchiveLiveDataObserver(AntenatalArchiveHomeFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }
}
