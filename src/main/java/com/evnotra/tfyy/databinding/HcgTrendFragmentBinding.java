/*
 * Holds typed references to the thirteen child views of the hcg_trend_fragment layout and to its
 * ConstraintLayout root, so callers reach them through final fields instead of repeated id
 * lookups. Either inflate overload produces the root and hands it to bind. bind looks up every
 * child in a fixed order and builds the object only when all of them are found. Otherwise it
 * throws, naming the resource of the first absent id. The private constructor assigns each field
 * once, and no field changes afterwards.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.hcgtrend.views.HcgDateSwitchView;
import com.evnotra.tfyy.ui.hcgtrend.views.HcgTrendResultView;
import com.evnotra.tfyy.views.TitleBarView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class HcgTrendFragmentBinding implements ViewBinding {
    /**
     * The root is private and reachable only through getRoot. bind casts the passed view to
     * ConstraintLayout, so a layout whose top element has another type fails at that cast with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Barrier is a ConstraintLayout helper that takes its position from the edge of the views it
     * references. It is bound like any other child and must be present for bind to succeed.
     */
    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final ConstraintLayout clNoVip;

    @NonNull
    public final HcgTrendResultView htrResult;

    @NonNull
    public final ImageView ivDemoDataTag;

    @NonNull
    public final ImageView ivInsertBtn;

    @NonNull
    public final ImageView ivNoVip;

    @NonNull
    public final ImageView ivVipEmptyChar;

    @NonNull
    public final RecyclerView rvChart;

    @NonNull
    public final RecyclerView rvDatas;

    @NonNull
    public final TitleBarView tbvTitleBar;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvNoVip;

    @NonNull
    public final HcgDateSwitchView vsDate;

    /**
     * Only bind calls this constructor, and only after every lookup has returned non-null, so each
     * field is non-null for the whole life of the binding.
     */
    private HcgTrendFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBottom,
            @NonNull ConstraintLayout clNoVip, @NonNull HcgTrendResultView htrResult,
            @NonNull ImageView ivDemoDataTag, @NonNull ImageView ivInsertBtn, @NonNull ImageView ivNoVip,
            @NonNull ImageView ivVipEmptyChar, @NonNull RecyclerView rvChart, @NonNull RecyclerView rvDatas,
            @NonNull TitleBarView tbvTitleBar, @NonNull TextView tvLabel1, @NonNull TextView tvNoVip,
            @NonNull HcgDateSwitchView vsDate) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.clNoVip = clNoVip;
        this.htrResult = htrResult;
        this.ivDemoDataTag = ivDemoDataTag;
        this.ivInsertBtn = ivInsertBtn;
        this.ivNoVip = ivNoVip;
        this.ivVipEmptyChar = ivVipEmptyChar;
        this.rvChart = rvChart;
        this.rvDatas = rvDatas;
        this.tbvTitleBar = tbvTitleBar;
        this.tvLabel1 = tvLabel1;
        this.tvNoVip = tvNoVip;
        this.vsDate = vsDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the inflater has nothing to build layout params from, so the root's own
     * layout_* attributes are not applied, and the root is left unattached.
     */
    @NonNull
    public static HcgTrendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This always inflates with attachToRoot false and then adds the root to parent by hand, so
     * bind receives the inflated root rather than the parent that an attaching inflate would
     * return. Passing parent still lets the inflater create layout params suited to it. When
     * attachToParent is true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static HcgTrendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.hcg_trend_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order. For example, if barrierBottom and clNoVip are found but
     * htrResult is not, the block is left with id equal to R.id.htrResult, and the lookups after
     * it never run.
     */
    @NonNull
    public static HcgTrendFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.barrierBottom;
            Barrier barrierBottom = DateUtil.findChildViewById(rootView, id);
            if (barrierBottom == null) {
                break missingId;
            }

            id = R.id.clNoVip;
            ConstraintLayout clNoVip = DateUtil.findChildViewById(rootView, id);
            if (clNoVip == null) {
                break missingId;
            }

            id = R.id.htrResult;
            HcgTrendResultView htrResult = DateUtil.findChildViewById(rootView, id);
            if (htrResult == null) {
                break missingId;
            }

            id = R.id.ivDemoDataTag;
            ImageView ivDemoDataTag = DateUtil.findChildViewById(rootView, id);
            if (ivDemoDataTag == null) {
                break missingId;
            }

            id = R.id.ivInsertBtn;
            ImageView ivInsertBtn = DateUtil.findChildViewById(rootView, id);
            if (ivInsertBtn == null) {
                break missingId;
            }

            id = R.id.ivNoVip;
            ImageView ivNoVip = DateUtil.findChildViewById(rootView, id);
            if (ivNoVip == null) {
                break missingId;
            }

            id = R.id.ivVipEmptyChar;
            ImageView ivVipEmptyChar = DateUtil.findChildViewById(rootView, id);
            if (ivVipEmptyChar == null) {
                break missingId;
            }

            id = R.id.rvChart;
            RecyclerView rvChart = DateUtil.findChildViewById(rootView, id);
            if (rvChart == null) {
                break missingId;
            }

            id = R.id.rvDatas;
            RecyclerView rvDatas = DateUtil.findChildViewById(rootView, id);
            if (rvDatas == null) {
                break missingId;
            }

            id = R.id.tbvTitleBar;
            TitleBarView tbvTitleBar = DateUtil.findChildViewById(rootView, id);
            if (tbvTitleBar == null) {
                break missingId;
            }

            id = R.id.tvLabel1;
            TextView tvLabel1 = DateUtil.findChildViewById(rootView, id);
            if (tvLabel1 == null) {
                break missingId;
            }

            id = R.id.tvNoVip;
            TextView tvNoVip = DateUtil.findChildViewById(rootView, id);
            if (tvNoVip == null) {
                break missingId;
            }

            id = R.id.vsDate;
            HcgDateSwitchView vsDate = DateUtil.findChildViewById(rootView, id);
            if (vsDate == null) {
                break missingId;
            }

            // This line is reached only when all thirteen lookups have succeeded.
            return new HcgTrendFragmentBinding((ConstraintLayout) rootView, barrierBottom, clNoVip, htrResult,
                    ivDemoDataTag, ivInsertBtn, ivNoVip, ivVipEmptyChar, rvChart, rvDatas, tbvTitleBar, tvLabel1,
                    tvNoVip, vsDate);
        }
        // getResourceName turns the numeric id into a readable package:type/entry string, such as
        // one ending in id/htrResult. It runs only on the failure path, so a successful bind never
        // touches Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
