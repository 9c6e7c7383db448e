/*
 * Wraps the never_ask_permission_guide_dialog layout in a binding with one final field per child.
 * The layout is a LinearLayout holding three buttons, an image and two text views. The inflate
 * overloads build the tree and pass it to bind, which also accepts a root inflated elsewhere. bind
 * fails with a NullPointerException naming the first child it cannot locate.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are public and final, so callers read the views directly, for example to set listeners on
 * the three buttons, without further lookups.
 */
public final class NeverAskPermissionGuideDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogSetting;

  @NonNull
  public final Button btnNotOpen;

  @NonNull
  public final Button btnOpened;

  @NonNull
  public final ImageView ivDialogImg;

  @NonNull
  public final TextView tvDialogMsg;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Only reachable from bind, after each of the six children has passed its null check.
   */
  private NeverAskPermissionGuideDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogSetting, @NonNull Button btnNotOpen, @NonNull Button btnOpened,
      @NonNull ImageView ivDialogImg, @NonNull TextView tvDialogMsg,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogSetting = btnDialogSetting;
    this.btnNotOpen = btnNotOpen;
    this.btnOpened = btnOpened;
    this.ivDialogImg = ivDialogImg;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeverAskPermissionGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeverAskPermissionGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root, not the parent. The optional
    // addView below then attaches it.
    View root = inflater.inflate(R.layout.never_ask_permission_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeverAskPermissionGuideDialogBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break.
    int id;
    // Lookups run in field order. If btnDialogSetting and btnNotOpen are found but btnOpened is
    // not, the block exits with id set to R.id.btnOpened and the image and text lookups never run.
    missingId: {
      id = R.id.btnDialogSetting;
      Button btnDialogSetting = DateUtil.findChildViewById(rootView, id);
      if (btnDialogSetting == null) {
        break missingId;
      }

      id = R.id.btnNotOpen;
      Button btnNotOpen = DateUtil.findChildViewById(rootView, id);
      if (btnNotOpen == null) {
        break missingId;
      }

      id = R.id.btnOpened;
      Button btnOpened = DateUtil.findChildViewById(rootView, id);
      if (btnOpened == null) {
        break missingId;
      }

      id = R.id.ivDialogImg;
      ImageView ivDialogImg = DateUtil.findChildViewById(rootView, id);
      if (ivDialogImg == null) {
        break missingId;
      }

      id = R.id.tvDialogMsg;
      TextView tvDialogMsg = DateUtil.findChildViewById(rootView, id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = DateUtil.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new NeverAskPermissionGuideDialogBinding((LinearLayout) rootView, btnDialogSetting,
          btnNotOpen, btnOpened, ivDialogImg, tvDialogMsg, tvDialogTitle);
    }
    // getResourceName maps the id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
