/*
 * Wraps the diet_search_item layout, a ConstraintLayout root holding a delete image, a history
 * image and a name text. inflate creates the tree and passes it to bind. bind resolves the
 * children by id in order, throws on the first missing one, and reuses the root as clyRoot.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class DietSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  /**
   * This is the same view as rootView, set from the root in bind without an id lookup.
   */
  @NonNull
  public final ConstraintLayout clyRoot;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final TextView tvName;

  private DietSearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ConstraintLayout clyRoot, @NonNull ImageView ivHistory, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.clyRoot = clyRoot;
    this.ivHistory = ivHistory;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DietSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so getRoot() has to be added to a container before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DietSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false borrows parent's layout params while returning
    // the new root itself.
    View root = inflater.inflate(R.layout.diet_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DietSearchItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // btnDelete is looked up first, so it is the one reported whenever it is missing, regardless
      // of the later views.
      id = R.id.btnDelete;
      ImageView btnDelete = (ImageView) DateUtil.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // This step sits between lookups but reads no id, so it never changes which id an error
      // names. It does throw ClassCastException for a root of another type.
      ConstraintLayout clyRoot = (ConstraintLayout) rootView;

      id = R.id.ivHistory;
      ImageView ivHistory = (ImageView) DateUtil.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DietSearchItemBinding((ConstraintLayout) rootView, btnDelete, clyRoot, ivHistory,
          tvName);
    }
    // This turns the failed id into its resource name, for example package:id/ivHistory when only
    // ivHistory is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
