/*
 * Gives typed access to the hcg_trend_date_switch_view layout: left and right ImageButtons, a
 * warning ImageView and a TextSwitcher for the info text. inflate puts the layout's contents into
 * a caller's parent and binds that parent. bind looks up the four ids in turn and throws naming
 * the first one that returns null.
 */
package com.evnotra.tfyy.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;

import com.evnotra.tfyy.R;

import java.util.Objects;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class HcgTrendDateSwitchViewBinding implements ViewBinding {
    /**
     * The parent passed to inflate or the view given to bind, which contains the four child views.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageButton ibLeft;

    @NonNull
    public final ImageButton ibRight;

    @NonNull
    public final ImageView ivWarning;

    @NonNull
    public final TextSwitcher tsInfo;

    private HcgTrendDateSwitchViewBinding(@NonNull View rootView, @NonNull ImageButton ibLeft,
                                          @NonNull ImageButton ibRight, @NonNull ImageView ivWarning,
                                          @NonNull TextSwitcher tsInfo) {
        this.rootView = rootView;
        this.ibLeft = ibLeft;
        this.ibRight = ibRight;
        this.ivWarning = ivWarning;
        this.tsInfo = tsInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent must not be null, because this inflate overload adds the layout's children to it
     * at once; requireNonNull throws with "parent" first.
     */
    @NonNull
    public static HcgTrendDateSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.hcg_trend_date_switch_view, parent);
        return bind(parent);
    }

    @NonNull
    @SuppressLint("ResourceType")
    public static HcgTrendDateSwitchViewBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so after a break it identifies the missing view.
        int id;
        // Breaking here skips the constructor call. The lookup order ibLeft, ibRight, ivWarning,
        // tsInfo decides which id is reported when several are missing.
        missingId: {
            id = R.id.ibLeft;
            ImageButton ibLeft = (ImageButton) DateUtil.findChildViewById(rootView, id);
            if (ibLeft == null) {
                break missingId;
            }

            id = R.id.ibRight;
            ImageButton ibRight = (ImageButton) DateUtil.findChildViewById(rootView, id);
            if (ibRight == null) {
                break missingId;
            }

            id = R.id.ivWarning;
            ImageView ivWarning = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivWarning == null) {
                break missingId;
            }

            id = R.id.tsInfo;
            // The cast requires a TextSwitcher under this id. Any other view type raises
            // ClassCastException instead of the missing-view error.
            TextSwitcher tsInfo = (TextSwitcher) DateUtil.findChildViewById(rootView, id);
            if (tsInfo == null) {
                break missingId;
            }

            return new HcgTrendDateSwitchViewBinding(rootView, ibLeft, ibRight, ivWarning, tsInfo);
        }
        // The numeric id is turned into its resource name so the exception text is readable.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
