/*
 * Wraps the diet_category_radio_btn_view layout, a ConstraintLayout root with an icon image and a
 * text child. inflate creates the tree and delegates to bind. bind requires both children and
 * throws, naming the first one missing.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class DietCategoryRadioBtnViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvText;

  /**
   * Only bind calls this constructor, after confirming that both child views are non-null.
   */
  private DietCategoryRadioBtnViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DietCategoryRadioBtnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DietCategoryRadioBtnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so parent can lend layout params without being
    // attached. A true value requires parent to be non-null.
    View root = inflater.inflate(R.layout.diet_category_radio_btn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DietCategoryRadioBtnViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // ivIcon is checked before tvText, so if both are missing the error names ivIcon.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) DateUtil.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens last, after both child checks have
      // passed.
      return new DietCategoryRadioBtnViewBinding((ConstraintLayout) rootView, ivIcon, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
