/*
 * Wraps an inflated webview screen and holds typed references to its title bar, refresh control,
 * full-screen holder and web view. Instances come only from bind, which inflate calls after
 * inflating R.layout.fragment_crazy_base_webview. bind checks each required child in a fixed order
 * and either builds the binding with all of them or throws, naming the first one missing. Callers
 * then reach the views through the public final fields and getRoot with no further lookups.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.webview.SafeWebView;
import com.evnotra.tfyy.ui.webview.WebViewPullToRefreshView;

import util.DateUtil;

public final class FragmentCrazyBaseWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFullScreenHolder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final WebViewPullToRefreshView refreshView;

  /**
   * Not looked up by id: bind casts the root itself to RelativeLayout, so this field and getRoot()
   * are the same view.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlTitleReal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final SafeWebView webview;

  /**
   * Private, so bind is the only way to get an instance, and every field has been found non-null
   * first.
   */
  private FragmentCrazyBaseWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFullScreenHolder, @NonNull ImageView ivBack,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivRight, @NonNull LinearLayout llTitle,
      @NonNull WebViewPullToRefreshView refreshView, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlTitleReal, @NonNull TextView tvTitle, @NonNull View viewLineBottom,
      @NonNull SafeWebView webview) {
    this.rootView = rootView;
    this.flFullScreenHolder = flFullScreenHolder;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.ivRight = ivRight;
    this.llTitle = llTitle;
    this.refreshView = refreshView;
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
  public static FragmentCrazyBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrazyBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned binding always wraps the inflated
    // root rather than the parent. When attachToParent is true the view is added by hand on the
    // next lines, and parent must then be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_crazy_base_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrazyBaseWebviewBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id holds its resource id.
    int id;
    // Each step sets id before its lookup, so on a null result id names exactly that view. For
    // example, if iv_back is absent, id equals R.id.iv_back and the later lookups are skipped. A
    // cast throws ClassCastException if a view with that id has another type.
    missingId: {
      id = R.id.flFullScreenHolder;
      FrameLayout flFullScreenHolder = (FrameLayout) DateUtil.findChildViewById(rootView, id);
      if (flFullScreenHolder == null) {
        break missingId;
      }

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

      id = R.id.refresh_view;
      WebViewPullToRefreshView refreshView = (WebViewPullToRefreshView) DateUtil.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // rlParent is the root itself, so it needs no lookup and no null check.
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
      View viewLineBottom = DateUtil.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.webview;
      SafeWebView webview = (SafeWebView) DateUtil.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentCrazyBaseWebviewBinding((RelativeLayout) rootView, flFullScreenHolder,
          ivBack, ivRefresh, ivRight, llTitle, refreshView, rlParent, rlTitleReal, tvTitle,
          viewLineBottom, webview);
    }
    // Reached only through a break; turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
