/*
 * Binds the report detail layout's nineteen required child views to public final fields, so
 * callers reach each one by name without repeated lookups. bind searches the given view for every
 * required id in a fixed order. It builds an instance only when all lookups succeed; otherwise it
 * throws a NullPointerException naming the first id that was not found. inflate adds the layout's
 * views under a caller-supplied parent and then binds that parent, so the parent becomes the root
 * that getRoot returns. Instances hold only view references and no other state.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnotra.lib.utilandview.view.RatioImageView;
import com.evnotra.tfyy.R;

import java.util.Objects;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Each field is
 * assigned once in the private constructor, so a built instance never holds a null field.
 */
public final class ReportDetailViewBinding implements ViewBinding {
    public final ImageView ivAdviceEmpty;
    public final ImageView ivBabyItemsEmpty;
    public final ImageView ivBabyWeightResult;
    /**
     * bind casts the found view to RatioImageView, so the layout must declare that class or a
     * subclass under this id, or binding fails with ClassCastException.
     */
    public final RatioImageView ivCover;
    public final ImageView ivMotherWeightResult;
    public final ImageView ivTipsEmpty;
    public final RecyclerView rvBabyItems;
    public final TextView tvAdviceLabel;
    public final TextView tvBabyLabel;
    public final TextView tvBabyWeight;
    public final TextView tvBabyWeightLabel;
    public final TextView tvCheckLabel;
    public final TextView tvDoctorAdvice;
    public final TextView tvMotherWeight;
    public final TextView tvTips;
    public final TextView tvUnNormal;
    public final TextView tvWeekDay;
    /**
     * The two anchors are typed as plain View, so bind applies no cast to them and any view class
     * under these ids is accepted.
     */
    public final View vBabyWeightAnchor;
    public final View vMotherWeightAnchor;
    /**
     * Holds the view passed to bind; after inflate this is the caller's parent ViewGroup rather
     * than a view created from the layout.
     */
    private final View rootView;

    /**
     * Private so instances come only from bind, which passes non-null views. The parameter order
     * must match the argument order in the call at the end of bind, since many parameters share a
     * type and a swap would still compile.
     */
    private ReportDetailViewBinding(View rootView, ImageView ivAdviceEmpty, ImageView ivBabyItemsEmpty, ImageView ivBabyWeightResult, RatioImageView ivCover, ImageView ivMotherWeightResult, ImageView ivTipsEmpty, RecyclerView rvBabyItems, TextView tvAdviceLabel, TextView tvBabyLabel, TextView tvBabyWeight, TextView tvBabyWeightLabel, TextView tvCheckLabel, TextView tvDoctorAdvice, TextView tvMotherWeight, TextView tvTips, TextView tvUnNormal, TextView tvWeekDay, View vBabyWeightAnchor, View vMotherWeightAnchor) {
        this.rootView = rootView;
        this.ivAdviceEmpty = ivAdviceEmpty;
        this.ivBabyItemsEmpty = ivBabyItemsEmpty;
        this.ivBabyWeightResult = ivBabyWeightResult;
        this.ivCover = ivCover;
        this.ivMotherWeightResult = ivMotherWeightResult;
        this.ivTipsEmpty = ivTipsEmpty;
        this.rvBabyItems = rvBabyItems;
        this.tvAdviceLabel = tvAdviceLabel;
        this.tvBabyLabel = tvBabyLabel;
        this.tvBabyWeight = tvBabyWeight;
        this.tvBabyWeightLabel = tvBabyWeightLabel;
        this.tvCheckLabel = tvCheckLabel;
        this.tvDoctorAdvice = tvDoctorAdvice;
        this.tvMotherWeight = tvMotherWeight;
        this.tvTips = tvTips;
        this.tvUnNormal = tvUnNormal;
        this.tvWeekDay = tvWeekDay;
        this.vBabyWeightAnchor = vBabyWeightAnchor;
        this.vMotherWeightAnchor = vMotherWeightAnchor;
    }

