/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so that parent
 * becomes the binding's root. inflate adds the pregnancy_stage_view layout to the parent and then
 * calls bind on that same parent. bind looks up nine child views by id in a fixed order and hands
 * them to the private constructor. The binding keeps no state beyond these final view references,
 * so callers read the public fields once inflate or bind has returned.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is assigned once in the constructor, so one instance always refers to the views of a
 * single parent.
 */
public final class PregnancyStageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivMiddle;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View vAnchor;

  private PregnancyStageViewBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull AppCompatImageView ivEnd, @NonNull AppCompatImageView ivMiddle,
      @NonNull AppCompatImageView ivStart, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvLabel3, @NonNull TextView tvWeek, @NonNull View vAnchor) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivEnd = ivEnd;
    this.ivMiddle = ivMiddle;
    this.ivStart = ivStart;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvWeek = tvWeek;
    this.vAnchor = vAnchor;
  }

  /**
   * Returns the view given to bind; after inflate, that is the caller's parent, not a view created
   * by the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PregnancyStageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is attached directly to it and the parent itself is
    // then searched; without one there would be no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent, which is why
    // bind is given parent rather than the returned view.
    inflater.inflate(R.layout.pregnancy_stage_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PregnancyStageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before looking it up, so a break leaves id at the first view whose
    // lookup returned null. For example, if ivArrow and ivEnd are found but ivMiddle is not, id
    // ends as R.id.ivMiddle and the later lookups are skipped.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) DateUtil.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      AppCompatImageView ivEnd = (AppCompatImageView) DateUtil.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivMiddle;
      AppCompatImageView ivMiddle = (AppCompatImageView) DateUtil.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = (AppCompatImageView) DateUtil.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      TextView tvLabel1 = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      TextView tvLabel2 = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLabel3;
      TextView tvLabel3 = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.vAnchor;
      // vAnchor is kept as a plain View, so no cast is applied to it.
      View vAnchor = DateUtil.findChildViewById(rootView, id);
      if (vAnchor == null) {
        break missingId;
      }

      return new PregnancyStageViewBinding(rootView, ivArrow, ivEnd, ivMiddle, ivStart, tvLabel1,
          tvLabel2, tvLabel3, tvWeek, vAnchor);
    }
    // This is reached only through a break; the resource name of the failing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
