/*
 * Gives typed access to the views of the hcg_record_item_input_view layout: the value field, the
 * unit and hint labels, the title and subtitle, the triangle icon and two plain views. inflate
 * adds the layout's contents straight into a caller-supplied parent and then binds that parent, so
 * the parent becomes the root. bind looks up every id in a fixed order and either returns an
 * instance with all fields set or throws; it never returns a partly filled one.
 */
package com.evnotra.tfyy.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evnotra.tfyy.R;

import java.util.Objects;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class HcgRecordItemInputViewBinding implements ViewBinding {
    /**
     * After inflate this is the caller's parent, not a view created from the layout, because the
     * layout's contents are added into that parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final EditText etItemValue;

    @NonNull
    public final ImageView ivTriangle;

    @NonNull
    public final TextView tvItemUnit;

    @NonNull
    public final TextView tvItemUnitHint;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vAnchor;

    @NonNull
    public final View vBottomLine;

    private HcgRecordItemInputViewBinding(@NonNull View rootView, @NonNull EditText etItemValue,
                                          @NonNull ImageView ivTriangle, @NonNull TextView tvItemUnit,
                                          @NonNull TextView tvItemUnitHint, @NonNull TextView tvSubTitle,
                                          @NonNull TextView tvTitle, @NonNull View vAnchor,
                                          @NonNull View vBottomLine) {
        this.rootView = rootView;
        this.etItemValue = etItemValue;
        this.ivTriangle = ivTriangle;
        this.tvItemUnit = tvItemUnit;
        this.tvItemUnitHint = tvItemUnitHint;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vAnchor = vAnchor;
        this.vBottomLine = vBottomLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent is required because the two-argument LayoutInflater.inflate attaches the new
     * content to it at once. A null parent fails at requireNonNull with the message "parent"
     * before anything is inflated.
     */
    @NonNull
    public static HcgRecordItemInputViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.hcg_record_item_input_view, parent);
        // The parent is bound rather than a returned child, so the lookups run against the views
        // just added to it.
        return bind(parent);
    }

    @NonNull
    @SuppressLint("ResourceType")
    public static HcgRecordItemInputViewBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so after a break it still names the view that
        // was not found.
        int id;
        // Each break skips the constructor call and goes to the error path. Lookups run in field
        // order, so if both tvTitle and vAnchor are absent, the message names tvTitle because its
        // check runs first.
        missingId: {
            id = R.id.etItemValue;
            // The cast assumes the view with this id is an EditText. A different widget type
            // raises ClassCastException here instead of the missing-view error.
            EditText etItemValue = (EditText) DateUtil.findChildViewById(rootView, id);
            if (etItemValue == null) {
                break missingId;
            }

            id = R.id.ivTriangle;
            ImageView ivTriangle = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivTriangle == null) {
                break missingId;
            }

            id = R.id.tvItemUnit;
            TextView tvItemUnit = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvItemUnit == null) {
                break missingId;
            }

            id = R.id.tvItemUnitHint;
            TextView tvItemUnitHint = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvItemUnitHint == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vAnchor;
            View vAnchor = DateUtil.findChildViewById(rootView, id);
            if (vAnchor == null) {
                break missingId;
            }

            id = R.id.vBottomLine;
            View vBottomLine = DateUtil.findChildViewById(rootView, id);
            if (vBottomLine == null) {
                break missingId;
            }

            return new HcgRecordItemInputViewBinding(rootView, etItemValue, ivTriangle, tvItemUnit,
                    tvItemUnitHint, tvSubTitle, tvTitle, vAnchor, vBottomLine);
        }
        // Turns the numeric id into its full resource name so the exception says which view was
        // missing.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
