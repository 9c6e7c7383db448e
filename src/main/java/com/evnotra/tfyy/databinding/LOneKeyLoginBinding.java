/*
 * Binds the l_one_key_login layout: a ConstraintLayout root with an ImageView, a TextView, a
 * BZRoundTextView and two plain Views found under vAuthBtnBottom and vNumberBottom. Callers
 * inflate through either overload or pass an existing root to bind. bind checks the five ids in
 * order and stops at the first null, throwing with that id's name. Only when all five are found
 * does it construct the binding, so its fields are never null.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evnotra.lib.utilandview.view.roundview.BZRoundTextView;
import com.evnotra.tfyy.R;

import util.DateUtil;

public final class LOneKeyLoginBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivBack;

    public final TextView tvLoginOther;

    public final BZRoundTextView tvLoginSMCode;

    public final View vAuthBtnBottom;

    public final View vNumberBottom;

    /**
     * Private, so instances come only from bind after all five lookups succeed.
     */
    private LOneKeyLoginBinding(ConstraintLayout rootView, ImageView ivBack,
            TextView tvLoginOther, BZRoundTextView tvLoginSMCode,
            View vAuthBtnBottom, View vNumberBottom) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvLoginOther = tvLoginOther;
        this.tvLoginSMCode = tvLoginSMCode;
        this.vAuthBtnBottom = vAuthBtnBottom;
        this.vNumberBottom = vNumberBottom;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_* attributes get no LayoutParams.
     */
    public static LOneKeyLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LOneKeyLoginBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView. A null parent with attachToParent set to true
        // throws there.
        View root = inflater.inflate(R.layout.l_one_key_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LOneKeyLoginBinding bind(View rootView) {
        int id;
        // Labeled block: a break jumps to the throw after it, and id still names the failing view.
        missingId:
        {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvLoginOther;
            TextView tvLoginOther = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvLoginOther == null) {
                break missingId;
            }

            // The cast throws ClassCastException if this id belongs to a view that is not a
            // BZRoundTextView.
            id = R.id.tvLoginSMCode;
            BZRoundTextView tvLoginSMCode = (BZRoundTextView) DateUtil.findChildViewById(rootView, id);
            if (tvLoginSMCode == null) {
                break missingId;
            }

            id = R.id.vAuthBtnBottom;
            // Plain View lookups are not cast, so only absence can fail here.
            View vAuthBtnBottom = DateUtil.findChildViewById(rootView, id);
            if (vAuthBtnBottom == null) {
                break missingId;
            }

            id = R.id.vNumberBottom;
            View vNumberBottom = DateUtil.findChildViewById(rootView, id);
            if (vNumberBottom == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The root cast fails if the layout's top
            // element is not a ConstraintLayout.
            return new LOneKeyLoginBinding((ConstraintLayout) rootView, ivBack, tvLoginOther,
                    tvLoginSMCode, vAuthBtnBottom, vNumberBottom);
        }
        // Resolves the last id tried, the first missing one in lookup order, to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
