/*
 * Gives typed access to the l_bbs_img_brower layout, a FrameLayout root holding a GestureImageView
 * and a ProgressBar. The inflate overloads end in bind. bind requires both children and throws,
 * naming the first id that is missing.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.evnotra.tfyy.R;
import com.polites.android.GestureImageView;

import util.DateUtil;

public final class LBbsImgBrowerBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final GestureImageView giImg;

    public final ProgressBar pb1;

    private LBbsImgBrowerBinding(FrameLayout rootView, GestureImageView giImg,
            ProgressBar pb1) {
        this.rootView = rootView;
        this.giImg = giImg;
        this.pb1 = pb1;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LBbsImgBrowerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LBbsImgBrowerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching happens only through the addView below. A null parent with attachToParent set
        // to true throws there.
        View root = inflater.inflate(R.layout.l_bbs_img_brower, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LBbsImgBrowerBinding bind(View rootView) {
        int id;
        missingId:
        {
            // gi_img is looked up before pb_1, so if both are absent the message names gi_img.
            id = R.id.gi_img;
            GestureImageView giImg = (GestureImageView) DateUtil.findChildViewById(rootView, id);
            if (giImg == null) {
                break missingId;
            }

            id = R.id.pb_1;
            ProgressBar pb1 = (ProgressBar) DateUtil.findChildViewById(rootView, id);
            if (pb1 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a FrameLayout.
            return new LBbsImgBrowerBinding((FrameLayout) rootView, giImg, pb1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
