/*
 * Binds the main_func_item_layout, a ConstraintLayout root holding one ImageView and one TextView.
 * It follows the same inflate-then-bind path as the larger bindings: an instance is built only
 * when both children are found.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class MainFuncItemLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvName;
    private MainFuncItemLayoutBinding(ConstraintLayout rootView, ImageView ivIcon, TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
    @Override public ConstraintLayout getRoot() {
        return rootView;
    }
    public static MainFuncItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Inflates with attachToParent false and adds the root by hand. parent must therefore be
     * non-null when attachToParent is true, and a non-null parent supplies the root's
     * LayoutParams.
     */
    public static MainFuncItemLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_func_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * ivIcon is looked up before tvName, so when both are missing the exception names ivIcon. A
     * root that is not a ConstraintLayout fails the cast with ClassCastException.
     */
    public static MainFuncItemLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            return new MainFuncItemLayoutBinding((ConstraintLayout) rootView, ivIcon, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
