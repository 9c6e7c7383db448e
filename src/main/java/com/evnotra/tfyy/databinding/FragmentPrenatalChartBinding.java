/*
 * Binds the prenatal chart layout, which holds a list view and a title bar. inflate loads
 * R.layout.fragment_prenatal_chart and passes the root to bind, which looks up both children by
 * id. bind returns a binding only if both are found; a missing child makes it throw with that
 * child's resource name.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.views.TitleBarView;

import util.DateUtil;

public final class FragmentPrenatalChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TitleBarView tbvTitleBar;

  /**
   * Private; bind is the only caller, and it calls this only after both views were found.
   */
  private FragmentPrenatalChartBinding(@NonNull LinearLayout rootView, @NonNull ListView lv,
      @NonNull TitleBarView tbvTitleBar) {
    this.rootView = rootView;
    this.lv = lv;
    this.tbvTitleBar = tbvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrenatalChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrenatalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prenatal_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrenatalChartBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id holds its resource id.
    int id;
    // lv is checked before tbvTitleBar, so if both are missing the message names lv.
    missingId: {
      id = R.id.lv;
      ListView lv = (ListView) DateUtil.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tbvTitleBar;
      TitleBarView tbvTitleBar = (TitleBarView) DateUtil.findChildViewById(rootView, id);
      if (tbvTitleBar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new FragmentPrenatalChartBinding((LinearLayout) rootView, lv, tbvTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
