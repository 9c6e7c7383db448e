/*
 * Binds the guide page item layout, whose only required child is a GifImageView from the
 * pl.droidsonroids.gif library. inflate loads R.layout.guide_item_layout, and bind looks up
 * ivCover by id. bind returns the binding, or throws with the view's resource name when ivCover is
 * absent.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evnotra.tfyy.R;

import pl.droidsonroids.gif.GifImageView;

import util.DateUtil;

public final class GuideItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView ivCover;

  /**
   * Private; only bind constructs it, after ivCover was found.
   */
  private GuideItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the parent only supplies layout params and the view
    // stays detached.
    View root = inflater.inflate(R.layout.guide_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id holds its resource id.
    int id;
    // With a single lookup, a failure always reports ivCover.
    missingId: {
      id = R.id.ivCover;
      GifImageView ivCover = (GifImageView) DateUtil.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      return new GuideItemLayoutBinding((ConstraintLayout) rootView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
