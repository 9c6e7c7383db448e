/*
 * Wraps the root of the baby item popup layout; the binding holds no child views, so binding only
 * checks the root for null and casts it to LinearLayout.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evnotra.tfyy.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ReportEditBabyItemPopupBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ReportEditBabyItemPopupBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ReportEditBabyItemPopupBinding bind(View view) {
        // A null view throws NullPointerException with message rootView, and a root of another
        // class fails the cast with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new ReportEditBabyItemPopupBinding((LinearLayout) view);
    }

    public static ReportEditBabyItemPopupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ReportEditBabyItemPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.report_edit_baby_item_popup, viewGroup, false);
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
