/*
 * Binds the guide screen layout, which holds a ViewPager2, an IndicatorView, a go-to-login image
 * and three text views. inflate loads R.layout.guide_fragment and passes the root to bind, which
 * looks up each child by id in order. bind returns a binding only when all six are found;
 * otherwise it throws, naming the first absent one. The root is typed as a ConstraintLayout and
 * reached through getRoot.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evnotra.tfyy.R;
import com.zhpan.indicator.IndicatorView;

import util.DateUtil;

public final class GuideFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the com.zhpan.indicator library; this binding only holds the reference and does no
   * wiring between it and vpGuide.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivGoLogin;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpGuide;

  private GuideFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull ImageView ivGoLogin,
      @NonNull TextView tvItem1, @NonNull TextView tvItem2, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vpGuide) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.ivGoLogin = ivGoLogin;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvTitle = tvTitle;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when requested, so the return value always
    // wraps the inflated view. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.guide_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id holds its resource id.
    int id;
    // Order here is indicatorView, ivGoLogin, tvItem1, tvItem2, tvTitle, vpGuide. For example, if
    // only vpGuide is missing, the five earlier lookups succeed and the message names vpGuide.
    missingId: {
      id = R.id.indicatorView;
      IndicatorView indicatorView = (IndicatorView) DateUtil.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ivGoLogin;
      ImageView ivGoLogin = (ImageView) DateUtil.findChildViewById(rootView, id);
      if (ivGoLogin == null) {
        break missingId;
      }

      id = R.id.tvItem1;
      TextView tvItem1 = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tvItem2;
      TextView tvItem2 = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpGuide;
      ViewPager2 vpGuide = (ViewPager2) DateUtil.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // The unchecked cast means the layout's root must be a ConstraintLayout, or this throws
      // ClassCastException.
      return new GuideFragmentBinding((ConstraintLayout) rootView, indicatorView, ivGoLogin,
          tvItem1, tvItem2, tvTitle, vpGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
