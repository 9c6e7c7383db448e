/*
 * Binds the pregnant_week_day_picker_dialog layout, a RelativeLayout root holding two NumberPicker
 * views and three text views. Either inflate overload builds the layout without attaching it, adds
 * it to the parent only when asked, and passes the root to bind. bind looks up the five children
 * by id in order and throws a NullPointerException naming the first id whose lookup returned null.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.lib.utilandview.view.picker.NumberPicker;
import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class PregnantWeekDayPickerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberPicker pickerEnd;

  @NonNull
  public final NumberPicker pickerStart;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvTitle;

  private PregnantWeekDayPickerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull NumberPicker pickerEnd, @NonNull NumberPicker pickerStart, @NonNull TextView tvCancel,
      @NonNull TextView tvConfig, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pickerEnd = pickerEnd;
    this.pickerStart = pickerStart;
    this.tvCancel = tvCancel;
    this.tvConfig = tvConfig;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PregnantWeekDayPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to generate layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PregnantWeekDayPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand, so bind always receives
    // the inflated root rather than the parent. parent is still passed so the inflater can build
    // layout params for the root. With attachToParent set to true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.pregnant_week_day_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PregnantWeekDayPickerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    // For example, if pickerEnd and pickerStart are found but tv_cancel is not, the message
    // carries the resource name of R.id.tv_cancel.
    missingId: {
      id = R.id.pickerEnd;
      NumberPicker pickerEnd = (NumberPicker) DateUtil.findChildViewById(rootView, id);
      if (pickerEnd == null) {
        break missingId;
      }

      id = R.id.pickerStart;
      NumberPicker pickerStart = (NumberPicker) DateUtil.findChildViewById(rootView, id);
      if (pickerStart == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_config;
      TextView tvConfig = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root throws
      // ClassCastException, and only after all five children were found.
      return new PregnantWeekDayPickerDialogBinding((RelativeLayout) rootView, pickerEnd,
          pickerStart, tvCancel, tvConfig, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
