/*
 * Gives typed access to the views of the a_bbs_image_brower layout. The layout's root is a
 * FrameLayout that holds a ViewPager, a title LinearLayout, a counter TextView and four
 * ImageButtons. Both inflate overloads lead to bind, which looks up every child id in a fixed
 * order and builds the instance only when all of them are found. At the first missing view, bind
 * stops and throws a NullPointerException that names that id, so a layout that lacks a view fails
 * at bind time rather than at first use.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the a_bbs_image_brower layout.
 */
public final class ABbsImageBrowerBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageButton ibBack;

  @NonNull public final ImageButton ibDownload;

  @NonNull public final ImageButton ibMore;

  @NonNull public final ImageButton ibWechat;

  @NonNull public final LinearLayout llTitle;

  @NonNull public final TextView tvCounter;

  @NonNull public final ViewPager vpContent;

  private ABbsImageBrowerBinding(
      @NonNull FrameLayout rootView,
      @NonNull ImageButton ibBack,
      @NonNull ImageButton ibDownload,
      @NonNull ImageButton ibMore,
      @NonNull ImageButton ibWechat,
      @NonNull LinearLayout llTitle,
      @NonNull TextView tvCounter,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ibDownload = ibDownload;
    this.ibMore = ibMore;
    this.ibWechat = ibWechat;
    this.llTitle = llTitle;
    this.tvCounter = tvCounter;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABbsImageBrowerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root view is built without a container to size its layout params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABbsImageBrowerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attachment stays false so the inflater
    // returns the layout's own root rather than the parent. Attaching is done by hand below, so
    // bind always receives the FrameLayout root.
    View root = inflater.inflate(R.layout.a_bbs_image_brower, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABbsImageBrowerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Control never falls
    // through the end, because the last statement inside returns.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = DateUtil.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_download;
      ImageButton ibDownload = DateUtil.findChildViewById(rootView, id);
      if (ibDownload == null) {
        break missingId;
      }

      id = R.id.ib_more;
      ImageButton ibMore = DateUtil.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.ib_wechat;
      ImageButton ibWechat = DateUtil.findChildViewById(rootView, id);
      if (ibWechat == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = DateUtil.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = DateUtil.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = DateUtil.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type throws
      // ClassCastException here even when every child was found.
      return new ABbsImageBrowerBinding((FrameLayout) rootView, ibBack, ibDownload, ibMore,
          ibWechat, llTitle, tvCounter, vpContent);
    }
    // Example: if ib_back and ib_download are found but ib_more is not, id still holds
    // R.id.ib_more, and getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
