/*
 * Binds the fragment_base_webview layout: a RelativeLayout root containing back, refresh and
 * right-hand images, a title container, an inner RelativeLayout, a title text, a bottom line view
 * and a custom web view. inflate creates the tree and hands it to bind. bind takes the root as
 * rlParent and finds the other eight views by id, throwing on the first that is absent. Callers
 * then reach each part of the screen through the final fields, with rlParent and getRoot() giving
 * the same view.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.webview.CustomWebView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class FragmentBaseWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * This is the same view as rootView, assigned from the root rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlTitleReal;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed as plain View, so bind stores whatever view carries this id without a
   * cast.
   */
  @NonNull
  public final View viewLineBottom;

  /**
   * bind casts the view under this id to CustomWebView, so a view of any other type there throws
   * ClassCastException.
   */
  @NonNull
  public final CustomWebView webview;

  private FragmentBaseWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivRight, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlTitleReal,
      @NonNull TextView tvTitle, @NonNull View viewLineBottom, @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivRight = ivRight;
    this.llTitle = llTitle;
    this.rlParent = rlParent;
    this.rlTitleReal = rlTitleReal;
    this.tvTitle = tvTitle;
    this.viewLineBottom = viewLineBottom;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives a detached view tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than the parent, while still using the
    // parent's layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWebviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so the error names the first missing view. For example,
      // rl_title_real is reported when it and webview are both absent, because ll_title was
      // already found.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) DateUtil.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = (ImageView) DateUtil.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) DateUtil.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) DateUtil.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // This step sits mid-sequence but reads no id. A root that is not a RelativeLayout throws
      // ClassCastException here, after the first four lookups have already run.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rl_title_real;
      RelativeLayout rlTitleReal = (RelativeLayout) DateUtil.findChildViewById(rootView, id);
      if (rlTitleReal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      // No cast is applied here, so any view type with this id is accepted.
      View viewLineBottom = DateUtil.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.webview;
      // The web view is looked up last, so it is reported only when every earlier view was found.
      CustomWebView webview = (CustomWebView) DateUtil.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentBaseWebviewBinding((RelativeLayout) rootView, ivBack, ivRefresh, ivRight,
          llTitle, rlParent, rlTitleReal, tvTitle, viewLineBottom, webview);
    }
    // This is reached only through a break, and it reports the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
