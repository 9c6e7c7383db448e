/*
 * Gives typed access to the views of the hcg_record_item_view layout, which shows one result row:
 * value, unit, level, normal range, a RangeIndicatorView, titles, a bottom Barrier and two plain
 * views. inflate places the layout's contents directly inside the given parent and binds that
 * parent, so getRoot returns the caller's own view group. bind resolves the ten ids one after
 * another and throws as soon as one is absent, naming that id.
 */
package com.evnotra.tfyy.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.views.rangeindicatorview.RangeIndicatorView;

import java.util.Objects;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class HcgRecordItemViewBinding implements ViewBinding {
    /**
     * Holds the parent given to inflate, or whatever view was passed to bind. It is not a child
     * inflated from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final RangeIndicatorView rangIndicator;

    @NonNull
    public final TextView tvItemLevel;

    @NonNull
    public final TextView tvItemUnit;

    @NonNull
    public final TextView tvItemValue;

    @NonNull
    public final TextView tvNormalRange;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vAnchor;

    @NonNull
    public final View vBottomLine;

    /**
     * Private, so instances come only from bind, where each argument has already been checked for
     * null.
     */
    private HcgRecordItemViewBinding(@NonNull View rootView, @NonNull Barrier barrierBottom,
                                     @NonNull RangeIndicatorView rangIndicator,
                                     @NonNull TextView tvItemLevel, @NonNull TextView tvItemUnit,
                                     @NonNull TextView tvItemValue, @NonNull TextView tvNormalRange,
                                     @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
                                     @NonNull View vAnchor, @NonNull View vBottomLine) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.rangIndicator = rangIndicator;
        this.tvItemLevel = tvItemLevel;
        this.tvItemUnit = tvItemUnit;
        this.tvItemValue = tvItemValue;
        this.tvNormalRange = tvNormalRange;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vAnchor = vAnchor;
        this.vBottomLine = vBottomLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * A null parent is rejected with a NullPointerException whose message is "parent". A non-null
     * parent receives the inflated children immediately, because this inflate overload attaches
     * them.
     */
    @NonNull
    public static HcgRecordItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.hcg_record_item_view, parent);
        // The ids are then searched under the parent, which now holds the layout's children.
        return bind(parent);
    }

    @NonNull
    @SuppressLint("ResourceType")
    public static HcgRecordItemViewBinding bind(@NonNull View rootView) {
        // The last id tried is kept outside the labeled block so the error path after it can
        // report that id.
        int id;
        // Breaking out of this block is the only way to reach the throw below. A complete set of
        // views returns from inside the block.
        missingId: {
            id = R.id.barrierBottom;
            // The Barrier is fetched like any other view. The cast requires the id to belong to a
            // Barrier in the layout, or a ClassCastException is raised.
            Barrier barrierBottom = (Barrier) DateUtil.findChildViewById(rootView, id);
            if (barrierBottom == null) {
                break missingId;
            }

            // This id is rang_indicator, spelled differently from the field name rangIndicator, so
            // a rename in the layout must change this reference, not the field.
            id = R.id.rang_indicator;
            RangeIndicatorView rangIndicator = (RangeIndicatorView) DateUtil.findChildViewById(rootView, id);
            if (rangIndicator == null) {
                break missingId;
            }

            id = R.id.tvItemLevel;
            TextView tvItemLevel = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvItemLevel == null) {
                break missingId;
            }

            id = R.id.tvItemUnit;
            TextView tvItemUnit = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvItemUnit == null) {
                break missingId;
            }

            id = R.id.tvItemValue;
            TextView tvItemValue = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvItemValue == null) {
                break missingId;
            }

            id = R.id.tvNormalRange;
            TextView tvNormalRange = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvNormalRange == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vAnchor;
            // vAnchor and vBottomLine are kept as plain View, so no cast can fail for them; only a
            // missing id stops binding.
            View vAnchor = DateUtil.findChildViewById(rootView, id);
            if (vAnchor == null) {
                break missingId;
            }

            id = R.id.vBottomLine;
            View vBottomLine = DateUtil.findChildViewById(rootView, id);
            if (vBottomLine == null) {
                break missingId;
            }

            return new HcgRecordItemViewBinding(rootView, barrierBottom, rangIndicator, tvItemLevel,
                    tvItemUnit, tvItemValue, tvNormalRange, tvSubTitle, tvTitle, vAnchor, vBottomLine);
        }
        // getResourceName gives the readable name of the first id whose lookup returned null, for
        // the exception message below.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
