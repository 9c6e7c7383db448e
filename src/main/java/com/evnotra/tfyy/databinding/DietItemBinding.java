/*
 * Holds typed references into the diet_item layout: the ConstraintLayout root, a cover image and
 * five text views. inflate creates the tree and passes it to bind. bind treats the root as clyRoot
 * and resolves each remaining child by id, throwing at the first that is absent. A returned
 * binding therefore has each child field non-null, and clyRoot and getRoot() refer to the same
 * view.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class DietItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed publicly while rootView stays private.
   */
  @NonNull
  public final ConstraintLayout clyRoot;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final TextView tvNodeStatusOne;

  @NonNull
  public final TextView tvNodeStatusThree;

  @NonNull
  public final TextView tvNodeStatusTwo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DietItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clyRoot,
      @NonNull ImageFilterView ivCover, @NonNull TextView tvNodeStatusOne,
      @NonNull TextView tvNodeStatusThree, @NonNull TextView tvNodeStatusTwo,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clyRoot = clyRoot;
    this.ivCover = ivCover;
    this.tvNodeStatusOne = tvNodeStatusOne;
    this.tvNodeStatusThree = tvNodeStatusThree;
    this.tvNodeStatusTwo = tvNodeStatusTwo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DietItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A root inflated this way has no parent layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DietItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself, which bind needs. With
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.diet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DietItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Casting here means a root that is not a ConstraintLayout throws ClassCastException before
      // any child is checked.
      ConstraintLayout clyRoot = (ConstraintLayout) rootView;

      id = R.id.ivCover;
      ImageFilterView ivCover = (ImageFilterView) DateUtil.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The node status views are looked up in the order One, Three, Two, and that order decides
      // which id is reported when several are missing. For example, with tvNodeStatusThree and
      // tvNodeStatusTwo both absent, the message names tvNodeStatusThree.
      id = R.id.tvNodeStatusOne;
      TextView tvNodeStatusOne = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvNodeStatusOne == null) {
        break missingId;
      }

      id = R.id.tvNodeStatusThree;
      TextView tvNodeStatusThree = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvNodeStatusThree == null) {
        break missingId;
      }

      id = R.id.tvNodeStatusTwo;
      TextView tvNodeStatusTwo = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvNodeStatusTwo == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DietItemBinding((ConstraintLayout) rootView, clyRoot, ivCover, tvNodeStatusOne,
          tvNodeStatusThree, tvNodeStatusTwo, tvSubtitle, tvTitle);
    }
    // This runs only after a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
