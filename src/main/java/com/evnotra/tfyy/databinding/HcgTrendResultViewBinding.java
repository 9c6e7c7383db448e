/*
 * Binds the hcg_trend_result_view layout, which is inflated straight into an existing parent
 * instead of producing a root of its own. The parent then serves as the binding's root, and the
 * four text views are looked up beneath it. For this reason getRoot returns a plain View, and
 * there is no overload without a parent.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evnotra.lib.utilandview.view.roundview.BZRoundTextView;
import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class HcgTrendResultViewBinding implements ViewBinding {
    /**
     * Holds whatever view was passed to bind. When the binding is created through inflate, this is
     * the parent, not a view from the layout file.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvHcgAdv;

    @NonNull
    public final BZRoundTextView tvHcgLevel;

    @NonNull
    public final TextView tvHcgPercent;

    @NonNull
    public final TextView tvHcgSpeedLabel;

    private HcgTrendResultViewBinding(@NonNull View rootView, @NonNull TextView tvHcgAdv,
            @NonNull BZRoundTextView tvHcgLevel, @NonNull TextView tvHcgPercent, @NonNull TextView tvHcgSpeedLabel) {
        this.rootView = rootView;
        this.tvHcgAdv = tvHcgAdv;
        this.tvHcgLevel = tvHcgLevel;
        this.tvHcgPercent = tvHcgPercent;
        this.tvHcgSpeedLabel = tvHcgSpeedLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The two-argument LayoutInflater.inflate attaches its result to a non-null root. The layout's
     * contents are therefore added to parent, and bind then searches parent itself.
     */
    @NonNull
    public static HcgTrendResultViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is the only place the inflated views can go, so a null parent is rejected
        // before inflation runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.hcg_trend_result_view, parent);
        return bind(parent);
    }

    /**
     * No cast is applied to rootView, so any View works as long as all four ids are found beneath
     * it. For example, a parent lacking tvHcgPercent leaves id at R.id.tvHcgPercent, and that name
     * goes into the exception.
     */
    @NonNull
    public static HcgTrendResultViewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.tvHcgAdv;
            TextView tvHcgAdv = DateUtil.findChildViewById(rootView, id);
            if (tvHcgAdv == null) {
                break missingId;
            }

            id = R.id.tvHcgLevel;
            BZRoundTextView tvHcgLevel = DateUtil.findChildViewById(rootView, id);
            if (tvHcgLevel == null) {
                break missingId;
            }

            id = R.id.tvHcgPercent;
            TextView tvHcgPercent = DateUtil.findChildViewById(rootView, id);
            if (tvHcgPercent == null) {
                break missingId;
            }

            id = R.id.tvHcgSpeedLabel;
            TextView tvHcgSpeedLabel = DateUtil.findChildViewById(rootView, id);
            if (tvHcgSpeedLabel == null) {
                break missingId;
            }

            return new HcgTrendResultViewBinding(rootView, tvHcgAdv, tvHcgLevel, tvHcgPercent, tvHcgSpeedLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
