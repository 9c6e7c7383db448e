/*
 * Wraps the report_detail_baby_item_view layout, whose root is itself a TextView with no children
 * to look up. inflate builds the view detached, adds it to the parent only on request, and hands
 * it to bind, which only checks for null and casts.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.tfyy.R;

import androidx.viewbinding.ViewBinding;

public final class ReportDetailBabyItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ReportDetailBabyItemViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailBabyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailBabyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_detail_baby_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailBabyItemViewBinding bind(@NonNull View rootView) {
    // With no child views to search, the only check is that a root was passed; null gets a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a TextView, or the cast throws ClassCastException.
    return new ReportDetailBabyItemViewBinding((TextView) rootView);
  }
}
