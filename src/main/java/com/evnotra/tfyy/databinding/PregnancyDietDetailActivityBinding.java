/*
 * Binds the diet detail screen: a ConstraintLayout root with back and share icons, a
 * PullZooInListView for the content, a status-bar spacer view and a title. inflate loads
 * R.layout.pregnancy_diet_detail_activity unattached, optionally adds it to the parent, then calls
 * bind. bind finds all five children and builds the object, or throws a NullPointerException
 * naming the first missing one.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.views.PullZooInListView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class PregnancyDietDetailActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final PullZooInListView pzilDiet;

    /**
     * Typed as a plain View; bind only requires that a view with this ID exists.
     */
    @NonNull
    public final View spaceStatusBar;

    @NonNull
    public final TextView tvTitle;

    private PregnancyDietDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivShare, @NonNull PullZooInListView pzilDiet, @NonNull View spaceStatusBar,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.pzilDiet = pzilDiet;
        this.spaceStatusBar = spaceStatusBar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The order of the lookups decides which ID is reported when several are missing: ivBack is
     * tried first and tvTitle last. A successful return requires all five lookups to be non-null,
     * and it casts the root to ConstraintLayout.
     */
    @NonNull
    public static PregnancyDietDetailActivityBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.ivBack;
            AppCompatImageView ivBack = DateUtil.findChildViewById(view, R.id.ivBack);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivShare;
            AppCompatImageView ivShare = DateUtil.findChildViewById(view, R.id.ivShare);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.pzilDiet;
            PullZooInListView pzilDiet = DateUtil.findChildViewById(view, R.id.pzilDiet);
            if (pzilDiet == null) {
                break missingId;
            }

            id = R.id.spaceStatusBar;
            View spaceStatusBar = DateUtil.findChildViewById(view, R.id.spaceStatusBar);
            if (spaceStatusBar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = DateUtil.findChildViewById(view, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            return new PregnancyDietDetailActivityBinding((ConstraintLayout) view, ivBack, ivShare, pzilDiet,
                    spaceStatusBar, tvTitle);
        }
        // getResourceName converts the int held in id into its entry name, so the message names
        // the missing view rather than a raw number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PregnancyDietDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PregnancyDietDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pregnancy_diet_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
