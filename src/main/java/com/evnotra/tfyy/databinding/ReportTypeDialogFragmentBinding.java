/*
 * Binds a dialog layout whose root is a BZRoundLinearLayout from the shared view library and whose
 * two required children are text views. Binding fails with the first missing id when either child
 * cannot be found.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnotra.lib.utilandview.view.roundview.BZRoundLinearLayout;
import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class ReportTypeDialogFragmentBinding implements ViewBinding {
    /**
     * Typed as BZRoundLinearLayout, so getRoot returns that class and callers need no cast to use
     * it.
     */
    private final BZRoundLinearLayout rootView;
    public final TextView tvBchao;
    public final TextView tvOther;

    private ReportTypeDialogFragmentBinding(BZRoundLinearLayout rootView, TextView tvBchao, TextView tvOther) {
        this.rootView = rootView;
        this.tvBchao = tvBchao;
        this.tvOther = tvOther;
    }

    public static ReportTypeDialogFragmentBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.tvBchao;
        TextView tvBchao = (TextView) DateUtil.findChildViewById(view, R.id.tvBchao);
        if (tvBchao != null) {
            id = R.id.tvOther;
            TextView tvOther = (TextView) DateUtil.findChildViewById(view, R.id.tvOther);
            if (tvOther != null) {
                // The root cast throws ClassCastException if the layout root is not a
                // BZRoundLinearLayout.
                return new ReportTypeDialogFragmentBinding((BZRoundLinearLayout) view, tvBchao, tvOther);
            }
        }
        // id starts at R.id.tvBchao and moves to R.id.tvOther only after tvBchao is found, so the
        // message always names the view whose lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ReportTypeDialogFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ReportTypeDialogFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.report_type_dialog_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public BZRoundLinearLayout getRoot() {
        return this.rootView;
    }
}
