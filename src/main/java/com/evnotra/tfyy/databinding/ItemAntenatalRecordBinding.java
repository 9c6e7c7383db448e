/*
 * Wraps one inflated item_antenatal_record layout and exposes its fifteen child views as final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind, and
 * callers holding an already inflated root can call bind directly. bind looks up each child by id
 * in a fixed order and builds the binding only after every lookup has returned a view. If any
 * lookup returns null, bind throws, so every instance holds non-null references. The root is cast
 * to ConstraintLayout, so the layout's top element must be of that type.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evnotra.lib.utilandview.view.roundview.BZRoundConstraintLayout;
import com.evnotra.lib.utilandview.view.roundview.BZRoundLinearLayout;
import com.evnotra.lib.utilandview.view.roundview.BZRoundTextView;
import com.evnotra.tfyy.R;
import com.makeramen.roundedimageview.RoundedImageView;

import util.DateUtil;

public final class ItemAntenatalRecordBinding implements ViewBinding {
    /**
     * Kept private and returned only through getRoot, which is typed as ConstraintLayout so
     * callers need no cast.
     */
    private final ConstraintLayout rootView;

    public final View cover;

    public final BZRoundConstraintLayout cstSuggest;

    public final BZRoundConstraintLayout cstTips;

    public final Space endSpace;

    public final ImageView ivGou;

    public final RoundedImageView ivImageSuggest;

    public final RoundedImageView ivImageTips;

    public final BZRoundLinearLayout llContent;

    public final RecyclerView rvTags;

    public final TextView tvDate;

    public final BZRoundTextView tvImageSuggestCount;

    public final BZRoundTextView tvImageTipsCount;

    public final BZRoundTextView tvPosition;

    public final TextView tvSuggest;

    public final TextView tvTips;

    /**
     * Private, so bind is the only caller and every argument has already passed its null check
     * there.
     */
    private ItemAntenatalRecordBinding(ConstraintLayout rootView, View cover,
            BZRoundConstraintLayout cstSuggest, BZRoundConstraintLayout cstTips,
            Space endSpace, ImageView ivGou,
            RoundedImageView ivImageSuggest, RoundedImageView ivImageTips,
            BZRoundLinearLayout llContent, RecyclerView rvTags,
            TextView tvDate, BZRoundTextView tvImageSuggestCount,
            BZRoundTextView tvImageTipsCount, BZRoundTextView tvPosition,
            TextView tvSuggest, TextView tvTips) {
        this.rootView = rootView;
        this.cover = cover;
        this.cstSuggest = cstSuggest;
        this.cstTips = cstTips;
        this.endSpace = endSpace;
        this.ivGou = ivGou;
        this.ivImageSuggest = ivImageSuggest;
        this.ivImageTips = ivImageTips;
        this.llContent = llContent;
        this.rvTags = rvTags;
        this.tvDate = tvDate;
        this.tvImageSuggestCount = tvImageSuggestCount;
        this.tvImageTipsCount = tvImageTipsCount;
        this.tvPosition = tvPosition;
        this.tvSuggest = tvSuggest;
        this.tvTips = tvTips;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the layout_* attributes on the root element have no parent
     * to build LayoutParams from and are dropped.
     */
    public static ItemAntenatalRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAntenatalRecordBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent is still passed so the root gets
        // LayoutParams generated by that parent, and attaching is left to the explicit step below.
        View root = inflater.inflate(R.layout.item_antenatal_record, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAntenatalRecordBinding bind(View rootView) {
        // Set before each lookup, so when the block is left by a break it still holds the id that
        // failed; the message after the block depends on this.
        int id;
        // Any missing view breaks out of this labeled block to the throw after it; the return
        // inside the block is the only way to finish normally.
        missingId:
        {
            id = R.id.cover;
            // A null result counts as a missing view. Lookups run in field order, so if several
            // views are missing, only the first one in this order is reported.
            View cover = DateUtil.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.cstSuggest;
            // If the view with this id is of another type in the layout, the cast throws
            // ClassCastException rather than the missing-view exception.
            BZRoundConstraintLayout cstSuggest = (BZRoundConstraintLayout) DateUtil.findChildViewById(rootView, id);
            if (cstSuggest == null) {
                break missingId;
            }

            id = R.id.cstTips;
            BZRoundConstraintLayout cstTips = (BZRoundConstraintLayout) DateUtil.findChildViewById(rootView, id);
            if (cstTips == null) {
                break missingId;
            }

            id = R.id.endSpace;
            Space endSpace = (Space) DateUtil.findChildViewById(rootView, id);
            if (endSpace == null) {
                break missingId;
            }

            id = R.id.ivGou;
            ImageView ivGou = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivGou == null) {
                break missingId;
            }

            id = R.id.ivImageSuggest;
            RoundedImageView ivImageSuggest = (RoundedImageView) DateUtil.findChildViewById(rootView, id);
            if (ivImageSuggest == null) {
                break missingId;
            }

            id = R.id.ivImageTips;
            RoundedImageView ivImageTips = (RoundedImageView) DateUtil.findChildViewById(rootView, id);
            if (ivImageTips == null) {
                break missingId;
            }

            id = R.id.llContent;
            BZRoundLinearLayout llContent = (BZRoundLinearLayout) DateUtil.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rvTags;
            RecyclerView rvTags = (RecyclerView) DateUtil.findChildViewById(rootView, id);
            if (rvTags == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvImageSuggestCount;
            BZRoundTextView tvImageSuggestCount = (BZRoundTextView) DateUtil.findChildViewById(rootView, id);
            if (tvImageSuggestCount == null) {
                break missingId;
            }

            id = R.id.tvImageTipsCount;
            BZRoundTextView tvImageTipsCount = (BZRoundTextView) DateUtil.findChildViewById(rootView, id);
            if (tvImageTipsCount == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            BZRoundTextView tvPosition = (BZRoundTextView) DateUtil.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tvSuggest;
            TextView tvSuggest = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvSuggest == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups found a view. The root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ItemAntenatalRecordBinding((ConstraintLayout) rootView, cover, cstSuggest,
                    cstTips, endSpace, ivGou, ivImageSuggest, ivImageTips, llContent, rvTags,
                    tvDate, tvImageSuggestCount, tvImageTipsCount, tvPosition, tvSuggest, tvTips);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a failed
        // tvTips lookup yields a name ending in id/tvTips.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no catch; it signals a layout that lacks a
        // required child rather than a caller error.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
