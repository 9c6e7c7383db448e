/*
 * Gives typed access to the six required views of the mine_edit_name_activity layout. Both inflate
 * methods create the view tree and hand it to bind. bind looks each child up by id and builds the
 * instance only when all of them are present; otherwise it throws and names the first one missing
 * in lookup order.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class MineEditNameActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvNameLength;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so no narrower widget type is assumed for it.
   */
  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private MineEditNameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etName, @NonNull AppCompatImageView ivBack,
      @NonNull TextView tvNameLength, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivBack = ivBack;
    this.tvNameLength = tvNameLength;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEditNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEditNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. This makes inflate return the layout
    // root itself rather than the parent, and the layout root is what bind must receive.
    View root = inflater.inflate(R.layout.mine_edit_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineEditNameActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here with id still set to that view's id. For example, if
    // etName and ivBack resolve but tvNameLength does not, the later tvSave, tvTitle and viewBg
    // lookups are skipped.
    missingId: {
      id = R.id.etName;
      EditText etName = DateUtil.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = DateUtil.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvNameLength;
      TextView tvNameLength = DateUtil.findChildViewById(rootView, id);
      if (tvNameLength == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = DateUtil.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = DateUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = DateUtil.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new MineEditNameActivityBinding((ConstraintLayout) rootView, etName, ivBack,
          tvNameLength, tvSave, tvTitle, viewBg);
    }
    // getResourceName converts the stored id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
