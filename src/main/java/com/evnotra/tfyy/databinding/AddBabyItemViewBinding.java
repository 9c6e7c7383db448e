/*
 * Wraps the add_baby_item_view layout, whose root is itself a CheckBox with no child views to look
 * up. inflate creates the CheckBox and bind only checks for null and casts it.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.tfyy.R;

import androidx.viewbinding.ViewBinding;

public final class AddBabyItemViewBinding implements ViewBinding {

  @NonNull private final CheckBox rootView;

  private AddBabyItemViewBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBabyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The CheckBox comes back detached and without parent layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBabyItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_baby_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBabyItemViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime. Casting null would succeed and
    // yield a binding with a null root, so the check throws with the parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a CheckBox; any other view type throws ClassCastException here.
    return new AddBabyItemViewBinding((CheckBox) rootView);
  }
}
