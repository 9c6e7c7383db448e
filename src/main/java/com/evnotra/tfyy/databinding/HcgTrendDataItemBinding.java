/*
 * Gives typed access to one entry of the trend data list: three HcgRecordItemView rows for E2, hCG
 * and P, advice and check-result text with labels and tips, and three BZRoundTextView buttons for
 * ask, edit and save photo. Unlike the merge-style bindings, inflate creates a separate root from
 * hcg_trend_data_item and attaches it to a parent only on request. bind requires that root to be a
 * ConstraintLayout and resolves twelve child ids in order, throwing at the first one missing.
 */
package com.evnotra.tfyy.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.lib.utilandview.view.roundview.BZRoundTextView;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.hcgtrend.views.HcgRecordItemView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class HcgTrendDataItemBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot hands callers the layout's own root without a further
     * cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HcgRecordItemView hrivE2;

    @NonNull
    public final HcgRecordItemView hrivHcg;

    @NonNull
    public final HcgRecordItemView hrivP;

    @NonNull
    public final TextView tvAdvice;

    @NonNull
    public final TextView tvAdviceLabel;

    @NonNull
    public final TextView tvAdviceTip;

    @NonNull
    public final BZRoundTextView tvAsk;

    @NonNull
    public final TextView tvCheckResult;

    @NonNull
    public final TextView tvCheckResultLabel;

    @NonNull
    public final TextView tvCheckResultTip;

    @NonNull
    public final BZRoundTextView tvEdit;

    @NonNull
    public final BZRoundTextView tvSavePhoto;

    /**
     * Only bind constructs this, once all twelve children are found and the root has been cast.
     */
    private HcgTrendDataItemBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull HcgRecordItemView hrivE2,
                                    @NonNull HcgRecordItemView hrivHcg,
                                    @NonNull HcgRecordItemView hrivP, @NonNull TextView tvAdvice,
                                    @NonNull TextView tvAdviceLabel, @NonNull TextView tvAdviceTip,
                                    @NonNull BZRoundTextView tvAsk, @NonNull TextView tvCheckResult,
                                    @NonNull TextView tvCheckResultLabel,
                                    @NonNull TextView tvCheckResultTip,
                                    @NonNull BZRoundTextView tvEdit,
                                    @NonNull BZRoundTextView tvSavePhoto) {
        this.rootView = rootView;
        this.hrivE2 = hrivE2;
        this.hrivHcg = hrivHcg;
        this.hrivP = hrivP;
        this.tvAdvice = tvAdvice;
        this.tvAdviceLabel = tvAdviceLabel;
        this.tvAdviceTip = tvAdviceTip;
        this.tvAsk = tvAsk;
        this.tvCheckResult = tvCheckResult;
        this.tvCheckResultLabel = tvCheckResultLabel;
        this.tvCheckResultTip = tvCheckResultTip;
        this.tvEdit = tvEdit;
        this.tvSavePhoto = tvSavePhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no parent until the
     * caller adds it somewhere.
     */
    @NonNull
    public static HcgTrendDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static HcgTrendDataItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed here even though attachToRoot is false, so the root can take
        // layout parameters from that parent before any addView call.
        View root = inflater.inflate(R.layout.hcg_trend_data_item, parent, false);
        // Attaching separately after inflation means the root returned by inflate is always the
        // layout's own view, whichever flag is given.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressLint("ResourceType")
    public static HcgTrendDataItemBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the throw can name it after a break.
        int id;
        // Any break leaves this block for the error path. A full set of views returns the finished
        // binding from inside it.
        missingId: {
            id = R.id.hrivE2;
            // HcgRecordItemView is this program's own view type; the cast fails with
            // ClassCastException if the layout places another type under this id.
            HcgRecordItemView hrivE2 = (HcgRecordItemView) DateUtil.findChildViewById(rootView, id);
            if (hrivE2 == null) {
                break missingId;
            }

            id = R.id.hrivHcg;
            HcgRecordItemView hrivHcg = (HcgRecordItemView) DateUtil.findChildViewById(rootView, id);
            if (hrivHcg == null) {
                break missingId;
            }

            id = R.id.hrivP;
            HcgRecordItemView hrivP = (HcgRecordItemView) DateUtil.findChildViewById(rootView, id);
            if (hrivP == null) {
                break missingId;
            }

            id = R.id.tvAdvice;
            TextView tvAdvice = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvAdvice == null) {
                break missingId;
            }

            id = R.id.tvAdviceLabel;
            TextView tvAdviceLabel = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvAdviceLabel == null) {
                break missingId;
            }

            id = R.id.tvAdviceTip;
            TextView tvAdviceTip = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvAdviceTip == null) {
                break missingId;
            }

            id = R.id.tvAsk;
            // The ask, edit and save-photo views are cast to BZRoundTextView, not TextView, so the
            // layout must use that class for all three.
            BZRoundTextView tvAsk = (BZRoundTextView) DateUtil.findChildViewById(rootView, id);
            if (tvAsk == null) {
                break missingId;
            }

            id = R.id.tvCheckResult;
            TextView tvCheckResult = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvCheckResult == null) {
                break missingId;
            }

            id = R.id.tvCheckResultLabel;
            TextView tvCheckResultLabel = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvCheckResultLabel == null) {
                break missingId;
            }

            id = R.id.tvCheckResultTip;
            TextView tvCheckResultTip = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvCheckResultTip == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            BZRoundTextView tvEdit = (BZRoundTextView) DateUtil.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvSavePhoto;
            BZRoundTextView tvSavePhoto = (BZRoundTextView) DateUtil.findChildViewById(rootView, id);
            if (tvSavePhoto == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is reached only after every child is found. A root of
            // another type passes all the lookups and then fails here with ClassCastException.
            return new HcgTrendDataItemBinding((ConstraintLayout) rootView, hrivE2, hrivHcg, hrivP,
                    tvAdvice, tvAdviceLabel, tvAdviceTip, tvAsk, tvCheckResult, tvCheckResultLabel,
                    tvCheckResultTip, tvEdit, tvSavePhoto);
        }
        // getResourceName produces the name of the first missing id for the message.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
