/*
 * Binds R.layout.date_picker: three NumberPicker wheels for day, month and year, plus a text label
 * for each. inflate inflates the layout and passes its root to bind. bind resolves the six ids in
 * a fixed order and throws on the first one that is missing. The root must be a LinearLayout.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.lib.utilandview.view.picker.NumberPicker;
import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class DatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker dateDay;

  @NonNull
  public final NumberPicker dateMonth;

  @NonNull
  public final NumberPicker dateYear;

  @NonNull
  public final TextView tvLabelDay;

  @NonNull
  public final TextView tvLabelMonth;

  @NonNull
  public final TextView tvLabelYear;

  /**
   * Private; bind constructs it only after all six lookups succeed.
   */
  private DatePickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker dateDay,
      @NonNull NumberPicker dateMonth, @NonNull NumberPicker dateYear,
      @NonNull TextView tvLabelDay, @NonNull TextView tvLabelMonth, @NonNull TextView tvLabelYear) {
    this.rootView = rootView;
    this.dateDay = dateDay;
    this.dateMonth = dateMonth;
    this.dateYear = dateYear;
    this.tvLabelDay = tvLabelDay;
    this.tvLabelMonth = tvLabelMonth;
    this.tvLabelYear = tvLabelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so the layout root is returned; attachment to parent
    // happens below only when requested.
    View root = inflater.inflate(R.layout.date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The pickers are looked up day, month, year, then the labels in the same order, and this order
   * decides which id is reported first.
   */
  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The picker ids use underscores (date_day) while the fields are camelCase, so renaming
      // either the field or the id means updating this lookup.
      id = R.id.date_day;
      NumberPicker dateDay = (NumberPicker) DateUtil.findChildViewById(rootView, id);
      if (dateDay == null) {
        break missingId;
      }

      id = R.id.date_month;
      NumberPicker dateMonth = (NumberPicker) DateUtil.findChildViewById(rootView, id);
      if (dateMonth == null) {
        break missingId;
      }

      id = R.id.date_year;
      NumberPicker dateYear = (NumberPicker) DateUtil.findChildViewById(rootView, id);
      if (dateYear == null) {
        break missingId;
      }

      id = R.id.tvLabelDay;
      TextView tvLabelDay = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvLabelDay == null) {
        break missingId;
      }

      id = R.id.tvLabelMonth;
      TextView tvLabelMonth = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvLabelMonth == null) {
        break missingId;
      }

      id = R.id.tvLabelYear;
      TextView tvLabelYear = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvLabelYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new DatePickerBinding((LinearLayout) rootView, dateDay, dateMonth, dateYear,
          tvLabelDay, tvLabelMonth, tvLabelYear);
    }
    // For example, if all three pickers are found but tvLabelDay is not, id is R.id.tvLabelDay and
    // that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
