/*
 * Binds the four children of the mine_settings_view layout, whose top view is a LinearLayout, to
 * typed fields. Inflation through either inflate overload ends in bind. bind requires each child
 * to exist and throws with the resource name of the first absent one.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

/**
 * Unlike the ConstraintLayout-rooted bindings, its root is a LinearLayout, so getRoot returns that
 * type.
 */
public final class MineSettingsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final AppCompatImageView ivNextArrow;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MineSettingsViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLeftIcon, @NonNull AppCompatImageView ivNextArrow,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.ivNextArrow = ivNextArrow;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done separately, so the
    // returned view is the layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.mine_settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSettingsViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the missing child. Example: if
    // ivLeftIcon is present but ivNextArrow is absent, id equals R.id.ivNextArrow when the
    // exception is built.
    int id;
    missingId: {
      id = R.id.ivLeftIcon;
      AppCompatImageView ivLeftIcon = DateUtil.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivNextArrow;
      AppCompatImageView ivNextArrow = DateUtil.findChildViewById(rootView, id);
      if (ivNextArrow == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = DateUtil.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = DateUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new MineSettingsViewBinding((LinearLayout) rootView, ivLeftIcon, ivNextArrow, tvInfo,
          tvTitle);
    }
    // Maps the failing id to its resource name so the thrown message points at the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
