/*
 * Binds the header layout for the diet detail page, exposing a buy image button, a background
 * image and two text views on a ConstraintLayout root. inflate loads
 * R.layout.pregnancy_diet_detail_headview and defers to bind. bind resolves four children in order
 * and either constructs the object or reports the first missing ID through a NullPointerException.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class PregnancyDietDetailHeadviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ibBuy;

    @NonNull
    public final ImageView ivHeadBg;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    private PregnancyDietDetailHeadviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibBuy,
            @NonNull ImageView ivHeadBg, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ibBuy = ibBuy;
        this.ivHeadBg = ivHeadBg;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * id is written before every lookup, so it always matches the last child tried. If tvSubTitle
     * is missing, for instance, ibBuy and ivHeadBg have already been found, but the break skips
     * the tvTitle lookup and the message names tvSubTitle.
     */
    @NonNull
    public static PregnancyDietDetailHeadviewBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.ibBuy;
            ImageButton ibBuy = DateUtil.findChildViewById(view, R.id.ibBuy);
            if (ibBuy == null) {
                break missingId;
            }

            id = R.id.ivHeadBg;
            ImageView ivHeadBg = DateUtil.findChildViewById(view, R.id.ivHeadBg);
            if (ivHeadBg == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = DateUtil.findChildViewById(view, R.id.tvSubTitle);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = DateUtil.findChildViewById(view, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            return new PregnancyDietDetailHeadviewBinding((ConstraintLayout) view, ibBuy, ivHeadBg, tvSubTitle,
                    tvTitle);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PregnancyDietDetailHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null when attachToParent is false, as in the single-argument inflate. The root
     * is then inflated without layout parameters from a parent.
     */
    @NonNull
    public static PregnancyDietDetailHeadviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pregnancy_diet_detail_headview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
