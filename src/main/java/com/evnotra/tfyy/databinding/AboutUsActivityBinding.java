/*
 * Gives typed access to the views of the about_us_activity layout: a ConstraintLayout root with
 * three AppCompatImageViews and six TextViews. The inflate overloads produce the root view and
 * hand it to bind. bind checks each required id in declaration order and returns a binding only
 * when all nine views exist. Otherwise it throws a NullPointerException that names the first id it
 * could not find.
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

/**
 * The constructor is private, so instances come only from bind, which passes non-null views. The
 * final public fields stay fixed to the views found at bind time.
 */
public final class AboutUsActivityBinding implements ViewBinding {

  /**
   * Returned by getRoot. It is the inflated top-level view, cast to ConstraintLayout in bind.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView ivBack;

  @NonNull public final AppCompatImageView ivLogo;

  @NonNull public final AppCompatImageView ivLogoSmall;

  @NonNull public final TextView tvContactUs;

  @NonNull public final TextView tvCustomService;

  @NonNull public final TextView tvPrivateAgreement;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvUserAgreement;

  @NonNull public final TextView tvVersion;

  private AboutUsActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivLogoSmall,
      @NonNull TextView tvContactUs,
      @NonNull TextView tvCustomService,
      @NonNull TextView tvPrivateAgreement,
      @NonNull TextView tvTitle,
      @NonNull TextView tvUserAgreement,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivLogoSmall = ivLogoSmall;
    this.tvContactUs = tvContactUs;
    this.tvCustomService = tvCustomService;
    this.tvPrivateAgreement = tvPrivateAgreement;
    this.tvTitle = tvTitle;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false here so inflate returns the layout root instead of the parent,
    // which is what bind and its ConstraintLayout cast need.
    View root = inflater.inflate(R.layout.about_us_activity, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pairing true with a
    // parent is a precondition.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsActivityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    // A break anywhere inside skips the constructor call and lands on the error path after the
    // block.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = DateUtil.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = DateUtil.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoSmall;
      AppCompatImageView ivLogoSmall = DateUtil.findChildViewById(rootView, id);
      if (ivLogoSmall == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = DateUtil.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvCustomService;
      TextView tvCustomService = DateUtil.findChildViewById(rootView, id);
      if (tvCustomService == null) {
        break missingId;
      }

      id = R.id.tvPrivateAgreement;
      TextView tvPrivateAgreement = DateUtil.findChildViewById(rootView, id);
      if (tvPrivateAgreement == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = DateUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = DateUtil.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = DateUtil.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the only type check on the root. A layout whose top view is
      // some other class throws ClassCastException despite all ids being present.
      return new AboutUsActivityBinding((ConstraintLayout) rootView, ivBack, ivLogo, ivLogoSmall,
          tvContactUs, tvCustomService, tvPrivateAgreement, tvTitle, tvUserAgreement, tvVersion);
    }
    // Example: with ivBack through tvContactUs found and tvCustomService missing, id is
    // R.id.tvCustomService, so the message ends with that resource's package:type/entry name.
    // Later views such as tvVersion are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
