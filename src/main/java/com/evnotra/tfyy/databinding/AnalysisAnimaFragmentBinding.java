/*
 * Gives typed access to the views of the analysis_anima_fragment layout: three ImageViews and two
 * TextViews under a ConstraintLayout root. The inflate overloads produce the root and pass it to
 * bind. bind requires all five ids in declaration order. It returns the binding once every lookup
 * succeeds, and throws a NullPointerException naming the first missing id otherwise.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

/**
 * Created only through bind, so every public field holds a non-null view that was present when
 * binding took place.
 */
public final class AnalysisAnimaFragmentBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ivImg;

  @NonNull public final ImageView ivScanWindow;

  @NonNull public final ImageView ivScaner;

  @NonNull public final TextView tvPoints;

  @NonNull public final TextView tvTips;

  private AnalysisAnimaFragmentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg,
      @NonNull ImageView ivScanWindow,
      @NonNull ImageView ivScaner,
      @NonNull TextView tvPoints,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivScanWindow = ivScanWindow;
    this.ivScaner = ivScaner;
    this.tvPoints = tvPoints;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisAnimaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisAnimaFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so that inflate returns the layout's ConstraintLayout root. Passing
    // the parent still lets the root's layout params be generated for it.
    View root = inflater.inflate(R.layout.analysis_anima_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisAnimaFragmentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    // Lookups run ivImg, ivScanWindow, ivScaner, tvPoints, tvTips. Each one that comes back null
    // jumps past the constructor to the throw.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = DateUtil.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivScanWindow;
      ImageView ivScanWindow = DateUtil.findChildViewById(rootView, id);
      if (ivScanWindow == null) {
        break missingId;
      }

      id = R.id.ivScaner;
      ImageView ivScaner = DateUtil.findChildViewById(rootView, id);
      if (ivScaner == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = DateUtil.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = DateUtil.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the inflated root has another type,
      // even when all five children exist.
      return new AnalysisAnimaFragmentBinding((ConstraintLayout) rootView, ivImg, ivScanWindow,
          ivScaner, tvPoints, tvTips);
    }
    // Example: if ivScaner is missing, id is R.id.ivScaner when the block exits, so the message
    // names it, and tvPoints and tvTips are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
