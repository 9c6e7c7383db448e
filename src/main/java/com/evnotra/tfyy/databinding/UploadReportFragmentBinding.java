/*
 * Binds the upload_report_fragment layout: a ConstraintLayout root with two images, a
 * TitleBarView, four text views and a background View. inflate inflates without attaching, adds
 * the root to parent only when asked, then calls bind. bind resolves eight ids one after another
 * and leaves id on the first absent view so the thrown message names it. Only if all eight are
 * found is the binding built, with the root cast to ConstraintLayout.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.views.TitleBarView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class UploadReportFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivDemo;

  public final ImageView ivUpload;

  public final TitleBarView tbvTitleBar;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tvUploadManual;

  public final View vBg;

  private UploadReportFragmentBinding(ConstraintLayout rootView,
      ImageView ivDemo, ImageView ivUpload,
      TitleBarView tbvTitleBar, TextView tv1, TextView tv2,
      TextView tv3, TextView tvUploadManual, View vBg) {
    this.rootView = rootView;
    this.ivDemo = ivDemo;
    this.ivUpload = ivUpload;
    this.tbvTitleBar = tbvTitleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvUploadManual = tvUploadManual;
    this.vBg = vBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UploadReportFragmentBinding inflate(LayoutInflater inflater) {
    // With no parent, no layout params are built for the root from its layout_* attributes.
    return inflate(inflater, null, false);
  }

  public static UploadReportFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attachment is decided by attachToParent. parent must be non-null when
    // that flag is true.
    View root = inflater.inflate(R.layout.upload_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is ivDemo, ivUpload, tbvTitleBar, tv1, tv2, tv3, tvUploadManual, vBg. With
   * tv1 and vBg both absent, only tv1 is reported.
   */
  public static UploadReportFragmentBinding bind(View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.ivDemo;
      ImageView ivDemo = (ImageView) DateUtil.findChildViewById(rootView, id);
      if (ivDemo == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      ImageView ivUpload = (ImageView) DateUtil.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.tbvTitleBar;
      TitleBarView tbvTitleBar = (TitleBarView) DateUtil.findChildViewById(rootView, id);
      if (tbvTitleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvUploadManual;
      TextView tvUploadManual = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvUploadManual == null) {
        break missingId;
      }

      id = R.id.vBg;
      // Kept as a plain View with no cast, so any view type with this id is accepted.
      View vBg = DateUtil.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout, even though all
      // eight children were found.
      return new UploadReportFragmentBinding((ConstraintLayout) rootView, ivDemo, ivUpload,
          tbvTitleBar, tv1, tv2, tv3, tvUploadManual, vBg);
    }
    // A missing tv2, for example, gives "Missing required view with ID: com.evnotra.tfyy:id/tv2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
