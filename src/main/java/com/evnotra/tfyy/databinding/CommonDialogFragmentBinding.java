/*
 * Binds the views of R.layout.common_dialog_fragment: a title group, left and right text buttons,
 * a message, a title and a plain view. inflate inflates the layout and passes its root to bind.
 * bind resolves the six ids in a fixed order and throws on the first one it cannot find, so a
 * returned binding has every field set.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.evnotra.lib.utilandview.view.roundview.BZRoundConstraintLayout;
import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class CommonDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final BZRoundConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; changing its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group groupTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View because no subtype is needed; bind stores it without a cast.
   */
  @NonNull
  public final View vBtnTop;

  private CommonDialogFragmentBinding(@NonNull BZRoundConstraintLayout rootView,
      @NonNull Group groupTitle, @NonNull TextView tvLeft, @NonNull TextView tvMsg,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View vBtnTop) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.tvLeft = tvLeft;
    this.tvMsg = tvMsg;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vBtnTop = vBtnTop;
  }

  @Override
  @NonNull
  public BZRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back unattached, since attachToRoot is false, and is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup updates id before it runs, so a null result leaves id pointing at the missing view
   * when the break leaves the block.
   */
  @NonNull
  public static CommonDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupTitle;
      Group groupTitle = (Group) DateUtil.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBtnTop;
      // No cast is applied here, unlike the other lookups, because the field type is View.
      View vBtnTop = DateUtil.findChildViewById(rootView, id);
      if (vBtnTop == null) {
        break missingId;
      }

      // The root must be a BZRoundConstraintLayout; any other root type throws ClassCastException
      // here.
      return new CommonDialogFragmentBinding((BZRoundConstraintLayout) rootView, groupTitle, tvLeft,
          tvMsg, tvRight, tvTitle, vBtnTop);
    }
    // Builds the message from the id of the failed lookup. For example, if tvLeft exists but tvMsg
    // does not, the tvMsg resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
