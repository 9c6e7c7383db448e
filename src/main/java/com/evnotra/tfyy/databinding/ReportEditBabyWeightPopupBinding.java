/*
 * Binds the baby weight popup layout, whose LinearLayout root must contain the ivArrow image view;
 * nothing else is looked up.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class ReportEditBabyWeightPopupBinding implements ViewBinding {
    public final ImageView ivArrow;
    private final LinearLayout rootView;

    private ReportEditBabyWeightPopupBinding(LinearLayout rootView, ImageView ivArrow) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
    }

    public static ReportEditBabyWeightPopupBinding bind(View view) {
        // With a single lookup no id tracker is needed; a null result leads straight to the throw
        // naming R.id.ivArrow.
        ImageView ivArrow = (ImageView) DateUtil.findChildViewById(view, R.id.ivArrow);
        if (ivArrow != null) {
            return new ReportEditBabyWeightPopupBinding((LinearLayout) view, ivArrow);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivArrow)));
    }

    public static ReportEditBabyWeightPopupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ReportEditBabyWeightPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false, so a given parent only supplies layout parameters. The view is
        // added only when attachToParent is true, which then needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.report_edit_baby_weight_popup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
