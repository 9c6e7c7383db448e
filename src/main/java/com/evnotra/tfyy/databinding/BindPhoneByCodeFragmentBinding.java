/*
 * Holds typed references to the views of R.layout.bind_phone_by_code_fragment, so callers reach
 * the phone and code fields, agreement checkbox, title bar and buttons without doing their own
 * lookups. A caller gets an instance either from inflate, which inflates the layout and hands its
 * root to bind, or by calling bind on a root that is already inflated. bind looks up twelve child
 * ids in a fixed order and throws on the first one that is absent. An instance therefore exists
 * only when every public field refers to a view that was found.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.lib.utilandview.view.roundview.BZRoundLinearLayout;
import com.evnotra.lib.utilandview.view.roundview.BZRoundTextView;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.views.TitleBarView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class BindPhoneByCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView ivTop;

  @NonNull
  public final BZRoundLinearLayout llCode;

  @NonNull
  public final BZRoundLinearLayout llPhone;

  @NonNull
  public final TitleBarView tbvTitleBar;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final BZRoundTextView tvGetCode;

  /**
   * Private, so bind is the only way to build one, and bind passes in views that have already been
   * checked for null.
   */
  private BindPhoneByCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivDelete, @NonNull TextView ivTop, @NonNull BZRoundLinearLayout llCode,
      @NonNull BZRoundLinearLayout llPhone, @NonNull TitleBarView tbvTitleBar,
      @NonNull TextView tvAreaCode, @NonNull TextView tvBind, @NonNull TextView tvCountDown,
      @NonNull BZRoundTextView tvGetCode) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivDelete = ivDelete;
    this.ivTop = ivTop;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.tbvTitleBar = tbvTitleBar;
    this.tvAreaCode = tvAreaCode;
    this.tvBind = tvBind;
    this.tvCountDown = tvCountDown;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static BindPhoneByCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, when attachToParent is true, adds the root to parent before binding
   * it.
   */
  @NonNull
  public static BindPhoneByCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, LayoutInflater.inflate returns parent
    // instead of the layout root, and bind needs the layout root. parent is still passed so the
    // root's layout params are built for that container.
    View root = inflater.inflate(R.layout.bind_phone_by_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the ids in declaration order. A lookup that returns null breaks out of the labelled
   * block and leaves id set to the view that was not found.
   */
  @NonNull
  public static BindPhoneByCodeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block only through a break, because its last statement returns.
    missingId: {
      id = R.id.cbAgreement;
      CheckBox cbAgreement = (CheckBox) DateUtil.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = (EditText) DateUtil.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = (EditText) DateUtil.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) DateUtil.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivTop;
      TextView ivTop = (TextView) DateUtil.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llCode;
      BZRoundLinearLayout llCode = (BZRoundLinearLayout) DateUtil.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llPhone;
      BZRoundLinearLayout llPhone = (BZRoundLinearLayout) DateUtil.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tbvTitleBar;
      TitleBarView tbvTitleBar = (TitleBarView) DateUtil.findChildViewById(rootView, id);
      if (tbvTitleBar == null) {
        break missingId;
      }

      id = R.id.tvAreaCode;
      TextView tvAreaCode = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      BZRoundTextView tvGetCode = (BZRoundTextView) DateUtil.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new BindPhoneByCodeFragmentBinding((ConstraintLayout) rootView, cbAgreement, etCode,
          etPhone, ivDelete, ivTop, llCode, llPhone, tbvTitleBar, tvAreaCode, tvBind, tvCountDown,
          tvGetCode);
    }
    // id still holds the failed lookup, so the message names the first missing view. For example,
    // if cbAgreement exists but etCode does not, the etCode entry is reported. getResourceName
    // returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
