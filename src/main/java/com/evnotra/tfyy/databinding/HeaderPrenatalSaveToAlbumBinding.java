/*
 * Binds the header_prenatal_save_to_album layout. Its LinearLayout root is exposed twice,
 * privately as rootView and publicly as llHeader, and both refer to the same object. The date and
 * week text views are looked up beneath it in order, and bind throws naming the first one that is
 * absent.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class HeaderPrenatalSaveToAlbumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same instance as the root, so changes made through llHeader, such as visibility
     * or padding, apply to the whole layout.
     */
    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final TextView tvPregnancyDate;

    @NonNull
    public final TextView tvPregnancyWeek;

    private HeaderPrenatalSaveToAlbumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHeader,
            @NonNull TextView tvPregnancyDate, @NonNull TextView tvPregnancyWeek) {
        this.rootView = rootView;
        this.llHeader = llHeader;
        this.tvPregnancyDate = tvPregnancyDate;
        this.tvPregnancyWeek = tvPregnancyWeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderPrenatalSaveToAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderPrenatalSaveToAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that the LinearLayout root, not parent, is passed to
        // bind. Attaching afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.header_prenatal_save_to_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * llHeader needs no lookup and cannot be missing, so id is first set for tv_pregnancy_date. If
     * that view is found but tv_pregnancy_week is not, the exception names tv_pregnancy_week.
     */
    @NonNull
    public static HeaderPrenatalSaveToAlbumBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId:
        {
            // The root view itself is the header layout.
            LinearLayout llHeader = (LinearLayout) rootView;

            // By this point the cast above has already rejected any root that is not a
            // LinearLayout, so a wrong root type shows up as a ClassCastException before any
            // lookup.
            id = R.id.tv_pregnancy_date;
            TextView tvPregnancyDate = DateUtil.findChildViewById(rootView, id);
            if (tvPregnancyDate == null) {
                break missingId;
            }

            id = R.id.tv_pregnancy_week;
            TextView tvPregnancyWeek = DateUtil.findChildViewById(rootView, id);
            if (tvPregnancyWeek == null) {
                break missingId;
            }

            return new HeaderPrenatalSaveToAlbumBinding((LinearLayout) rootView, llHeader, tvPregnancyDate,
                    tvPregnancyWeek);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
