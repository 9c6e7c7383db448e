/*
 * Binds R.layout.daily_tip_fragment: a PregnancyStageView and a content TextView under a
 * FrameLayout root. bind looks up both views and throws NullPointerException naming the first
 * missing id, so a returned binding has both fields set.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.weekdaychange.widget.PregnancyStageView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class DailyTipFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PregnancyStageView psv1;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind is the only caller and passes non-null views.
   */
  private DailyTipFragmentBinding(@NonNull FrameLayout rootView, @NonNull PregnancyStageView psv1,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.psv1 = psv1;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.daily_tip_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * psv1 is checked before tvContent; if both are missing, only the psv1 id is reported.
   */
  @NonNull
  public static DailyTipFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.psv1;
      PregnancyStageView psv1 = (PregnancyStageView) DateUtil.findChildViewById(rootView, id);
      if (psv1 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new DailyTipFragmentBinding((FrameLayout) rootView, psv1, tvContent);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
