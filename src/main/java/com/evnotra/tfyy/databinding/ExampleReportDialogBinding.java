/*
 * Wraps the example_report_dialog layout, a FrameLayout root holding one ImageView. inflate builds
 * the tree and bind looks up the image by id, throwing with its resource name if it is absent.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class ExampleReportDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only non-root view in the binding, and bind never returns with it null.
   */
  @NonNull
  public final ImageView ivReport;

  private ExampleReportDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivReport) {
    this.rootView = rootView;
    this.ivReport = ivReport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExampleReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExampleReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the FrameLayout itself. Attaching later
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.example_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExampleReportDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // With a single lookup, id equals R.id.ivReport whenever the error path runs.
      id = R.id.ivReport;
      ImageView ivReport = (ImageView) DateUtil.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the image lookup succeeds, so a wrongly typed
      // root fails here.
      return new ExampleReportDialogBinding((FrameLayout) rootView, ivReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