    /**
     * Looks up each required child of view by id and returns a binding holding all of them. There
     * is one exit that builds the object and one throw, so callers either get every view or an
     * exception, never a partly filled binding.
     */
    public static ReportDetailViewBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.ivAdviceEmpty;
        // A null result counts as a missing view; if the id names a view of another class, the
        // cast throws ClassCastException instead of reaching the null check.
        ImageView ivAdviceEmpty = (ImageView) DateUtil.findChildViewById(view, R.id.ivAdviceEmpty);
        // Each check guards the next lookup, so lookups run strictly in field order and stop at
        // the first miss. id is updated before every lookup so it names the one being tried.
        if (ivAdviceEmpty != null) {
            id = R.id.ivBabyItemsEmpty;
            ImageView ivBabyItemsEmpty = (ImageView) DateUtil.findChildViewById(view, R.id.ivBabyItemsEmpty);
            if (ivBabyItemsEmpty != null) {
                id = R.id.ivBabyWeightResult;
                ImageView ivBabyWeightResult = (ImageView) DateUtil.findChildViewById(view, R.id.ivBabyWeightResult);
                if (ivBabyWeightResult != null) {
                    id = R.id.ivCover;
                    RatioImageView ivCover = (RatioImageView) DateUtil.findChildViewById(view, R.id.ivCover);
                    if (ivCover != null) {
                        id = R.id.ivMotherWeightResult;
                        ImageView ivMotherWeightResult = (ImageView) DateUtil.findChildViewById(view, R.id.ivMotherWeightResult);
                        if (ivMotherWeightResult != null) {
                            id = R.id.ivTipsEmpty;
                            ImageView ivTipsEmpty = (ImageView) DateUtil.findChildViewById(view, R.id.ivTipsEmpty);
                            if (ivTipsEmpty != null) {
                                id = R.id.rvBabyItems;
                                RecyclerView rvBabyItems = (RecyclerView) DateUtil.findChildViewById(view, R.id.rvBabyItems);
                                if (rvBabyItems != null) {
                                    id = R.id.tvAdviceLabel;
                                    TextView tvAdviceLabel = (TextView) DateUtil.findChildViewById(view, R.id.tvAdviceLabel);
                                    if (tvAdviceLabel != null) {
                                        id = R.id.tvBabyLabel;
                                        TextView tvBabyLabel = (TextView) DateUtil.findChildViewById(view, R.id.tvBabyLabel);
                                        if (tvBabyLabel != null) {
                                            id = R.id.tvBabyWeight;
                                            TextView tvBabyWeight = (TextView) DateUtil.findChildViewById(view, R.id.tvBabyWeight);
                                            if (tvBabyWeight != null) {
                                                id = R.id.tvBabyWeightLabel;
                                                TextView tvBabyWeightLabel = (TextView) DateUtil.findChildViewById(view, R.id.tvBabyWeightLabel);
                                                if (tvBabyWeightLabel != null) {
                                                    id = R.id.tvCheckLabel;
                                                    TextView tvCheckLabel = (TextView) DateUtil.findChildViewById(view, R.id.tvCheckLabel);
                                                    if (tvCheckLabel != null) {
                                                        id = R.id.tvDoctorAdvice;
                                                        TextView tvDoctorAdvice = (TextView) DateUtil.findChildViewById(view, R.id.tvDoctorAdvice);
                                                        if (tvDoctorAdvice != null) {
                                                            id = R.id.tvMotherWeight;
                                                            TextView tvMotherWeight = (TextView) DateUtil.findChildViewById(view, R.id.tvMotherWeight);
                                                            if (tvMotherWeight != null) {
                                                                id = R.id.tvTips;
                                                                TextView tvTips = (TextView) DateUtil.findChildViewById(view, R.id.tvTips);
                                                                if (tvTips != null) {
                                                                    id = R.id.tvUnNormal;
                                                                    TextView tvUnNormal = (TextView) DateUtil.findChildViewById(view, R.id.tvUnNormal);
                                                                    if (tvUnNormal != null) {
                                                                        id = R.id.tvWeekDay;
                                                                        TextView tvWeekDay = (TextView) DateUtil.findChildViewById(view, R.id.tvWeekDay);
                                                                        if (tvWeekDay != null) {
                                                                            id = R.id.vBabyWeightAnchor;
                                                                            View vBabyWeightAnchor = DateUtil.findChildViewById(view, R.id.vBabyWeightAnchor);
                                                                            if (vBabyWeightAnchor != null) {
                                                                                id = R.id.vMotherWeightAnchor;
                                                                                View vMotherWeightAnchor = DateUtil.findChildViewById(view, R.id.vMotherWeightAnchor);
                                                                                if (vMotherWeightAnchor != null) {
                                                                                    // Reached only when all nineteen lookups returned
                                                                                    // non-null views; view itself, not one of the found
                                                                                    // children, is stored as the root.
                                                                                    return new ReportDetailViewBinding(view, ivAdviceEmpty, ivBabyItemsEmpty, ivBabyWeightResult, ivCover, ivMotherWeightResult, ivTipsEmpty, rvBabyItems, tvAdviceLabel, tvBabyLabel, tvBabyWeight, tvBabyWeightLabel, tvCheckLabel, tvDoctorAdvice, tvMotherWeight, tvTips, tvUnNormal, tvWeekDay, vBabyWeightAnchor, vMotherWeightAnchor);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here, and id still holds the value set just before
        // the failing lookup. For example, if ivCover is absent, the first three lookups succeed,
        // id is set to R.id.ivCover, and the lookup returns null. The message then ends with that
        // id's resource name as given by getResourceName, usually in package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // Inflates the layout into the parent and binds the parent as root.
    public static ReportDetailViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent is rejected first because the layout is attached directly into it and the
        // parent then serves as the binding root.
        Objects.requireNonNull(viewGroup, "parent");
        // The two-argument inflate attaches the new views to viewGroup since it is non-null; its
        // return value is dropped because bind is run on the parent instead.
        layoutInflater.inflate(R.layout.report_detail_view, viewGroup);
        // Binding the parent makes it the root, so getRoot on the result returns viewGroup.
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        // Returns the view given to bind, which after inflate is the parent rather than layout
        // content.
        return this.rootView;
    }
}
