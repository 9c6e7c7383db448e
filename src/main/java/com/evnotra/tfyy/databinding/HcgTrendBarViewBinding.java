/*
 * Gives typed access to the four views of the hcg_trend_bar_view layout: a top Guideline, a date
 * label, a result label and a plain bar view. inflate fills a caller's parent with the layout and
 * binds that parent, and bind throws at the first id it cannot find, naming it.
 */
package com.evnotra.tfyy.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.evnotra.tfyy.R;

import java.util.Objects;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class HcgTrendBarViewBinding implements ViewBinding {
    /**
     * The parent given to inflate, or the view given to bind; the layout adds no separate root of
     * its own.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Guideline guideLineTop;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final View vBar;

    private HcgTrendBarViewBinding(@NonNull View rootView, @NonNull Guideline guideLineTop,
                                   @NonNull TextView tvDate, @NonNull TextView tvResult,
                                   @NonNull View vBar) {
        this.rootView = rootView;
        this.guideLineTop = guideLineTop;
        this.tvDate = tvDate;
        this.tvResult = tvResult;
        this.vBar = vBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * requireNonNull stops a null parent with the message "parent". Otherwise the layout's
     * children are attached to the parent at once and bound through it.
     */
    @NonNull
    public static HcgTrendBarViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.hcg_trend_bar_view, parent);
        return bind(parent);
    }

    @NonNull
    @SuppressLint("ResourceType")
    public static HcgTrendBarViewBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the error after the block reports the exact view
        // that was absent.
        int id;
        missingId: {
            id = R.id.guideLineTop;
            // The Guideline is fetched and cast like a normal view. If the id belongs to another
            // type, a ClassCastException occurs here.
            Guideline guideLineTop = (Guideline) DateUtil.findChildViewById(rootView, id);
            if (guideLineTop == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvResult;
            TextView tvResult = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.vBar;
            View vBar = DateUtil.findChildViewById(rootView, id);
            if (vBar == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded, in the order guideLineTop, tvDate,
            // tvResult, vBar.
            return new HcgTrendBarViewBinding(rootView, guideLineTop, tvDate, tvResult, vBar);
        }
        // Converts the failing id into its resource name for the exception text.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
