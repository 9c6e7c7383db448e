/*
 * Wraps the dev_mode_fragment layout, a LinearLayout root with five TextView children, and exposes
 * the children as final fields. The inflate overloads only create the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order and throws on the first one it cannot
 * find, so no partly filled binding is built.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class DevModeFragmentBinding implements ViewBinding {
  /**
   * This field is kept private and returned through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangeEnvironment;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvQrScan;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvUmeng;

  private DevModeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangeEnvironment, @NonNull TextView tvError, @NonNull TextView tvQrScan,
      @NonNull TextView tvTest, @NonNull TextView tvUmeng) {
    this.rootView = rootView;
    this.tvChangeEnvironment = tvChangeEnvironment;
    this.tvError = tvError;
    this.tvQrScan = tvQrScan;
    this.tvTest = tvTest;
    this.tvUmeng = tvUmeng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached view with no parent layout params, and the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than the parent, which is what
    // bind needs. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.dev_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevModeFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the view just found
      // missing. For example, if tv_change_environment and tv_error succeed but tv_qr_scan is
      // absent, tv_qr_scan is reported.
      id = R.id.tv_change_environment;
      TextView tvChangeEnvironment = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvChangeEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_qr_scan;
      TextView tvQrScan = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvQrScan == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_umeng;
      TextView tvUmeng = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvUmeng == null) {
        break missingId;
      }

      // The root's type is checked only here. A root that is not a LinearLayout throws
      // ClassCastException even when all five children exist.
      return new DevModeFragmentBinding((LinearLayout) rootView, tvChangeEnvironment, tvError,
          tvQrScan, tvTest, tvUmeng);
    }
    // This is reached only through a break, and the exception message ends with the entry name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
