/*
 * Binds the report edit screen's layout, whose root is a FrameLayout, to twenty public final
 * fields for its required children. bind looks up each id in a fixed order and keeps the id of the
 * lookup in progress. It either builds the instance with every view or throws a
 * NullPointerException naming the first missing id. Both inflate overloads create a detached view,
 * with the parent only supplying layout parameters. They optionally add that view to the parent
 * and then bind the new view itself.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnotra.lib.utilandview.view.roundview.BZRoundConstraintLayout;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.views.TitleBarView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns the FrameLayout type rather than View, so callers can use layout-specific
 * methods without a cast.
 */
public final class ReportEditFragmentBinding implements ViewBinding {
    /**
     * bind casts this child to the library's BZRoundConstraintLayout, so the layout must use that
     * class or a subclass under this id.
     */
    public final BZRoundConstraintLayout bzllRetry;
    public final EditText etBscanTips;
    public final EditText etDoctorAdvice;
    public final FrameLayout flMain;
    public final ImageButton ibCloseRetry;
    public final RecyclerView rvBaby;
    public final RecyclerView rvImgs;
    public final RecyclerView rvMother;
    public final ScrollView svRoot;
    /**
     * Cast to the app's own TitleBarView class; a view of another class under this id makes bind
     * throw ClassCastException.
     */
    public final TitleBarView tbvTitleBar;
    public final TextView tvBabyItemTips;
    public final TextView tvBabyWeight;
    public final TextView tvBabyWeightLabel;
    public final TextView tvCheckDate;
    public final TextView tvInsert;
    public final TextView tvLabel1;
    public final TextView tvMotherWeight;
    public final TextView tvNextCheckDate;
    public final TextView tvRetry;
    public final TextView tvWeekDay;
    /**
     * Set from the view passed to bind after a cast, so it is the inflated layout root itself, not
     * a lookup result.
     */
    private final FrameLayout rootView;

    /**
     * Only bind calls this, with views it has checked for null. Because many parameters share a
     * type, arguments placed in the wrong order in that call would still compile but bind the
     * wrong views.
     */
    private ReportEditFragmentBinding(FrameLayout rootView, BZRoundConstraintLayout bzllRetry, EditText etBscanTips, EditText etDoctorAdvice, FrameLayout flMain, ImageButton ibCloseRetry, RecyclerView rvBaby, RecyclerView rvImgs, RecyclerView rvMother, ScrollView svRoot, TitleBarView tbvTitleBar, TextView tvBabyItemTips, TextView tvBabyWeight, TextView tvBabyWeightLabel, TextView tvCheckDate, TextView tvInsert, TextView tvLabel1, TextView tvMotherWeight, TextView tvNextCheckDate, TextView tvRetry, TextView tvWeekDay) {
        this.rootView = rootView;
        this.bzllRetry = bzllRetry;
        this.etBscanTips = etBscanTips;
        this.etDoctorAdvice = etDoctorAdvice;
        this.flMain = flMain;
        this.ibCloseRetry = ibCloseRetry;
        this.rvBaby = rvBaby;
        this.rvImgs = rvImgs;
        this.rvMother = rvMother;
        this.svRoot = svRoot;
        this.tbvTitleBar = tbvTitleBar;
        this.tvBabyItemTips = tvBabyItemTips;
        this.tvBabyWeight = tvBabyWeight;
        this.tvBabyWeightLabel = tvBabyWeightLabel;
        this.tvCheckDate = tvCheckDate;
        this.tvInsert = tvInsert;
        this.tvLabel1 = tvLabel1;
        this.tvMotherWeight = tvMotherWeight;
        this.tvNextCheckDate = tvNextCheckDate;
        this.tvRetry = tvRetry;
        this.tvWeekDay = tvWeekDay;
    }

