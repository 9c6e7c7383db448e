/*
 * Gives typed access to the views of the add_baby_item_dialog layout: a close ImageButton, a
 * RecyclerView, a BZRoundTextView and a title TextView under a ConstraintLayout root. The inflate
 * overloads build the tree and pass its root to bind. bind requires all four ids and reports the
 * first absent one through a NullPointerException. The resulting object only hands out the views;
 * it holds no other state.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotra.lib.utilandview.view.roundview.BZRoundTextView;
import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the add_baby_item_dialog layout.
 */
public final class AddBabyItemDialogBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageButton ibClose;

  @NonNull public final RecyclerView rvItems;

  @NonNull public final BZRoundTextView tvSave;

  @NonNull public final TextView tvTitle;

  private AddBabyItemDialogBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibClose,
      @NonNull RecyclerView rvItems,
      @NonNull BZRoundTextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rvItems = rvItems;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBabyItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBabyItemDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach, so the returned view is
    // the layout root, which is what the ConstraintLayout cast in bind requires.
    View root = inflater.inflate(R.layout.add_baby_item_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBabyItemDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    // Lookups run in the order ibClose, rvItems, tvSave, tvTitle. The first null result breaks out
    // of the block.
    missingId: {
      id = R.id.ibClose;
      ImageButton ibClose = DateUtil.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = DateUtil.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvSave;
      BZRoundTextView tvSave = DateUtil.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = DateUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new AddBabyItemDialogBinding((ConstraintLayout) rootView, ibClose, rvItems, tvSave,
          tvTitle);
    }
    // Example: if rvItems is absent, id was last set to R.id.rvItems, so the exception names
    // rvItems, and tvSave and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
