/*
 * Wraps the david_webview_head layout, a RelativeLayout root with three ImageView children and one
 * TextView child, and gives typed access to them as final fields. Both inflate overloads only
 * build the view tree and hand it to bind. bind resolves each child by id in a fixed order and
 * calls the constructor only after every lookup returned non-null. Otherwise it throws, naming the
 * first id it could not find.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class DavidWebviewHeadBinding implements ViewBinding {
  /**
   * This is the same object as headView, because bind casts the inflated root to RelativeLayout
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headView;

  @NonNull
  public final ImageView pullIcon;

  @NonNull
  public final ImageView refreshingIcon;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final TextView stateTv;

  private DavidWebviewHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headView, @NonNull ImageView pullIcon,
      @NonNull ImageView refreshingIcon, @NonNull ImageView stateIv, @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.headView = headView;
    this.pullIcon = pullIcon;
    this.refreshingIcon = refreshingIcon;
    this.stateIv = stateIv;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DavidWebviewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DavidWebviewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets parent supply layout params while still
    // returning the inflated root itself. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.david_webview_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DavidWebviewHeadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The root itself serves as headView, so a root of any other type throws ClassCastException
      // before any child lookup runs.
      RelativeLayout headView = (RelativeLayout) rootView;

      // Lookups stop at the first null. With state_iv and state_tv both absent, only state_iv is
      // reported.
      id = R.id.pull_icon;
      ImageView pullIcon = (ImageView) DateUtil.findChildViewById(rootView, id);
      if (pullIcon == null) {
        break missingId;
      }

      id = R.id.refreshing_icon;
      ImageView refreshingIcon = (ImageView) DateUtil.findChildViewById(rootView, id);
      if (refreshingIcon == null) {
        break missingId;
      }

      id = R.id.state_iv;
      ImageView stateIv = (ImageView) DateUtil.findChildViewById(rootView, id);
      if (stateIv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = (TextView) DateUtil.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      return new DavidWebviewHeadBinding((RelativeLayout) rootView, headView, pullIcon,
          refreshingIcon, stateIv, stateTv);
    }
    // This runs only after a break, with id still holding the lookup that failed. getResourceName
    // returns the package:type/entry form, for example ending in id/refreshing_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
