/*
 * Gives typed access to the add_record_guide_dialog layout: a LinearLayout root holding one
 * required BZRoundTextView. inflate builds the tree and hands its root to bind. bind finds
 * tvUpload and wraps both views, or throws a NullPointerException naming tvUpload if it is absent.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.lib.utilandview.view.roundview.BZRoundTextView;
import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the add_record_guide_dialog layout.
 */
public final class AddRecordGuideDialogBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final BZRoundTextView tvUpload;

  private AddRecordGuideDialogBinding(
      @NonNull LinearLayout rootView,
      @NonNull BZRoundTextView tvUpload) {
    this.rootView = rootView;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRecordGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached, and it gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRecordGuideDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the LinearLayout root
    // rather than the parent, so the cast in bind holds.
    View root = inflater.inflate(R.layout.add_record_guide_dialog, parent, false);
    // With attachToParent true, a null parent fails at addView, so a parent must be supplied in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRecordGuideDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    // With a single required view, the only way out of this block other than the return is a
    // missing tvUpload.
    missingId: {
      id = R.id.tvUpload;
      BZRoundTextView tvUpload = DateUtil.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new AddRecordGuideDialogBinding((LinearLayout) rootView, tvUpload);
    }
    // Here id can only be R.id.tvUpload, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
