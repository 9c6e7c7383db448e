/*
 * Binds the l_one_key_bind layout: a ConstraintLayout root with an ImageView, a BZRoundTextView
 * and two plain Views found under vAuthBtnBottom and vNumberTop. Both inflate overloads end in
 * bind. bind checks the four ids in order and throws, naming the first one not found, so an
 * instance has all four views. The two plain View lookups are not cast, so only a missing id can
 * stop bind at those steps.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evnotra.lib.utilandview.view.roundview.BZRoundTextView;
import com.evnotra.tfyy.R;

import util.DateUtil;

public final class LOneKeyBindBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivBack;

    public final BZRoundTextView tvBindOther;

    /**
     * Typed as plain View; nothing beyond View is used from it.
     */
    public final View vAuthBtnBottom;

    public final View vNumberTop;

    private LOneKeyBindBinding(ConstraintLayout rootView, ImageView ivBack,
            BZRoundTextView tvBindOther, View vAuthBtnBottom,
            View vNumberTop) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvBindOther = tvBindOther;
        this.vAuthBtnBottom = vAuthBtnBottom;
        this.vNumberTop = vNumberTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating without a parent leaves the root element's layout_* attributes unapplied.
     */
    public static LOneKeyBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LOneKeyBindBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. If attachToParent is true, parent must be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.l_one_key_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LOneKeyBindBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is reassigned before every lookup so that a break leaves it naming the view that
            // was missing.
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvBindOther;
            BZRoundTextView tvBindOther = (BZRoundTextView) DateUtil.findChildViewById(rootView, id);
            if (tvBindOther == null) {
                break missingId;
            }

            id = R.id.vAuthBtnBottom;
            // No cast here, so any view type carrying this id is accepted.
            View vAuthBtnBottom = DateUtil.findChildViewById(rootView, id);
            if (vAuthBtnBottom == null) {
                break missingId;
            }

            id = R.id.vNumberTop;
            View vNumberTop = DateUtil.findChildViewById(rootView, id);
            if (vNumberTop == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
            return new LOneKeyBindBinding((ConstraintLayout) rootView, ivBack, tvBindOther,
                    vAuthBtnBottom, vNumberTop);
        }
        // Turns the failing numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
