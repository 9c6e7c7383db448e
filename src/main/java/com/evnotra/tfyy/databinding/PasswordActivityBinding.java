/*
 * Exposes the eighteen required views of the password_activity layout as final typed fields on one
 * binding object. Either inflate overload creates the tree and hands it to bind, which can also be
 * called on an existing root. bind looks up every child by id in a fixed order and builds the
 * instance only if all are present. A missing child ends the lookups at once and raises a
 * NullPointerException carrying that child's resource name, so every field of a returned binding
 * is set.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class PasswordActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPasswordConfirm;

  @NonNull
  public final EditText etOldPassword;

  /**
   * A ConstraintLayout Group. Its own visibility is pushed to every view it references during
   * layout, so visibility set directly on those views can be overridden by the group.
   */
  @NonNull
  public final Group groupOldPassword;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A CheckBox, so it carries a checked state and fires checked-change events. ivSeeNew and
   * ivSeeOld below are CheckBoxes as well.
   */
  @NonNull
  public final CheckBox ivSeeConfirm;

  @NonNull
  public final CheckBox ivSeeNew;

  @NonNull
  public final CheckBox ivSeeOld;

  /**
   * Each of the three LinearLayout fields is required by bind just like the input fields, and a
   * missing one fails the whole bind.
   */
  @NonNull
  public final LinearLayout llyNewPassword;

  @NonNull
  public final LinearLayout llyNewPasswordConfirm;

  @NonNull
  public final LinearLayout llyOldPassword;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvNewPasswordConfirm;

  @NonNull
  public final TextView tvOldPassword;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUid;

  /**
   * Takes all eighteen views in the same order bind finds them. Only bind calls it, so each
   * argument has already passed a null check.
   */
  private PasswordActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNewPassword, @NonNull EditText etNewPasswordConfirm,
      @NonNull EditText etOldPassword, @NonNull Group groupOldPassword,
      @NonNull AppCompatImageView ivBack, @NonNull CheckBox ivSeeConfirm,
      @NonNull CheckBox ivSeeNew, @NonNull CheckBox ivSeeOld,
      @NonNull LinearLayout llyNewPassword, @NonNull LinearLayout llyNewPasswordConfirm,
      @NonNull LinearLayout llyOldPassword, @NonNull TextView tvConfirm,
      @NonNull TextView tvNewPassword, @NonNull TextView tvNewPasswordConfirm,
      @NonNull TextView tvOldPassword, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordConfirm = etNewPasswordConfirm;
    this.etOldPassword = etOldPassword;
    this.groupOldPassword = groupOldPassword;
    this.ivBack = ivBack;
    this.ivSeeConfirm = ivSeeConfirm;
    this.ivSeeNew = ivSeeNew;
    this.ivSeeOld = ivSeeOld;
    this.llyNewPassword = llyNewPassword;
    this.llyNewPasswordConfirm = llyNewPasswordConfirm;
    this.llyOldPassword = llyOldPassword;
    this.tvConfirm = tvConfirm;
    this.tvNewPassword = tvNewPassword;
    this.tvNewPasswordConfirm = tvNewPasswordConfirm;
    this.tvOldPassword = tvOldPassword;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving layout params and attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself. The parent only
    // supplies layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordActivityBinding bind(@NonNull View rootView) {
    // Declared before the block so that, after a break, it still names the lookup that failed.
    int id;
    // Lookups proceed in field order and the first null breaks out. Example: if the three
    // EditTexts resolve but groupOldPassword does not, id equals R.id.groupOldPassword and the
    // remaining fourteen lookups are skipped.
    missingId: {
      id = R.id.etNewPassword;
      EditText etNewPassword = DateUtil.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPasswordConfirm;
      EditText etNewPasswordConfirm = DateUtil.findChildViewById(rootView, id);
      if (etNewPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = DateUtil.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      // A Group is a ConstraintLayout helper view, so it is found by id in the same tree as
      // ordinary views.
      id = R.id.groupOldPassword;
      Group groupOldPassword = DateUtil.findChildViewById(rootView, id);
      if (groupOldPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = DateUtil.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSeeConfirm;
      CheckBox ivSeeConfirm = DateUtil.findChildViewById(rootView, id);
      if (ivSeeConfirm == null) {
        break missingId;
      }

      id = R.id.ivSeeNew;
      CheckBox ivSeeNew = DateUtil.findChildViewById(rootView, id);
      if (ivSeeNew == null) {
        break missingId;
      }

      id = R.id.ivSeeOld;
      CheckBox ivSeeOld = DateUtil.findChildViewById(rootView, id);
      if (ivSeeOld == null) {
        break missingId;
      }

      id = R.id.llyNewPassword;
      LinearLayout llyNewPassword = DateUtil.findChildViewById(rootView, id);
      if (llyNewPassword == null) {
        break missingId;
      }

      id = R.id.llyNewPasswordConfirm;
      LinearLayout llyNewPasswordConfirm = DateUtil.findChildViewById(rootView, id);
      if (llyNewPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.llyOldPassword;
      LinearLayout llyOldPassword = DateUtil.findChildViewById(rootView, id);
      if (llyOldPassword == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = DateUtil.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNewPassword;
      TextView tvNewPassword = DateUtil.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tvNewPasswordConfirm;
      TextView tvNewPasswordConfirm = DateUtil.findChildViewById(rootView, id);
      if (tvNewPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.tvOldPassword;
      TextView tvOldPassword = DateUtil.findChildViewById(rootView, id);
      if (tvOldPassword == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = DateUtil.findChildViewById(rootView, id);
      if (tvTip == null) {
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

      // Reached only when all eighteen lookups succeeded. The argument order must match the
      // constructor's parameter list, and the cast requires a ConstraintLayout root.
      return new PasswordActivityBinding((ConstraintLayout) rootView, etNewPassword,
          etNewPasswordConfirm, etOldPassword, groupOldPassword, ivBack, ivSeeConfirm, ivSeeNew,
          ivSeeOld, llyNewPassword, llyNewPasswordConfirm, llyOldPassword, tvConfirm, tvNewPassword,
          tvNewPasswordConfirm, tvOldPassword, tvTip, tvTitle, tvUid);
    }
    // getResourceName turns the failing id into its resource name, so the NullPointerException
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
