/*
 * Binds the report_detail_fragment layout, a FrameLayout root with eight required children of
 * mixed types, including a ViewPager, an IndicatorView and custom views. Both inflate overloads
 * create the root without attaching it, add it to the parent when asked, and pass it to bind. bind
 * looks the children up by id in a fixed order and stops at the first null lookup, throwing a
 * NullPointerException that names that id. Only when every lookup succeeds does it cast the root
 * and build the binding.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.evnotra.lib.utilandview.view.roundview.BZRoundTextView;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.ReportDetailView;
import com.evnotra.tfyy.views.TitleBarView;
import com.zhpan.indicator.IndicatorView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

/**
 * All nine references are final and set at construction, so an instance stays tied to one inflated
 * tree; binding another view needs a new instance.
 */
public final class ReportDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout llOtherReport;

  @NonNull
  public final ReportDetailView rdvDetail;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TitleBarView tbvTitleBar;

  @NonNull
  public final BZRoundTextView tvNext;

  @NonNull
  public final BZRoundTextView tvPrev;

  @NonNull
  public final ViewPager vpImgs;

  private ReportDetailFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull LinearLayout llOtherReport,
      @NonNull ReportDetailView rdvDetail, @NonNull ScrollView svMain,
      @NonNull TitleBarView tbvTitleBar, @NonNull BZRoundTextView tvNext,
      @NonNull BZRoundTextView tvPrev, @NonNull ViewPager vpImgs) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.llOtherReport = llOtherReport;
    this.rdvDetail = rdvDetail;
    this.svMain = svMain;
    this.tbvTitleBar = tbvTitleBar;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
    this.vpImgs = vpImgs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_detail_fragment, parent, false);
    // With attachToParent set to true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several views are absent. For example, if
    // both svMain and vpImgs are missing, the message names svMain because it is tried first.
    missingId: {
      id = R.id.indicatorView;
      IndicatorView indicatorView = (IndicatorView) DateUtil.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.llOtherReport;
      LinearLayout llOtherReport = (LinearLayout) DateUtil.findChildViewById(rootView, id);
      if (llOtherReport == null) {
        break missingId;
      }

      id = R.id.rdvDetail;
      ReportDetailView rdvDetail = (ReportDetailView) DateUtil.findChildViewById(rootView, id);
      if (rdvDetail == null) {
        break missingId;
      }

      id = R.id.svMain;
      ScrollView svMain = (ScrollView) DateUtil.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tbvTitleBar;
      TitleBarView tbvTitleBar = (TitleBarView) DateUtil.findChildViewById(rootView, id);
      if (tbvTitleBar == null) {
        break missingId;
      }

      id = R.id.tvNext;
      BZRoundTextView tvNext = (BZRoundTextView) DateUtil.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrev;
      BZRoundTextView tvPrev = (BZRoundTextView) DateUtil.findChildViewById(rootView, id);
      if (tvPrev == null) {
        break missingId;
      }

      id = R.id.vpImgs;
      ViewPager vpImgs = (ViewPager) DateUtil.findChildViewById(rootView, id);
      if (vpImgs == null) {
        break missingId;
      }

      // Reached only when all eight lookups are non-null; the FrameLayout cast is the last step
      // that can fail.
      return new ReportDetailFragmentBinding((FrameLayout) rootView, indicatorView, llOtherReport,
          rdvDetail, svMain, tbvTitleBar, tvNext, tvPrev, vpImgs);
    }
    // getResourceName turns the stored int id into its resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
