/*
 * Binds R.layout.daily_and_week_change_activity: a back image, a title, a ViewPager and an
 * XTabLayout. inflate inflates the layout and passes its root to bind. bind finds the four views
 * in order and throws on the first one that is missing. The root must be a LinearLayout.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.evnotra.lib.utilandview.view.xtablayout.XTabLayout;
import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class DailyAndWeekChangeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpMain;

  @NonNull
  public final XTabLayout xtlTab;

  /**
   * Private; only bind creates instances, and it does so only after all four lookups succeed.
   */
  private DailyAndWeekChangeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull TextView tvTitle, @NonNull ViewPager vpMain,
      @NonNull XTabLayout xtlTab) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.vpMain = vpMain;
    this.xtlTab = xtlTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyAndWeekChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyAndWeekChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; parent is used only for
    // layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.daily_and_week_change_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is ivBack, tvTitle, vpMain, xtlTab, and it determines which id the exception
   * names when more than one is missing.
   */
  @NonNull
  public static DailyAndWeekChangeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) DateUtil.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpMain;
      ViewPager vpMain = (ViewPager) DateUtil.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      id = R.id.xtlTab;
      XTabLayout xtlTab = (XTabLayout) DateUtil.findChildViewById(rootView, id);
      if (xtlTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DailyAndWeekChangeActivityBinding((LinearLayout) rootView, ivBack, tvTitle,
          vpMain, xtlTab);
    }
    // id is the last id tried, which is the one whose lookup returned null. For example, if ivBack
    // and tvTitle are found but vpMain is not, the vpMain entry is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
