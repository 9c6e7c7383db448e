/*
 * Binds the antenatal_archive_export_view layout to typed fields. inflate builds the view tree,
 * adds it to a parent if asked, and passes the root to bind. bind looks up five children by ID in
 * a fixed order and casts each to its declared type. It builds the binding only when all five are
 * found, and otherwise throws with the first missing ID's name. The root is cast to
 * ConstraintLayout and returned by getRoot, and each child is held in a public final field.
 */
package com.evnotra.tfyy.databinding;

import android.widget.ImageView;

import com.evnotra.lib.utilandview.view.roundview.BZRoundLinearLayout;
import com.evnotra.lib.utilandview.view.roundview.BZRoundTextView;
import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class AntenatalArchiveExportViewBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, so callers get the root as a ConstraintLayout without
     * casting it themselves.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final ImageView ivBottom;
    public final ImageView ivChartImg;
    public final ImageView ivTop;
    public final BZRoundLinearLayout llChartImg;
    public final BZRoundTextView tvTitle;
    /**
     * Private, so the only way to get an instance is bind, and every child argument is non-null by
     * then.
     */
    private AntenatalArchiveExportViewBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, ImageView ivBottom, ImageView ivChartImg, ImageView ivTop, BZRoundLinearLayout llChartImg, BZRoundTextView tvTitle) {
        this.rootView = rootView;
        this.ivBottom = ivBottom;
        this.ivChartImg = ivChartImg;
        this.ivTop = ivTop;
        this.llChartImg = llChartImg;
        this.tvTitle = tvTitle;
    }
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
    public static AntenatalArchiveExportViewBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and no attach, the root comes back detached, and the caller must add
        // it to a hierarchy.
        return inflate(inflater, null, false);
    }
    public static AntenatalArchiveExportViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build the root's layout
        // params from the parent, while the flag below decides attachment.
        android.view.View root = inflater.inflate(R.layout.antenatal_archive_export_view, parent, false);
        // A true flag needs a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static AntenatalArchiveExportViewBinding bind(android.view.View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still holds the ID that
            // failed. Example: ivBottom found, ivChartImg absent, so the message names ivChartImg.
            id = R.id.ivBottom;
            ImageView ivBottom = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }
            id = R.id.ivChartImg;
            ImageView ivChartImg = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivChartImg == null) {
                break missingId;
            }
            id = R.id.ivTop;
            ImageView ivTop = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }
            id = R.id.llChartImg;
            BZRoundLinearLayout llChartImg = (BZRoundLinearLayout) DateUtil.findChildViewById(rootView, id);
            if (llChartImg == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            BZRoundTextView tvTitle = (BZRoundTextView) DateUtil.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new AntenatalArchiveExportViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivBottom, ivChartImg, ivTop, llChartImg, tvTitle);
        }
        // getResourceName gives a package:type/entry string, so the message shows a readable name
        // such as one ending in id/ivChartImg rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
