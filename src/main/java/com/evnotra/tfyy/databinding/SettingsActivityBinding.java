/*
 * Binds the settings_activity layout: a ConstraintLayout root with a back icon, a title and three
 * MineSettingsView rows. Callers obtain it through inflate, which inflates detached, optionally
 * attaches to the parent and then calls bind. bind resolves five ids in a fixed order and either
 * returns a binding holding every view or throws NullPointerException naming the first id not
 * found. Fields are final, so a binding stays tied to the views found at bind time.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.mine.widget.MineSettingsView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class SettingsActivityBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final AppCompatImageView ivBack;

  public final MineSettingsView msvAboutUs;

  public final MineSettingsView msvPermissions;

  public final MineSettingsView msvRemoveAccount;

  public final TextView tvTitle;

  private SettingsActivityBinding(ConstraintLayout rootView,
      AppCompatImageView ivBack, MineSettingsView msvAboutUs,
      MineSettingsView msvPermissions, MineSettingsView msvRemoveAccount,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.msvAboutUs = msvAboutUs;
    this.msvPermissions = msvPermissions;
    this.msvRemoveAccount = msvRemoveAccount;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SettingsActivityBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from the inflater.
    return inflate(inflater, null, false);
  }

  public static SettingsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater uses parent only for layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run ivBack, msvAboutUs, msvPermissions, msvRemoveAccount, then tvTitle. If both
   * msvAboutUs and tvTitle are absent, only msvAboutUs is reported.
   */
  public static SettingsActivityBinding bind(View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) DateUtil.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.msvAboutUs;
      MineSettingsView msvAboutUs = (MineSettingsView) DateUtil.findChildViewById(rootView, id);
      if (msvAboutUs == null) {
        break missingId;
      }

      id = R.id.msvPermissions;
      MineSettingsView msvPermissions = (MineSettingsView) DateUtil.findChildViewById(rootView, id);
      if (msvPermissions == null) {
        break missingId;
      }

      id = R.id.msvRemoveAccount;
      MineSettingsView msvRemoveAccount = (MineSettingsView) DateUtil.findChildViewById(rootView, id);
      if (msvRemoveAccount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is not checked earlier, so a different root type
      // surfaces as ClassCastException here.
      return new SettingsActivityBinding((ConstraintLayout) rootView, ivBack, msvAboutUs,
          msvPermissions, msvRemoveAccount, tvTitle);
    }
    // The resource name is looked up only on failure. A missing msvPermissions, for example,
    // yields "Missing required view with ID: com.evnotra.tfyy:id/msvPermissions".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
