/*
 * Binds the main_activity layout, whose root is a NestedScrollView, to twenty-five typed child
 * references. These include three BZRoundConstraintLayout containers, two line chart views, a
 * RecyclerView, a Space, several text labels and two plain border views. The inflate overloads
 * inflate the layout and hand the root to bind; bind can also be called on a root inflated
 * elsewhere. bind resolves every id in declaration order, stops at the first lookup that returns
 * null and throws with that id's resource name. An instance therefore exists only when all
 * twenty-five views were found.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotra.lib.utilandview.view.roundview.BZRoundConstraintLayout;
import com.evnotra.lib.utilandview.view.roundview.BZRoundLinearLayout;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.main.views.BabyAnimView;
import com.evnotra.tfyy.ui.main.views.HeightLineChartView;
import com.evnotra.tfyy.ui.main.views.WeightLineChartView;
import com.makeramen.roundedimageview.RoundedImageView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class MainActivityBinding implements ViewBinding {
    /**
     * The root is a NestedScrollView rather than a ConstraintLayout, so getRoot returns that type
     * and bind casts to it.
     */
    private final NestedScrollView rootView;
    /**
     * All public fields are final and non-null once constructed. Only bind calls the private
     * constructor, and only after every lookup succeeded, so callers can use the fields without
     * null checks.
     */
    public final BZRoundConstraintLayout clyBabyHeight;
    public final BZRoundConstraintLayout clyBabyWeight;
    public final BZRoundConstraintLayout clyPregnancy;
    public final HeightLineChartView heightChart;
    public final RoundedImageView ivAvatar;
    public final BabyAnimView ivBaby;
    public final AppCompatImageView ivHeightArrow;
    public final ImageView ivLogo;
    public final AppCompatImageView ivWeightArrow;
    public final BZRoundLinearLayout llDailyTip;
    public final RecyclerView rlFunc;
    public final Space spaceChart;
    public final TextView tvBabyHeight;
    public final AppCompatTextView tvBabyHeightTitle;
    public final TextView tvBabyWeight;
    public final AppCompatTextView tvBabyWeightTitle;
    public final TextView tvDailyTip;
    public final TextView tvHi;
    public final TextView tvPregnancyRemainDay;
    public final AppCompatTextView tvPregnancyTitle;
    public final TextView tvPregnancyWeekAndDay;
    public final ConstraintLayout vTopHolder;
    /**
     * viewBorder1 and viewBorder2 are typed as plain View. Any widget class in the layout
     * satisfies them, and bind does no cast for them.
     */
    public final View viewBorder1;
    public final View viewBorder2;
    public final WeightLineChartView weightChart;
    /**
     * Takes twenty-six arguments in field order. Swapping two of the same type, such as
     * tvBabyHeight and tvBabyWeight, would still compile but would wire each field to the other's
     * view.
     */
    private MainActivityBinding(
        NestedScrollView rootView,
        BZRoundConstraintLayout clyBabyHeight,
        BZRoundConstraintLayout clyBabyWeight,
        BZRoundConstraintLayout clyPregnancy,
        HeightLineChartView heightChart,
        RoundedImageView ivAvatar,
        BabyAnimView ivBaby,
        AppCompatImageView ivHeightArrow,
        ImageView ivLogo,
        AppCompatImageView ivWeightArrow,
        BZRoundLinearLayout llDailyTip,
        RecyclerView rlFunc,
        Space spaceChart,
        TextView tvBabyHeight,
        AppCompatTextView tvBabyHeightTitle,
        TextView tvBabyWeight,
        AppCompatTextView tvBabyWeightTitle,
        TextView tvDailyTip,
        TextView tvHi,
        TextView tvPregnancyRemainDay,
        AppCompatTextView tvPregnancyTitle,
        TextView tvPregnancyWeekAndDay,
        ConstraintLayout vTopHolder,
        View viewBorder1,
        View viewBorder2,
        WeightLineChartView weightChart
    ) {
        this.rootView = rootView;
        this.clyBabyHeight = clyBabyHeight;
        this.clyBabyWeight = clyBabyWeight;
        this.clyPregnancy = clyPregnancy;
        this.heightChart = heightChart;
        this.ivAvatar = ivAvatar;
        this.ivBaby = ivBaby;
        this.ivHeightArrow = ivHeightArrow;
        this.ivLogo = ivLogo;
        this.ivWeightArrow = ivWeightArrow;
        this.llDailyTip = llDailyTip;
        this.rlFunc = rlFunc;
        this.spaceChart = spaceChart;
        this.tvBabyHeight = tvBabyHeight;
        this.tvBabyHeightTitle = tvBabyHeightTitle;
        this.tvBabyWeight = tvBabyWeight;
        this.tvBabyWeightTitle = tvBabyWeightTitle;
        this.tvDailyTip = tvDailyTip;
        this.tvHi = tvHi;
        this.tvPregnancyRemainDay = tvPregnancyRemainDay;
        this.tvPregnancyTitle = tvPregnancyTitle;
        this.tvPregnancyWeekAndDay = tvPregnancyWeekAndDay;
        this.vTopHolder = vTopHolder;
        this.viewBorder1 = viewBorder1;
        this.viewBorder2 = viewBorder2;
        this.weightChart = weightChart;
    }
    @Override public NestedScrollView getRoot() {
        return rootView;
    }
    /**
     * Passes a null parent and no attach, leaving the root detached and without LayoutParams from
     * any container.
     */
    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static MainActivityBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false. A non-null parent lets the inflater build
        // LayoutParams for the root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        // parent must be non-null whenever attachToParent is true, otherwise addView throws
        // NullPointerException. The root is added before bind runs, so if bind throws, the root
        // stays in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static MainActivityBinding bind(View rootView) {
        // Holds the most recently tried id, so after a break it names the view that was not found.
        int id;
        // A labeled block used as a forward jump: any null lookup breaks to the error path below,
        // skipping construction entirely.
        missingId: {
            // The order of lookups matters only for error reporting. If ivLogo and weightChart
            // were both absent, ivLogo is tried eighth and weightChart last, so ivLogo is the one
            // named in the exception.
            id = R.id.clyBabyHeight;
            BZRoundConstraintLayout clyBabyHeight = (BZRoundConstraintLayout) DateUtil.findChildViewById(rootView, id);
            if (clyBabyHeight == null) {
                break missingId;
            }
            id = R.id.clyBabyWeight;
            BZRoundConstraintLayout clyBabyWeight = (BZRoundConstraintLayout) DateUtil.findChildViewById(rootView, id);
            if (clyBabyWeight == null) {
                break missingId;
            }
            id = R.id.clyPregnancy;
            BZRoundConstraintLayout clyPregnancy = (BZRoundConstraintLayout) DateUtil.findChildViewById(rootView, id);
            if (clyPregnancy == null) {
                break missingId;
            }
            id = R.id.heightChart;
            HeightLineChartView heightChart = (HeightLineChartView) DateUtil.findChildViewById(rootView, id);
            if (heightChart == null) {
                break missingId;
            }
            id = R.id.ivAvatar;
            RoundedImageView ivAvatar = (RoundedImageView) DateUtil.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.ivBaby;
            BabyAnimView ivBaby = (BabyAnimView) DateUtil.findChildViewById(rootView, id);
            if (ivBaby == null) {
                break missingId;
            }
            id = R.id.ivHeightArrow;
            AppCompatImageView ivHeightArrow = (AppCompatImageView) DateUtil.findChildViewById(rootView, id);
            if (ivHeightArrow == null) {
                break missingId;
            }
            id = R.id.ivLogo;
            ImageView ivLogo = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.ivWeightArrow;
            AppCompatImageView ivWeightArrow = (AppCompatImageView) DateUtil.findChildViewById(rootView, id);
            if (ivWeightArrow == null) {
                break missingId;
            }
            id = R.id.llDailyTip;
            BZRoundLinearLayout llDailyTip = (BZRoundLinearLayout) DateUtil.findChildViewById(rootView, id);
            if (llDailyTip == null) {
                break missingId;
            }
            id = R.id.rlFunc;
            RecyclerView rlFunc = (RecyclerView) DateUtil.findChildViewById(rootView, id);
            if (rlFunc == null) {
                break missingId;
            }
            id = R.id.spaceChart;
            Space spaceChart = (Space) DateUtil.findChildViewById(rootView, id);
            if (spaceChart == null) {
                break missingId;
            }
            id = R.id.tvBabyHeight;
            TextView tvBabyHeight = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvBabyHeight == null) {
                break missingId;
            }
            id = R.id.tvBabyHeightTitle;
            AppCompatTextView tvBabyHeightTitle = (AppCompatTextView) DateUtil.findChildViewById(rootView, id);
            if (tvBabyHeightTitle == null) {
                break missingId;
            }
            id = R.id.tvBabyWeight;
            TextView tvBabyWeight = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvBabyWeight == null) {
                break missingId;
            }
            id = R.id.tvBabyWeightTitle;
            AppCompatTextView tvBabyWeightTitle = (AppCompatTextView) DateUtil.findChildViewById(rootView, id);
            if (tvBabyWeightTitle == null) {
                break missingId;
            }
            id = R.id.tvDailyTip;
            TextView tvDailyTip = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvDailyTip == null) {
                break missingId;
            }
            id = R.id.tvHi;
            TextView tvHi = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvHi == null) {
                break missingId;
            }
            id = R.id.tvPregnancyRemainDay;
            TextView tvPregnancyRemainDay = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvPregnancyRemainDay == null) {
                break missingId;
            }
            id = R.id.tvPregnancyTitle;
            AppCompatTextView tvPregnancyTitle = (AppCompatTextView) DateUtil.findChildViewById(rootView, id);
            if (tvPregnancyTitle == null) {
                break missingId;
            }
            id = R.id.tvPregnancyWeekAndDay;
            TextView tvPregnancyWeekAndDay = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvPregnancyWeekAndDay == null) {
                break missingId;
            }
            id = R.id.vTopHolder;
            ConstraintLayout vTopHolder = (ConstraintLayout) DateUtil.findChildViewById(rootView, id);
            if (vTopHolder == null) {
                break missingId;
            }
            id = R.id.viewBorder1;
            // No cast here because the field type is View; the null check still applies like every
            // other step.
            View viewBorder1 = DateUtil.findChildViewById(rootView, id);
            if (viewBorder1 == null) {
                break missingId;
            }
            id = R.id.viewBorder2;
            View viewBorder2 = DateUtil.findChildViewById(rootView, id);
            if (viewBorder2 == null) {
                break missingId;
            }
            id = R.id.weightChart;
            WeightLineChartView weightChart = (WeightLineChartView) DateUtil.findChildViewById(rootView, id);
            if (weightChart == null) {
                break missingId;
            }
            // The cast of rootView throws ClassCastException if bind is handed a root that is not
            // a NestedScrollView, even when every child lookup succeeded.
            return new MainActivityBinding((NestedScrollView) rootView, clyBabyHeight,
                clyBabyWeight, clyPregnancy, heightChart, ivAvatar, ivBaby, ivHeightArrow, ivLogo,
                ivWeightArrow, llDailyTip, rlFunc, spaceChart, tvBabyHeight, tvBabyHeightTitle,
                tvBabyWeight, tvBabyWeightTitle, tvDailyTip, tvHi, tvPregnancyRemainDay,
                tvPregnancyTitle, tvPregnancyWeekAndDay, vTopHolder, viewBorder1, viewBorder2,
                weightChart);
        }
        // Only reached through a break. getResourceName maps the failing id to its full resource
        // name for the message, and the failure surfaces as a NullPointerException rather than
        // during inflation.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
