/*
 * Binds the select_env_dialog layout, a LinearLayout root holding three TextViews. inflate
 * inflates without attaching, optionally adds the view to the parent, then delegates to bind. bind
 * looks up tvOffice, tvOnline and tvProduct in that order and throws naming the first one absent,
 * so a layout that matches only in part never yields a binding.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class SelectEnvDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvOffice;

  public final TextView tvOnline;

  public final TextView tvProduct;

  private SelectEnvDialogBinding(LinearLayout rootView, TextView tvOffice,
      TextView tvOnline, TextView tvProduct) {
    this.rootView = rootView;
    this.tvOffice = tvOffice;
    this.tvOnline = tvOnline;
    this.tvProduct = tvProduct;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SelectEnvDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to generate layout params from.
    return inflate(inflater, null, false);
  }

  public static SelectEnvDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the addView below controls attachment. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_env_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectEnvDialogBinding bind(View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.tvOffice;
      TextView tvOffice = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvOffice == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type throws ClassCastException here,
      // after all three lookups have passed.
      return new SelectEnvDialogBinding((LinearLayout) rootView, tvOffice, tvOnline, tvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
