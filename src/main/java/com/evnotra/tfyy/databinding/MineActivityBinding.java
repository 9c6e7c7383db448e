/*
 * Holds typed references to the views of the mine_activity layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up
 * twelve required children by id and stops at the first one that is absent. Once built, the object
 * only hands out the final fields it captured, so every reference stays tied to the one view tree
 * it was bound to.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.mine.widget.MineSettingsView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once in the private constructor, so instances come only from bind.
 */
public final class MineActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHeaderIcon;

  /**
   * A ConstraintLayout Layer helper: transforms such as rotation, scale or translation set on it
   * apply to the views it references in the layout.
   */
  @NonNull
  public final Layer layerHeader;

  @NonNull
  public final MineSettingsView msvAccountAndSafe;

  @NonNull
  public final MineSettingsView msvBirthDay;

  @NonNull
  public final MineSettingsView msvEncourage;

  @NonNull
  public final MineSettingsView msvHelp;

  @NonNull
  public final MineSettingsView msvSettings;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUid;

  /**
   * Private so every instance passes through bind, which has already checked that none of the
   * arguments is null.
   */
  private MineActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivHeaderIcon,
      @NonNull Layer layerHeader, @NonNull MineSettingsView msvAccountAndSafe,
      @NonNull MineSettingsView msvBirthDay, @NonNull MineSettingsView msvEncourage,
      @NonNull MineSettingsView msvHelp, @NonNull MineSettingsView msvSettings,
      @NonNull TextView tvNickname, @NonNull TextView tvTitle, @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivHeaderIcon = ivHeaderIcon;
    this.layerHeader = layerHeader;
    this.msvAccountAndSafe = msvAccountAndSafe;
    this.msvBirthDay = msvBirthDay;
    this.msvEncourage = msvEncourage;
    this.msvHelp = msvHelp;
    this.msvSettings = msvSettings;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached until the caller places it.
   */
  @NonNull
  public static MineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // always false here and attaching happens in the next step, so the returned view is the
    // layout's own top view rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.mine_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // view that was not found.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of the block, skipping
    // the rest. Example: if ivAvatar, ivBack and ivHeaderIcon are found but layerHeader is not,
    // the break leaves id equal to R.id.layerHeader and the eight later children are never
    // searched.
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

      id = R.id.ivHeaderIcon;
      AppCompatImageView ivHeaderIcon = DateUtil.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.layerHeader;
      Layer layerHeader = DateUtil.findChildViewById(rootView, id);
      if (layerHeader == null) {
        break missingId;
      }

      id = R.id.msvAccountAndSafe;
      MineSettingsView msvAccountAndSafe = DateUtil.findChildViewById(rootView, id);
      if (msvAccountAndSafe == null) {
        break missingId;
      }

      id = R.id.msvBirthDay;
      MineSettingsView msvBirthDay = DateUtil.findChildViewById(rootView, id);
      if (msvBirthDay == null) {
        break missingId;
      }

      id = R.id.msvEncourage;
      MineSettingsView msvEncourage = DateUtil.findChildViewById(rootView, id);
      if (msvEncourage == null) {
        break missingId;
      }

      id = R.id.msvHelp;
      MineSettingsView msvHelp = DateUtil.findChildViewById(rootView, id);
      if (msvHelp == null) {
        break missingId;
      }

      id = R.id.msvSettings;
      MineSettingsView msvSettings = DateUtil.findChildViewById(rootView, id);
      if (msvSettings == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = DateUtil.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = DateUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUid;
      TextView tvUid = DateUtil.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast assumes the layout's top view is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new MineActivityBinding((ConstraintLayout) rootView, ivAvatar, ivBack, ivHeaderIcon,
          layerHeader, msvAccountAndSafe, msvBirthDay, msvEncourage, msvHelp, msvSettings,
          tvNickname, tvTitle, tvUid);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
