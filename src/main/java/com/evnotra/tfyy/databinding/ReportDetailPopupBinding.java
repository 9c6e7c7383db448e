/*
 * Binds the report_detail_popup layout, a LinearLayout root with three text views. inflate creates
 * the root unattached, adds it to the parent when attachToParent is true, and passes it to bind.
 * bind finds the three text views by id in the order tvDel, tvDownload, tvEdit. It stops at the
 * first lookup that returns null and throws a NullPointerException carrying that id's resource
 * name.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class ReportDetailPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEdit;

  private ReportDetailPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDel,
      @NonNull TextView tvDownload, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvDownload = tvDownload;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can build layout params for the
    // root from it without attaching; attaching happens only through addView.
    View root = inflater.inflate(R.layout.report_detail_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If only tvEdit is missing, the first two lookups succeed, id becomes R.id.tvEdit, and the
    // break carries that id to the error message.
    missingId: {
      id = R.id.tvDel;
      TextView tvDel = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three text views are found, and it fails with
      // ClassCastException for any other root type.
      return new ReportDetailPopupBinding((LinearLayout) rootView, tvDel, tvDownload, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
