/*
 * Binds the hcg record edit layout: a data table container, three HcgRecordItemInputView inputs, a
 * doctor-advice EditText, date, state and save text views, two dividers and a title bar. inflate
 * loads R.layout.hcg_edit_fragment and passes the root to bind. bind finds the twelve children by
 * id in a fixed order and builds the binding only if none is missing; otherwise it throws, naming
 * the first absent view.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.hcgtrend.views.HcgRecordItemInputView;
import com.evnotra.tfyy.views.TitleBarView;

import util.DateUtil;

public final class HcgEditFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child looked up by id, distinct from the root even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clDataTable;

  @NonNull
  public final EditText etDoctorAdvice;

  /**
   * The three inputs share the HcgRecordItemInputView type and bind casts each by its own id.
   * Swapping their ids in the layout would therefore mix up which field is which without any
   * error.
   */
  @NonNull
  public final HcgRecordItemInputView hiivE2;

  @NonNull
  public final HcgRecordItemInputView hiivHcg;

  @NonNull
  public final HcgRecordItemInputView hiivP;

  @NonNull
  public final TitleBarView tbvTitleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateLabel;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Private and reachable only through bind, so all twelve references are non-null.
   */
  private HcgEditFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDataTable, @NonNull EditText etDoctorAdvice,
      @NonNull HcgRecordItemInputView hiivE2, @NonNull HcgRecordItemInputView hiivHcg,
      @NonNull HcgRecordItemInputView hiivP, @NonNull TitleBarView tbvTitleBar,
      @NonNull TextView tvDate, @NonNull TextView tvSave, @NonNull TextView tvState,
      @NonNull TextView tvStateLabel, @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.clDataTable = clDataTable;
    this.etDoctorAdvice = etDoctorAdvice;
    this.hiivE2 = hiivE2;
    this.hiivHcg = hiivHcg;
    this.hiivP = hiivP;
    this.tbvTitleBar = tbvTitleBar;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
    this.tvState = tvState;
    this.tvStateLabel = tvStateLabel;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HcgEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HcgEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true the view is added here,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.hcg_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HcgEditFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id holds its resource id.
    int id;
    // Each id is assigned before its lookup. For example, if tvSave is the first absent view, id
    // holds R.id.tvSave when the break leaves the block, and tvState and later views are not
    // looked up.
    missingId: {
      id = R.id.clDataTable;
      ConstraintLayout clDataTable = (ConstraintLayout) DateUtil.findChildViewById(rootView, id);
      if (clDataTable == null) {
        break missingId;
      }

      id = R.id.etDoctorAdvice;
      EditText etDoctorAdvice = (EditText) DateUtil.findChildViewById(rootView, id);
      if (etDoctorAdvice == null) {
        break missingId;
      }

      id = R.id.hiivE2;
      HcgRecordItemInputView hiivE2 = (HcgRecordItemInputView) DateUtil.findChildViewById(rootView, id);
      if (hiivE2 == null) {
        break missingId;
      }

      id = R.id.hiivHcg;
      HcgRecordItemInputView hiivHcg = (HcgRecordItemInputView) DateUtil.findChildViewById(rootView, id);
      if (hiivHcg == null) {
        break missingId;
      }

      id = R.id.hiivP;
      HcgRecordItemInputView hiivP = (HcgRecordItemInputView) DateUtil.findChildViewById(rootView, id);
      if (hiivP == null) {
        break missingId;
      }

      id = R.id.tbvTitleBar;
      TitleBarView tbvTitleBar = (TitleBarView) DateUtil.findChildViewById(rootView, id);
      if (tbvTitleBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateLabel;
      TextView tvStateLabel = (TextView) DateUtil.findChildViewById(rootView, id);
      if (tvStateLabel == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      // Dividers are looked up as plain Views with no cast, so any view type with these ids is
      // accepted.
      View vDivider1 = DateUtil.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = DateUtil.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new HcgEditFragmentBinding((ConstraintLayout) rootView, clDataTable, etDoctorAdvice,
          hiivE2, hiivHcg, hiivP, tbvTitleBar, tvDate, tvSave, tvState, tvStateLabel, vDivider1,
          vDivider2);
    }
    // Resolves the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
