/*
 * Gives typed access to the hcg_trend_export_layout views: a top image, a date switcher, a result
 * view, a chart list, a data list, an empty-chart image and a bottom Barrier. inflate creates a
 * separate ConstraintLayout root and attaches it to a parent only when asked, then binds that
 * root. bind resolves the seven child ids in a fixed order and throws at the first missing one. It
 * casts the root only after every child has been found.
 */
package com.evnotra.tfyy.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.hcgtrend.views.HcgDateSwitchView;
import com.evnotra.tfyy.ui.hcgtrend.views.HcgTrendResultView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class HcgTrendExportLayoutBinding implements ViewBinding {
    /**
     * Kept as ConstraintLayout, so getRoot needs no cast by callers.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final HcgTrendResultView htrResult;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final ImageView ivVipEmptyChar;

    @NonNull
    public final RecyclerView rvChart;

    @NonNull
    public final RecyclerView rvDatas;

    @NonNull
    public final HcgDateSwitchView vsDate;

    /**
     * Reached only from bind, after every child lookup succeeded and the root was cast.
     */
    private HcgTrendExportLayoutBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull Barrier barrierBottom,
                                        @NonNull HcgTrendResultView htrResult, @NonNull ImageView ivTop,
                                        @NonNull ImageView ivVipEmptyChar,
                                        @NonNull RecyclerView rvChart, @NonNull RecyclerView rvDatas,
                                        @NonNull HcgDateSwitchView vsDate) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.htrResult = htrResult;
        this.ivTop = ivTop;
        this.ivVipEmptyChar = ivVipEmptyChar;
        this.rvChart = rvChart;
        this.rvDatas = rvDatas;
        this.vsDate = vsDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching, so the returned root is detached until the caller adds it
     * to a view group.
     */
    @NonNull
    public static HcgTrendExportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on it
     * otherwise.
     */
    @NonNull
    public static HcgTrendExportLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's root. A
        // non-null parent still supplies layout parameters for it.
        View root = inflater.inflate(R.layout.hcg_trend_export_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressLint("ResourceType")
    public static HcgTrendExportLayoutBinding bind(@NonNull View rootView) {
        // id records the lookup under way, so the code after the labeled block can name the view
        // that was absent.
        int id;
        // A break from any null check lands after this block at the throw. Success returns from
        // inside it.
        missingId: {
            id = R.id.barrierBottom;
            Barrier barrierBottom = (Barrier) DateUtil.findChildViewById(rootView, id);
            if (barrierBottom == null) {
                break missingId;
            }

            id = R.id.htrResult;
            // HcgTrendResultView and HcgDateSwitchView are this program's own view types. Each
            // cast fails with ClassCastException if the layout places another type under that id.
            HcgTrendResultView htrResult = (HcgTrendResultView) DateUtil.findChildViewById(rootView, id);
            if (htrResult == null) {
                break missingId;
            }

            id = R.id.ivTop;
            ImageView ivTop = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.ivVipEmptyChar;
            ImageView ivVipEmptyChar = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivVipEmptyChar == null) {
                break missingId;
            }

            id = R.id.rvChart;
            // Both lists must be RecyclerView instances under these ids. With rvChart missing, the
            // search stops here and rvDatas is never looked up.
            RecyclerView rvChart = (RecyclerView) DateUtil.findChildViewById(rootView, id);
            if (rvChart == null) {
                break missingId;
            }

            id = R.id.rvDatas;
            RecyclerView rvDatas = (RecyclerView) DateUtil.findChildViewById(rootView, id);
            if (rvDatas == null) {
                break missingId;
            }

            id = R.id.vsDate;
            HcgDateSwitchView vsDate = (HcgDateSwitchView) DateUtil.findChildViewById(rootView, id);
            if (vsDate == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all seven children are found, so a
            // root of another type fails here, not earlier.
            return new HcgTrendExportLayoutBinding((ConstraintLayout) rootView, barrierBottom,
                    htrResult, ivTop, ivVipEmptyChar, rvChart, rvDatas, vsDate);
        }
        // getResourceName turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
