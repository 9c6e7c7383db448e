/*
 * Binds the report_detail_export_view layout, a ConstraintLayout root holding a top ImageView and
 * a ReportDetailView. The inflate overloads create the root detached, add it to the parent only
 * when attachToParent is true, and then call bind. bind finds both children by id in order and
 * builds the binding, or throws a NullPointerException naming the first id whose lookup returned
 * null.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.ReportDetailView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class ReportDetailExportViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ReportDetailView rdvDetail;

  private ReportDetailExportViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTop, @NonNull ReportDetailView rdvDetail) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.rdvDetail = rdvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailExportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailExportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params for the root
    // without adding it; addView below does the attaching.
    View root = inflater.inflate(R.layout.report_detail_export_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailExportViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If ivTop is null, id stays R.id.ivTop and rdvDetail is never looked up, so the message names
    // ivTop even when both views are absent.
    missingId: {
      id = R.id.ivTop;
      ImageView ivTop = (ImageView) DateUtil.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rdvDetail;
      ReportDetailView rdvDetail = (ReportDetailView) DateUtil.findChildViewById(rootView, id);
      if (rdvDetail == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and runs only after both children are found.
      return new ReportDetailExportViewBinding((ConstraintLayout) rootView, ivTop, rdvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
