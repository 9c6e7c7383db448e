/*
 * Binds the antenatal_chart_view_flow_view layout, a LinearLayout root holding an image and a
 * rounded text view. inflate creates the tree and optionally attaches it, then bind finds both
 * children in order. bind builds the binding only when both exist, and otherwise throws naming the
 * first missing ID.
 */
package com.evnotra.tfyy.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evnotra.lib.utilandview.view.roundview.BZRoundTextView;
import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class AntenatalChartViewFlowViewBinding implements ViewBinding {
    /**
     * The root is typed LinearLayout, and bind casts the inflated root to it.
     */
    private final LinearLayout rootView;
    public final ImageView ivTriangle;
    public final BZRoundTextView tvText;
    private AntenatalChartViewFlowViewBinding(LinearLayout rootView, ImageView ivTriangle, BZRoundTextView tvText) {
        this.rootView = rootView;
        this.ivTriangle = ivTriangle;
        this.tvText = tvText;
    }
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    public static AntenatalChartViewFlowViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static AntenatalChartViewFlowViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build layout params for the root; attachment happens below,
        // and only when the flag is true.
        android.view.View root = inflater.inflate(R.layout.antenatal_chart_view_flow_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static AntenatalChartViewFlowViewBinding bind(android.view.View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // ivTriangle is checked first, so if both children are missing, the error names
            // ivTriangle.
            id = R.id.ivTriangle;
            ImageView ivTriangle = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivTriangle == null) {
                break missingId;
            }
            id = R.id.tvText;
            BZRoundTextView tvText = (BZRoundTextView) DateUtil.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }
            // ClassCastException if the root is not a LinearLayout.
            return new AntenatalChartViewFlowViewBinding((LinearLayout) rootView, ivTriangle, tvText);
        }
        // id holds whichever lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
