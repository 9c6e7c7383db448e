/*
 * Binds the baby_item_help_fragment layout: a FrameLayout root with an image, a LinearLayout, a
 * ScrollView and a title bar. inflate builds the tree, adds it to a parent if asked, and passes it
 * to bind. bind checks the four children in field order and throws with the first missing ID's
 * name. On success, the children are exposed as final fields.
 */
package com.evnotra.tfyy.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.views.TitleBarView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class BabyItemHelpFragmentBinding implements ViewBinding {
    /**
     * Typed FrameLayout, and bind casts the root to it.
     */
    private final android.widget.FrameLayout rootView;
    public final ImageView ivBaby;
    public final LinearLayout llMain;
    /**
     * This svRoot is a plain ScrollView, so a NestedScrollView would also pass the cast only if it
     * extends ScrollView.
     */
    public final ScrollView svRoot;
    public final TitleBarView tbvTitleBar;
    private BabyItemHelpFragmentBinding(android.widget.FrameLayout rootView, ImageView ivBaby, LinearLayout llMain, ScrollView svRoot, TitleBarView tbvTitleBar) {
        this.rootView = rootView;
        this.ivBaby = ivBaby;
        this.llMain = llMain;
        this.svRoot = svRoot;
        this.tbvTitleBar = tbvTitleBar;
    }
    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }
    public static BabyItemHelpFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static BabyItemHelpFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params from the
        // parent; a true flag with a null parent throws at addView.
        android.view.View root = inflater.inflate(R.layout.baby_item_help_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static BabyItemHelpFragmentBinding bind(android.view.View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // id tracks each lookup, so if ivBaby is found but llMain is not, the error names
            // llMain.
            id = R.id.ivBaby;
            ImageView ivBaby = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivBaby == null) {
                break missingId;
            }
            id = R.id.llMain;
            LinearLayout llMain = (LinearLayout) DateUtil.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }
            id = R.id.svRoot;
            ScrollView svRoot = (ScrollView) DateUtil.findChildViewById(rootView, id);
            if (svRoot == null) {
                break missingId;
            }
            id = R.id.tbvTitleBar;
            TitleBarView tbvTitleBar = (TitleBarView) DateUtil.findChildViewById(rootView, id);
            if (tbvTitleBar == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a FrameLayout.
            return new BabyItemHelpFragmentBinding((android.widget.FrameLayout) rootView, ivBaby, llMain, svRoot, tbvTitleBar);
        }
        // Builds the message from the resource name of the ID that was last tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
