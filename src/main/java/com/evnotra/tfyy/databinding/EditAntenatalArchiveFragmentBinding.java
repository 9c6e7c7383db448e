/*
 * Holds references into the edit_antenatal_archive_fragment layout: a LinearLayout root with two
 * EditText fields, a circular avatar image, a title bar view and three text views. inflate creates
 * the tree and passes it on to bind. bind finds each of the seven children by id and builds the
 * binding only when all are present; otherwise it throws with the name of the first missing id.
 * The fields are final, so a binding stays tied to the one view tree it was made from.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.lib.utilandview.view.CircleImageView;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.views.TitleBarView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class EditAntenatalArchiveFragmentBinding implements ViewBinding {
  /**
   * This field is private, and callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHospital;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * bind casts the view found under tbvTitleBar to TitleBarView, so a view of any other type there
   * throws ClassCastException.
   */
  @NonNull
  public final TitleBarView tbvTitleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDueDate;

  private EditAntenatalArchiveFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etHospital, @NonNull EditText etNickName, @NonNull CircleImageView ivAvatar,
      @NonNull TitleBarView tbvTitleBar, @NonNull TextView tvCommit, @NonNull TextView tvDelete,
      @NonNull TextView tvDueDate) {
    this.rootView = rootView;
    this.etHospital = etHospital;
    this.etNickName = etNickName;
    this.ivAvatar = ivAvatar;
    this.tbvTitleBar = tbvTitleBar;
    this.tvCommit = tvCommit;
    this.tvDelete = tvDelete;
    this.tvDueDate = tvDueDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAntenatalArchiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root has no layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAntenatalArchiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false borrows parent's layout params, and the view is added below only
    // if requested. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_antenatal_archive_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAntenatalArchiveFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // There are seven lookups in a fixed order, and id is overwritten before each one. On
      // failure, id holds the first view not found; for example, tbvTitleBar is reported when both
      // it and tvCommit are absent.
      id = R.id.etHospital;
      EditText etHospital = (EditText) DateUtil.findChildViewById(rootView, id);
      if (etHospital == null) {
        break missingId;
      }

      id = R.id.etNickName;
      EditText etNickName = (EditText) DateUtil.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The returned View is cast to CircleImageView, so a view of another type under this id
      // throws ClassCastException rather than reaching the missing-id path.
      CircleImageView ivAvatar = (CircleImageView) DateUtil.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tbvTitleBar;
      TitleBarView tbvTitleBar = (TitleBarView) DateUtil.findChildViewById(rootView, id);
      if (tbvTitleBar == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      // The root's own type is checked only here, after all seven children were found.
      return new EditAntenatalArchiveFragmentBinding((LinearLayout) rootView, etHospital, etNickName,
          ivAvatar, tbvTitleBar, tvCommit, tvDelete, tvDueDate);
    }
    // This is reached only through a break, and it reports the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
