/*
 * Binds the title_back layout, a ConstraintLayout title row with a back icon and a title text.
 * inflate inflates detached, may attach to the parent, and calls bind. bind looks up ivBack and
 * tvTitle by id and throws for the first absent one. The root is exposed twice, via getRoot() and
 * as rlTitle.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class TitleBackBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final AppCompatImageView ivBack;

  /**
   * Same instance as rootView, because bind assigns the root rather than finding a child.
   */
  public final ConstraintLayout rlTitle;

  public final TextView tvTitle;

  private TitleBackBinding(ConstraintLayout rootView,
      AppCompatImageView ivBack, ConstraintLayout rlTitle,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TitleBackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TitleBackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.title_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleBackBinding bind(View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) DateUtil.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root cast happens between the two lookups. A root that is not a ConstraintLayout but
      // has ivBack present throws ClassCastException before tvTitle is checked.
      ConstraintLayout rlTitle = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleBackBinding((ConstraintLayout) rootView, ivBack, rlTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
