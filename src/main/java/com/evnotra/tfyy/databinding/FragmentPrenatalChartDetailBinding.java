/*
 * Binds the prenatal chart detail layout, collecting image views, text views, a title bar, a save
 * area and an included save-to-album header. inflate loads R.layout.fragment_prenatal_chart_detail
 * and hands its root to bind. bind looks up each child in a fixed order and stops at the first
 * missing one with an exception naming it. The included header is not kept as a raw view: the view
 * found by its id is passed to HeaderPrenatalSaveToAlbumBinding.bind, and the resulting nested
 * binding is stored.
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
import androidx.viewbinding.ViewBinding;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.views.TitleBarView;

import util.DateUtil;

public final class FragmentPrenatalChartDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivServiceA;

  @NonNull
  public final ImageView ivServiceB;

  /**
   * Typed as a nested binding object, built from the view with id l_save_header, rather than as a
   * view.
   */
  @NonNull
  public final HeaderPrenatalSaveToAlbumBinding lSaveHeader;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TitleBarView tbvTitleBar;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvAttachmentLabel;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvImportantLabel;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so every instance comes from bind with all twelve children present.
   */
  private FragmentPrenatalChartDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAttachment, @NonNull ImageView ivServiceA,
      @NonNull ImageView ivServiceB, @NonNull HeaderPrenatalSaveToAlbumBinding lSaveHeader,
      @NonNull LinearLayout llSave, @NonNull TitleBarView tbvTitleBar,
      @NonNull TextView tvAttachment, @NonNull TextView tvAttachmentLabel,
      @NonNull TextView tvImportant, @NonNull TextView tvImportantLabel,
      @NonNull TextView tvProject, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivAttachment = ivAttachment;
    this.ivServiceA = ivServiceA;
    this.ivServiceB = ivServiceB;
    this.lSaveHeader = lSaveHeader;
    this.llSave = llSave;
    this.tbvTitleBar = tbvTitleBar;
    this.tvAttachment = tvAttachment;
    this.tvAttachmentLabel = tvAttachmentLabel;
    this.tvImportant = tvImportant;
    this.tvImportantLabel = tvImportantLabel;
    this.tvProject = tvProject;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrenatalChartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrenatalChartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here. Attaching happens on the next lines
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prenatal_chart_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrenatalChartDetailBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id holds its resource id.
    int id;
    // The order of lookups decides which id is reported. For example, with iv_service_b and
    // tv_tips both absent, the exception names iv_service_b, the earlier one.
    missingId: {
      id = R.id.iv_attachment;
      ImageView ivAttachment = (ImageView) DateUtil.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.iv_service_a;
      ImageView ivServiceA = (ImageView) DateUtil.findChildViewById(rootView, id);
      if (ivServiceA == null) {
        break missingId;
      }

      id = R.id.iv_service_b;
      ImageView ivServiceB = (ImageView) DateUtil.findChildViewById(rootView, id);
      if (ivServiceB == null) {
        break missingId;
      }

      id = R.id.l_save_header;
      // Looked up as a plain View because only the header's root is needed here; it gets its typed
      // form from the nested bind call below.
      View lSaveHeader = DateUtil.findChildViewById(rootView, id);
      if (lSaveHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure raised by the nested bind surfaces ahead
      // of the checks for ll_save and later views.
      HeaderPrenatalSaveToAlbumBinding binding_lSaveHeader = HeaderPrenatalSaveToAlbumBinding.bind(lSaveHeader);

      id = R.id.ll_save;
      LinearLayout llSave = (LinearLayout) DateUtil.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tbvTitleBar;
      TitleBarView tbvTitleBar = (TitleBarView) DateUtil.findChildViewById(rootView, id);
      if (tbvTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_attachment;
      TextView tvAttachment = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tv_attachment_label;
      TextView tvAttachmentLabel = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvAttachmentLabel == null) {
        break missingId;
      }

      id = R.id.tv_important;
      TextView tvImportant = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvImportant == null) {
        break missingId;
      }

      id = R.id.tv_important_label;
      TextView tvImportantLabel = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvImportantLabel == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The header field receives binding_lSaveHeader, not the raw lSaveHeader view found above.
      return new FragmentPrenatalChartDetailBinding((RelativeLayout) rootView, ivAttachment,
          ivServiceA, ivServiceB, binding_lSaveHeader, llSave, tbvTitleBar, tvAttachment,
          tvAttachmentLabel, tvImportant, tvImportantLabel, tvProject, tvTips);
    }
    // Reached only through a break; converts the last assigned id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
