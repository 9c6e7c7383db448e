/*
 * Gives typed access to the views of the antenatal_archive_chart_wrap_view layout, which is
 * inflated straight into a caller-supplied parent rather than returned as a standalone tree. The
 * only inflate overload takes that parent, attaches the layout's views to it, and then calls bind
 * on the parent itself. As a result, getRoot returns the parent. bind requires twelve ids, among
 * them a ReportRecordChartView, a constraint Group and five y-scale labels. It throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.pregnantcheckreport.ReportRecordChartView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the antenatal_archive_chart_wrap_view layout, inflated into its parent.
 */
public final class AntenatalArchiveChartWrapViewBinding implements ViewBinding {

  /**
   * Typed as plain View because it is the parent the layout was inflated into, not a view defined
   * by the layout, and any View type is accepted.
   */
  @NonNull private final View rootView;

  @NonNull public final ImageView bztSaveImg;

  @NonNull public final Group groupInfo;

  @NonNull public final ReportRecordChartView reportRecordChartView;

  @NonNull public final TextView tvChartType;

  @NonNull public final TextView tvStandard;

  @NonNull public final TextView tvText;

  @NonNull public final TextView tvWeek;

  @NonNull public final TextView tvYScale1;

  @NonNull public final TextView tvYScale2;

  @NonNull public final TextView tvYScale3;

  @NonNull public final TextView tvYScale4;

  @NonNull public final TextView tvYScale5;

  private AntenatalArchiveChartWrapViewBinding(
      @NonNull View rootView,
      @NonNull ImageView bztSaveImg,
      @NonNull Group groupInfo,
      @NonNull ReportRecordChartView reportRecordChartView,
      @NonNull TextView tvChartType,
      @NonNull TextView tvStandard,
      @NonNull TextView tvText,
      @NonNull TextView tvWeek,
      @NonNull TextView tvYScale1,
      @NonNull TextView tvYScale2,
      @NonNull TextView tvYScale3,
      @NonNull TextView tvYScale4,
      @NonNull TextView tvYScale5) {
    this.rootView = rootView;
    this.bztSaveImg = bztSaveImg;
    this.groupInfo = groupInfo;
    this.reportRecordChartView = reportRecordChartView;
    this.tvChartType = tvChartType;
    this.tvStandard = tvStandard;
    this.tvText = tvText;
    this.tvWeek = tvWeek;
    this.tvYScale1 = tvYScale1;
    this.tvYScale2 = tvYScale2;
    this.tvYScale3 = tvYScale3;
    this.tvYScale4 = tvYScale4;
    this.tvYScale5 = tvYScale5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views have to be placed into an
   * existing container.
   */
  @NonNull
  public static AntenatalArchiveChartWrapViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because both the inflation target and every lookup in
    // bind depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the layout's views to parent. Its
    // return value is not kept, since bind works from parent.
    inflater.inflate(R.layout.antenatal_archive_chart_wrap_view, parent);
    // bind is handed the parent, not an inflated root, so the binding's root is the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static AntenatalArchiveChartWrapViewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    // Twelve lookups run in declaration order, from bztSaveImg through tvYScale5. The first null
    // result breaks to the throw after the block.
    missingId: {
      id = R.id.bztSaveImg;
      ImageView bztSaveImg = DateUtil.findChildViewById(rootView, id);
      if (bztSaveImg == null) {
        break missingId;
      }

      id = R.id.groupInfo;
      // The Group is looked up and null-checked like the other views, so the layout must declare
      // it with this id.
      Group groupInfo = DateUtil.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.reportRecordChartView;
      ReportRecordChartView reportRecordChartView = DateUtil.findChildViewById(rootView, id);
      if (reportRecordChartView == null) {
        break missingId;
      }

      id = R.id.tvChartType;
      TextView tvChartType = DateUtil.findChildViewById(rootView, id);
      if (tvChartType == null) {
        break missingId;
      }

      id = R.id.tvStandard;
      TextView tvStandard = DateUtil.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = DateUtil.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = DateUtil.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvYScale1;
      TextView tvYScale1 = DateUtil.findChildViewById(rootView, id);
      if (tvYScale1 == null) {
        break missingId;
      }

      id = R.id.tvYScale2;
      TextView tvYScale2 = DateUtil.findChildViewById(rootView, id);
      if (tvYScale2 == null) {
        break missingId;
      }

      id = R.id.tvYScale3;
      TextView tvYScale3 = DateUtil.findChildViewById(rootView, id);
      if (tvYScale3 == null) {
        break missingId;
      }

      id = R.id.tvYScale4;
      TextView tvYScale4 = DateUtil.findChildViewById(rootView, id);
      if (tvYScale4 == null) {
        break missingId;
      }

      id = R.id.tvYScale5;
      TextView tvYScale5 = DateUtil.findChildViewById(rootView, id);
      if (tvYScale5 == null) {
        break missingId;
      }

      // The cast is to View, which rootView already is, so unlike the other bindings no root type
      // check can fail here.
      return new AntenatalArchiveChartWrapViewBinding((View) rootView, bztSaveImg, groupInfo,
          reportRecordChartView, tvChartType, tvStandard, tvText, tvWeek, tvYScale1, tvYScale2,
          tvYScale3, tvYScale4, tvYScale5);
    }
    // Example: if tvYScale1 and tvYScale2 are found but tvYScale3 is not, id holds R.id.tvYScale3
    // and the message names it. The views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
