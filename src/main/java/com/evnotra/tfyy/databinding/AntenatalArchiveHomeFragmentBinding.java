/*
 * Binds the antenatal_archive_home_fragment layout, which holds 29 children: layouts, images,
 * radio buttons, a list, a scroll container, a title bar, text views and a Barrier. Each child is
 * exposed as a public final field. inflate creates the tree, attaches it to a parent if asked, and
 * passes it to bind. bind resolves the children one by one in field order and casts each to its
 * declared type. It builds the binding only when every lookup succeeds, and otherwise stops at the
 * first null and throws with that ID's resource name. The binding holds only view references and
 * keeps no other state.
 */
package com.evnotra.tfyy.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotra.lib.utilandview.view.CircleImageView;
import com.evnotra.lib.utilandview.view.roundview.BZRoundConstraintLayout;
import com.evnotra.lib.utilandview.view.roundview.BZRoundTextView;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.pregnantcheckreport.AntenatalArchiveChartWrapView;
import com.evnotra.tfyy.views.TitleBarView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class AntenatalArchiveHomeFragmentBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * A Barrier is a ConstraintLayout helper, but bind looks it up and checks it like any other
     * child, so a layout without this ID fails to bind.
     */
    public final androidx.constraintlayout.widget.Barrier barrierBottom;
    /**
     * Held as the declared chart wrapper type; bind casts the found view to it, so the layout must
     * use this class or a subclass under the chartView ID.
     */
    public final AntenatalArchiveChartWrapView chartView;
    public final androidx.constraintlayout.widget.ConstraintLayout clCover;
    public final androidx.constraintlayout.widget.ConstraintLayout cstEmpty;
    public final BZRoundConstraintLayout cstEmptyUserInfo;
    public final androidx.constraintlayout.widget.ConstraintLayout cstUserInfo;
    public final ImageView ivArrow;
    public final CircleImageView ivAvatar;
    public final CircleImageView ivAvatarEmpty;
    public final ImageView ivCover;
    public final ImageView ivEmpty;
    public final ImageView ivGou;
    public final LinearLayout llMain;
    /**
     * Declared as ImageView, and bind casts to ImageView, so the view under the llUpload ID must
     * be an ImageView or subclass.
     */
    public final ImageView llUpload;
    /**
     * The five radio buttons and rgChartType are separate references; the binding stores no
     * checked state, so which button is selected must be read from the views.
     */
    public final RadioButton rbAC;
    public final RadioButton rbBPD;
    public final RadioButton rbFL;
    public final RadioButton rbHC;
    public final RadioButton rbNICHD;
    public final RadioGroup rgChartType;
    public final RecyclerView rvAntenatal;
    public final NestedScrollView svRoot;
    public final TitleBarView tbvTitleBar;
    public final TextView tvCover;
    public final BZRoundTextView tvGuide;
    public final TextView tvHospital;
    public final TextView tvNickName;
    public final TextView tvPregnancyWeek;
    public final TextView tvSelectedArchive;
    /**
     * Takes the root plus the 29 children in field order. Only bind calls it, and bind returns
     * early if any child lookup is null, so every child argument here is non-null.
     */
    private AntenatalArchiveHomeFragmentBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.Barrier barrierBottom, AntenatalArchiveChartWrapView chartView, androidx.constraintlayout.widget.ConstraintLayout clCover, androidx.constraintlayout.widget.ConstraintLayout cstEmpty, BZRoundConstraintLayout cstEmptyUserInfo, androidx.constraintlayout.widget.ConstraintLayout cstUserInfo, ImageView ivArrow, CircleImageView ivAvatar, CircleImageView ivAvatarEmpty, ImageView ivCover, ImageView ivEmpty, ImageView ivGou, LinearLayout llMain, ImageView llUpload, RadioButton rbAC, RadioButton rbBPD, RadioButton rbFL, RadioButton rbHC, RadioButton rbNICHD, RadioGroup rgChartType, RecyclerView rvAntenatal, NestedScrollView svRoot, TitleBarView tbvTitleBar, TextView tvCover, BZRoundTextView tvGuide, TextView tvHospital, TextView tvNickName, TextView tvPregnancyWeek, TextView tvSelectedArchive) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.chartView = chartView;
        this.clCover = clCover;
        this.cstEmpty = cstEmpty;
        this.cstEmptyUserInfo = cstEmptyUserInfo;
        this.cstUserInfo = cstUserInfo;
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.ivAvatarEmpty = ivAvatarEmpty;
        this.ivCover = ivCover;
        this.ivEmpty = ivEmpty;
        this.ivGou = ivGou;
        this.llMain = llMain;
        this.llUpload = llUpload;
        this.rbAC = rbAC;
        this.rbBPD = rbBPD;
        this.rbFL = rbFL;
        this.rbHC = rbHC;
        this.rbNICHD = rbNICHD;
        this.rgChartType = rgChartType;
        this.rvAntenatal = rvAntenatal;
        this.svRoot = svRoot;
        this.tbvTitleBar = tbvTitleBar;
        this.tvCover = tvCover;
        this.tvGuide = tvGuide;
        this.tvHospital = tvHospital;
        this.tvNickName = tvNickName;
        this.tvPregnancyWeek = tvPregnancyWeek;
        this.tvSelectedArchive = tvSelectedArchive;
    }
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
    public static AntenatalArchiveHomeFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and no attach, the root is returned detached for the caller to place.
        return inflate(inflater, null, false);
    }
    public static AntenatalArchiveHomeFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root get layout params from the
        // parent; attachment is left to the flag.
        android.view.View root = inflater.inflate(R.layout.antenatal_archive_home_fragment, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * Runs 29 lookups in field order. If several IDs are absent, only the first one in that order
     * is reported, because the label break skips the rest.
     */
    public static AntenatalArchiveHomeFragmentBinding bind(android.view.View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // id is reassigned before every lookup; the error path reads it, so it must always
            // hold the ID being tried when a break happens.
            id = R.id.barrierBottom;
            // The cast runs on the lookup result. A null passes through to the check below, but a
            // view of the wrong class throws ClassCastException here instead of the missing-view
            // message.
            androidx.constraintlayout.widget.Barrier barrierBottom = (androidx.constraintlayout.widget.Barrier) DateUtil.findChildViewById(rootView, id);
            if (barrierBottom == null) {
                break missingId;
            }
            id = R.id.chartView;
            // Same rule for the custom chart type: the ID must be present and its view castable to
            // this class.
            AntenatalArchiveChartWrapView chartView = (AntenatalArchiveChartWrapView) DateUtil.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }
            id = R.id.clCover;
            androidx.constraintlayout.widget.ConstraintLayout clCover = (androidx.constraintlayout.widget.ConstraintLayout) DateUtil.findChildViewById(rootView, id);
            if (clCover == null) {
                break missingId;
            }
            id = R.id.cstEmpty;
            androidx.constraintlayout.widget.ConstraintLayout cstEmpty = (androidx.constraintlayout.widget.ConstraintLayout) DateUtil.findChildViewById(rootView, id);
            if (cstEmpty == null) {
                break missingId;
            }
            id = R.id.cstEmptyUserInfo;
            BZRoundConstraintLayout cstEmptyUserInfo = (BZRoundConstraintLayout) DateUtil.findChildViewById(rootView, id);
            if (cstEmptyUserInfo == null) {
                break missingId;
            }
            id = R.id.cstUserInfo;
            androidx.constraintlayout.widget.ConstraintLayout cstUserInfo = (androidx.constraintlayout.widget.ConstraintLayout) DateUtil.findChildViewById(rootView, id);
            if (cstUserInfo == null) {
                break missingId;
            }
            id = R.id.ivArrow;
            ImageView ivArrow = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }
            id = R.id.ivAvatar;
            CircleImageView ivAvatar = (CircleImageView) DateUtil.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.ivAvatarEmpty;
            CircleImageView ivAvatarEmpty = (CircleImageView) DateUtil.findChildViewById(rootView, id);
            if (ivAvatarEmpty == null) {
                break missingId;
            }
            id = R.id.ivCover;
            ImageView ivCover = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            id = R.id.ivEmpty;
            ImageView ivEmpty = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }
            id = R.id.ivGou;
            ImageView ivGou = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivGou == null) {
                break missingId;
            }
            id = R.id.llMain;
            LinearLayout llMain = (LinearLayout) DateUtil.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }
            id = R.id.llUpload;
            ImageView llUpload = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (llUpload == null) {
                break missingId;
            }
            id = R.id.rbAC;
            // The radio buttons are checked one after another, so a missing rbAC is reported
            // before any problem with rbBPD through rbNICHD.
            RadioButton rbAC = (RadioButton) DateUtil.findChildViewById(rootView, id);
            if (rbAC == null) {
                break missingId;
            }
            id = R.id.rbBPD;
            RadioButton rbBPD = (RadioButton) DateUtil.findChildViewById(rootView, id);
            if (rbBPD == null) {
                break missingId;
            }
            id = R.id.rbFL;
            RadioButton rbFL = (RadioButton) DateUtil.findChildViewById(rootView, id);
            if (rbFL == null) {
                break missingId;
            }
            id = R.id.rbHC;
            RadioButton rbHC = (RadioButton) DateUtil.findChildViewById(rootView, id);
            if (rbHC == null) {
                break missingId;
            }
            id = R.id.rbNICHD;
            RadioButton rbNICHD = (RadioButton) DateUtil.findChildViewById(rootView, id);
            if (rbNICHD == null) {
                break missingId;
            }
            id = R.id.rgChartType;
            RadioGroup rgChartType = (RadioGroup) DateUtil.findChildViewById(rootView, id);
            if (rgChartType == null) {
                break missingId;
            }
            id = R.id.rvAntenatal;
            // Must be a RecyclerView; any other view type under this ID throws at the cast.
            RecyclerView rvAntenatal = (RecyclerView) DateUtil.findChildViewById(rootView, id);
            if (rvAntenatal == null) {
                break missingId;
            }
            id = R.id.svRoot;
            // Here svRoot must be a NestedScrollView, and a plain ScrollView with this ID fails
            // the cast.
            NestedScrollView svRoot = (NestedScrollView) DateUtil.findChildViewById(rootView, id);
            if (svRoot == null) {
                break missingId;
            }
            id = R.id.tbvTitleBar;
            TitleBarView tbvTitleBar = (TitleBarView) DateUtil.findChildViewById(rootView, id);
            if (tbvTitleBar == null) {
                break missingId;
            }
            id = R.id.tvCover;
            TextView tvCover = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvCover == null) {
                break missingId;
            }
            id = R.id.tvGuide;
            BZRoundTextView tvGuide = (BZRoundTextView) DateUtil.findChildViewById(rootView, id);
            if (tvGuide == null) {
                break missingId;
            }
            id = R.id.tvHospital;
            TextView tvHospital = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvHospital == null) {
                break missingId;
            }
            id = R.id.tvNickName;
            TextView tvNickName = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }
            id = R.id.tvPregnancyWeek;
            TextView tvPregnancyWeek = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvPregnancyWeek == null) {
                break missingId;
            }
            id = R.id.tvSelectedArchive;
            // Last lookup. Example: if only tvSelectedArchive is absent, the 28 earlier lookups
            // pass, id ends as R.id.tvSelectedArchive, and the exception names it.
            TextView tvSelectedArchive = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvSelectedArchive == null) {
                break missingId;
            }
            // Casts the root to ConstraintLayout; a different root type throws ClassCastException
            // even when all children are present.
            return new AntenatalArchiveHomeFragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, barrierBottom, chartView, clCover, cstEmpty, cstEmptyUserInfo, cstUserInfo, ivArrow, ivAvatar, ivAvatarEmpty, ivCover, ivEmpty, ivGou, llMain, llUpload, rbAC, rbBPD, rbFL, rbHC, rbNICHD, rgChartType, rvAntenatal, svRoot, tbvTitleBar, tvCover, tvGuide, tvHospital, tvNickName, tvPregnancyWeek, tvSelectedArchive);
        }
        // Reached only through a break, because the success path returns inside the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
