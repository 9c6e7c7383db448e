/*
 * Binds R.layout.date_picker_dialog: a DatePicker2 plus title, cancel and confirm text views,
 * under a BZRoundConstraintLayout root. inflate inflates the layout and passes its root to bind.
 * bind finds the four views in order and throws NullPointerException naming the first id it cannot
 * find, so every field of a returned binding is set.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.lib.utilandview.view.roundview.BZRoundConstraintLayout;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.views.picker.DatePicker2;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final BZRoundConstraintLayout rootView;

  @NonNull
  public final DatePicker2 datePicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind once every lookup has returned a view.
   */
  private DatePickerDialogBinding(@NonNull BZRoundConstraintLayout rootView,
      @NonNull DatePicker2 datePicker, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BZRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned; attachToParent controls
    // the explicit addView below.
    View root = inflater.inflate(R.layout.date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is datePicker, tvCancel, tvConfirm, tvTitle; the first null result ends the
   * block with id set to that view's id.
   */
  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.datePicker;
      DatePicker2 datePicker = (DatePicker2) DateUtil.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a BZRoundConstraintLayout, otherwise this cast throws ClassCastException.
      return new DatePickerDialogBinding((BZRoundConstraintLayout) rootView, datePicker, tvCancel,
          tvConfirm, tvTitle);
    }
    // For example, if datePicker and tvCancel are found but tvConfirm is not, the message names
    // the tvConfirm resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