    /**
     * Maps the required children of view to fields, or throws if any is missing. Nothing is built
     * on partial success, so callers either receive all twenty views or an exception, and never a
     * binding with null fields.
     */
    public static ReportEditFragmentBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.bzllRetry;
        // A null lookup result means the id was not found; a view of the wrong class fails the
        // cast before the null check is reached.
        BZRoundConstraintLayout bzllRetry = (BZRoundConstraintLayout) DateUtil.findChildViewById(view, R.id.bzllRetry);
        // Each check guards the next, so lookups run in field order and stop at the first miss,
        // leaving later ids unchecked.
        if (bzllRetry != null) {
            id = R.id.etBscanTips;
            EditText etBscanTips = (EditText) DateUtil.findChildViewById(view, R.id.etBscanTips);
            if (etBscanTips != null) {
                id = R.id.etDoctorAdvice;
                EditText etDoctorAdvice = (EditText) DateUtil.findChildViewById(view, R.id.etDoctorAdvice);
                if (etDoctorAdvice != null) {
                    id = R.id.flMain;
                    // flMain is a child found by lookup, distinct from the FrameLayout root even
                    // though both share that class.
                    FrameLayout flMain = (FrameLayout) DateUtil.findChildViewById(view, R.id.flMain);
                    if (flMain != null) {
                        id = R.id.ibCloseRetry;
                        ImageButton ibCloseRetry = (ImageButton) DateUtil.findChildViewById(view, R.id.ibCloseRetry);
                        if (ibCloseRetry != null) {
                            id = R.id.rvBaby;
                            RecyclerView rvBaby = (RecyclerView) DateUtil.findChildViewById(view, R.id.rvBaby);
                            if (rvBaby != null) {
                                id = R.id.rvImgs;
                                RecyclerView rvImgs = (RecyclerView) DateUtil.findChildViewById(view, R.id.rvImgs);
                                if (rvImgs != null) {
                                    id = R.id.rvMother;
                                    RecyclerView rvMother = (RecyclerView) DateUtil.findChildViewById(view, R.id.rvMother);
                                    if (rvMother != null) {
                                        id = R.id.svRoot;
                                        // svRoot is also a looked-up child; the binding root is
                                        // only the view passed to bind.
                                        ScrollView svRoot = (ScrollView) DateUtil.findChildViewById(view, R.id.svRoot);
                                        if (svRoot != null) {
                                            id = R.id.tbvTitleBar;
                                            TitleBarView tbvTitleBar = (TitleBarView) DateUtil.findChildViewById(view, R.id.tbvTitleBar);
                                            if (tbvTitleBar != null) {
                                                id = R.id.tvBabyItemTips;
                                                TextView tvBabyItemTips = (TextView) DateUtil.findChildViewById(view, R.id.tvBabyItemTips);
                                                if (tvBabyItemTips != null) {
                                                    id = R.id.tvBabyWeight;
                                                    TextView tvBabyWeight = (TextView) DateUtil.findChildViewById(view, R.id.tvBabyWeight);
                                                    if (tvBabyWeight != null) {
                                                        id = R.id.tvBabyWeightLabel;
                                                        TextView tvBabyWeightLabel = (TextView) DateUtil.findChildViewById(view, R.id.tvBabyWeightLabel);
                                                        if (tvBabyWeightLabel != null) {
                                                            id = R.id.tvCheckDate;
                                                            TextView tvCheckDate = (TextView) DateUtil.findChildViewById(view, R.id.tvCheckDate);
                                                            if (tvCheckDate != null) {
                                                                id = R.id.tvInsert;
                                                                TextView tvInsert = (TextView) DateUtil.findChildViewById(view, R.id.tvInsert);
                                                                if (tvInsert != null) {
                                                                    id = R.id.tvLabel1;
                                                                    TextView tvLabel1 = (TextView) DateUtil.findChildViewById(view, R.id.tvLabel1);
                                                                    if (tvLabel1 != null) {
                                                                        id = R.id.tvMotherWeight;
                                                                        TextView tvMotherWeight = (TextView) DateUtil.findChildViewById(view, R.id.tvMotherWeight);
                                                                        if (tvMotherWeight != null) {
                                                                            id = R.id.tvNextCheckDate;
                                                                            TextView tvNextCheckDate = (TextView) DateUtil.findChildViewById(view, R.id.tvNextCheckDate);
                                                                            if (tvNextCheckDate != null) {
                                                                                id = R.id.tvRetry;
                                                                                TextView tvRetry = (TextView) DateUtil.findChildViewById(view, R.id.tvRetry);
                                                                                if (tvRetry != null) {
                                                                                    id = R.id.tvWeekDay;
                                                                                    TextView tvWeekDay = (TextView) DateUtil.findChildViewById(view, R.id.tvWeekDay);
                                                                                    if (tvWeekDay != null) {
                                                                                        // Reached only after all twenty lookups succeed. The
                                                                                        // root is cast to FrameLayout here, so a root of any
                                                                                        // other class throws ClassCastException at this
                                                                                        // point.
                                                                                        return new ReportEditFragmentBinding((FrameLayout) view, bzllRetry, etBscanTips, etDoctorAdvice, flMain, ibCloseRetry, rvBaby, rvImgs, rvMother, svRoot, tbvTitleBar, tvBabyItemTips, tvBabyWeight, tvBabyWeightLabel, tvCheckDate, tvInsert, tvLabel1, tvMotherWeight, tvNextCheckDate, tvRetry, tvWeekDay);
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
        }
        // Every failed check ends here with id holding the last id assigned. For example, if
        // tvRetry alone is absent, the eighteen earlier lookups succeed, id is set to
        // R.id.tvRetry, and its lookup returns null. The message then ends with that id's resource
        // name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout attributes are not resolved
     * against any parent.
     */
    public static ReportEditFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ReportEditFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the parent, when given, only supplies layout
        // parameters. Attaching is left to the flag below so that bind runs on the new view
        // instead of the parent.
        View view = layoutInflater.inflate(R.layout.report_edit_fragment, viewGroup, false);
        // Adding happens only when asked; asking with a null parent throws NullPointerException at
        // addView.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Binds the inflated view, so the returned root is the new layout, not the parent.
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
