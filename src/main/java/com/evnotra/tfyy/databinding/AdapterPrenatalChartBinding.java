/*
 * Gives typed access to the three TextViews of the adapter_prenatal_chart layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and hands its root to bind. bind finds tv_order,
 * tv_point and tv_pregnancy_week in that order and returns the binding only if all three exist. A
 * missing one ends the lookup and raises a NullPointerException carrying that view's resource
 * name.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class AdapterPrenatalChartBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView tvOrder;

  @NonNull public final TextView tvPoint;

  @NonNull public final TextView tvPregnancyWeek;

  /**
   * Private, so the only way to obtain a binding is through bind, which supplies views already
   * checked to be non-null.
   */
  private AdapterPrenatalChartBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrder,
      @NonNull TextView tvPoint,
      @NonNull TextView tvPregnancyWeek) {
    this.rootView = rootView;
    this.tvOrder = tvOrder;
    this.tvPoint = tvPoint;
    this.tvPregnancyWeek = tvPregnancyWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPrenatalChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPrenatalChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params while
    // keeping the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.adapter_prenatal_chart, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPrenatalChartBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    // Reaching the end of this block is impossible without a return. Only a break leads to the
    // exception below.
    missingId: {
      id = R.id.tv_order;
      TextView tvOrder = DateUtil.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = DateUtil.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_pregnancy_week;
      TextView tvPregnancyWeek = DateUtil.findChildViewById(rootView, id);
      if (tvPregnancyWeek == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AdapterPrenatalChartBinding((ConstraintLayout) rootView, tvOrder, tvPoint,
          tvPregnancyWeek);
    }
    // For example, a missing tv_point leaves id set to R.id.tv_point, so the message names that id
    // even though tv_order was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
