/*
 * Binds the diet_popular_search_flex_item layout, whose root is itself a single TextView exposed
 * both through getRoot and as tv1. There are no child lookups, so bind fails only on a null root
 * or one that is not a TextView.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.tfyy.R;

import androidx.viewbinding.ViewBinding;

public final class DietPopularSearchFlexItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv1;

  /**
   * Both arguments are the same TextView.
   */
  private DietPopularSearchFlexItemBinding(@NonNull TextView rootView, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DietPopularSearchFlexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DietPopularSearchFlexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.diet_popular_search_flex_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DietPopularSearchFlexItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check bind could return a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TextView tv1 = (TextView) rootView;

    return new DietPopularSearchFlexItemBinding((TextView) rootView, tv1);
  }
}
