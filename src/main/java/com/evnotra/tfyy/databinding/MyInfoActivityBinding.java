/*
 * Collects the six required views of the my_info_activity layout into final typed fields. Callers
 * obtain an instance from inflate, which builds the view tree, or from bind with an existing root.
 * bind checks the children in a fixed order and throws on the first one it cannot find, so each
 * field of a returned instance was found in the tree.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.mine.widget.MineSettingsView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class MyInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCamera;

  /**
   * The id here is msvBirthday, which is spelled differently from the msvBirthDay id that
   * MineActivityBinding looks up.
   */
  @NonNull
  public final MineSettingsView msvBirthday;

  @NonNull
  public final MineSettingsView msvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. bind is the only caller, and it passes only views it has already checked.
   */
  private MyInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCamera, @NonNull MineSettingsView msvBirthday,
      @NonNull MineSettingsView msvNickname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.msvBirthday = msvBirthday;
    this.msvNickname = msvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root. The
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.my_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id first, so a break leaves the failing id behind. With ivAvatar found
    // and ivBack missing, id is R.id.ivBack and the lookups from ivCamera onward never run.
    missingId: {
      id = R.id.ivAvatar;
      ImageFilterView ivAvatar = DateUtil.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = DateUtil.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = DateUtil.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.msvBirthday;
      MineSettingsView msvBirthday = DateUtil.findChildViewById(rootView, id);
      if (msvBirthday == null) {
        break missingId;
      }

      id = R.id.msvNickname;
      MineSettingsView msvNickname = DateUtil.findChildViewById(rootView, id);
      if (msvNickname == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = DateUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, which the layout's top view must be.
      return new MyInfoActivityBinding((ConstraintLayout) rootView, ivAvatar, ivBack, ivCamera,
          msvBirthday, msvNickname, tvTitle);
    }
    // The resource name, rather than the raw int, goes into the message to identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
