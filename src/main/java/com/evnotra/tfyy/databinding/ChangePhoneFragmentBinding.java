/*
 * Binds the four views of R.layout.change_phone_fragment: a title bar and three text views, one of
 * them serving as the submit control. inflate inflates the layout and passes its root to bind.
 * bind resolves each id in turn and throws NullPointerException naming the first id it cannot
 * find. A successful bind therefore guarantees all four public fields are non-null.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.views.TitleBarView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class ChangePhoneFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarView tbvTitleBar;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvYourPhone;

  /**
   * Private; instances come only from bind after every lookup has succeeded.
   */
  private ChangePhoneFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarView tbvTitleBar, @NonNull TextView tvPhoneNum, @NonNull TextView tvSubmit,
      @NonNull TextView tvYourPhone) {
    this.rootView = rootView;
    this.tbvTitleBar = tbvTitleBar;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSubmit = tvSubmit;
    this.tvYourPhone = tvYourPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself, so the returned view is the layout root; it is
   * added to parent only when attachToParent is true.
   */
  @NonNull
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_phone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is tbvTitleBar, tvPhoneNum, tvSubmit, tvYourPhone, and it decides which id is
   * reported when several are missing.
   */
  @NonNull
  public static ChangePhoneFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tbvTitleBar;
      TitleBarView tbvTitleBar = (TitleBarView) DateUtil.findChildViewById(rootView, id);
      if (tbvTitleBar == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvYourPhone;
      TextView tvYourPhone = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvYourPhone == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ChangePhoneFragmentBinding((ConstraintLayout) rootView, tbvTitleBar, tvPhoneNum,
          tvSubmit, tvYourPhone);
    }
    // id holds the id whose lookup returned null, so the exception message names that view's
    // resource. For example, if only tvSubmit is missing, the tvSubmit entry is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
