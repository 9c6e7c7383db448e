/*
 * Binds the error-info layout: inflate loads R.layout.fragment_error_info and hands the root to
 * bind. bind finds the scroll view, title bar and error text view by id and returns a binding that
 * holds all three. If any of them is absent, bind throws with that view's resource name instead of
 * returning a partial binding.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.views.TitleBarView;

import util.DateUtil;

public final class FragmentErrorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TitleBarView tbvTitleBar;

  @NonNull
  public final TextView tvErrorInfo;

  private FragmentErrorInfoBinding(@NonNull LinearLayout rootView, @NonNull ScrollView sv,
      @NonNull TitleBarView tbvTitleBar, @NonNull TextView tvErrorInfo) {
    this.rootView = rootView;
    this.sv = sv;
    this.tbvTitleBar = tbvTitleBar;
    this.tvErrorInfo = tvErrorInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so attachToParent true with a null parent
    // fails on that call.
    View root = inflater.inflate(R.layout.fragment_error_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorInfoBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id holds its resource id.
    int id;
    // Lookups run sv, then tbvTitleBar, then tv_error_info; the first null stops the chain and
    // leaves id on that view.
    missingId: {
      id = R.id.sv;
      ScrollView sv = (ScrollView) DateUtil.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tbvTitleBar;
      TitleBarView tbvTitleBar = (TitleBarView) DateUtil.findChildViewById(rootView, id);
      if (tbvTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_error_info;
      TextView tvErrorInfo = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      return new FragmentErrorInfoBinding((LinearLayout) rootView, sv, tbvTitleBar, tvErrorInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
