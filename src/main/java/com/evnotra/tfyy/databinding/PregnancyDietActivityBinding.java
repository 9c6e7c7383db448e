/*
 * Binds the pregnancy-diet screen layout. Its ConstraintLayout root holds a back icon, a
 * horizontally scrolling category container, a main LRecyclerView, a popular-search list, a search
 * entry, a title and a divider view. Control always flows through bind: inflate produces the root
 * from R.layout.pregnancy_diet_activity and passes it on. bind resolves eight children before the
 * private constructor stores them. If any one is absent, no object is created and a
 * NullPointerException naming that child's resource is thrown instead.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotra.lib.utilandview.view.DrawableCenterTextView;
import com.evnotra.tfyy.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class PregnancyDietActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * The field name differs from its layout ID, rg_category. bind finds the view by that ID, not
     * by the field name.
     */
    @NonNull
    public final LinearLayout rgCategory;

    @NonNull
    public final LRecyclerView rvData;

    @NonNull
    public final RecyclerView rvPopularSearch;

    @NonNull
    public final HorizontalScrollView scrollview;

    @NonNull
    public final DrawableCenterTextView tvSearch;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDivider;

    private PregnancyDietActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
            @NonNull LinearLayout rgCategory, @NonNull LRecyclerView rvData, @NonNull RecyclerView rvPopularSearch,
            @NonNull HorizontalScrollView scrollview, @NonNull DrawableCenterTextView tvSearch,
            @NonNull TextView tvTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rgCategory = rgCategory;
        this.rvData = rvData;
        this.rvPopularSearch = rvPopularSearch;
        this.scrollview = scrollview;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each step sets id and then resolves a child. The first null stops the labeled block and
     * leaves id pointing at that child. For example, a layout lacking R.id.scrollview fails with
     * scrollview's resource name even if later views exist, because the lookups after the break
     * never run.
     */
    @NonNull
    public static PregnancyDietActivityBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.ivBack;
            AppCompatImageView ivBack = DateUtil.findChildViewById(view, R.id.ivBack);
            if (ivBack == null) {
                break missingId;
            }

            // The ID uses an underscore while the field is camel-cased, so renaming the layout ID
            // means changing this constant, not the field.
            id = R.id.rg_category;
            LinearLayout rgCategory = DateUtil.findChildViewById(view, R.id.rg_category);
            if (rgCategory == null) {
                break missingId;
            }

            id = R.id.rvData;
            LRecyclerView rvData = DateUtil.findChildViewById(view, R.id.rvData);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.rvPopularSearch;
            RecyclerView rvPopularSearch = DateUtil.findChildViewById(view, R.id.rvPopularSearch);
            if (rvPopularSearch == null) {
                break missingId;
            }

            id = R.id.scrollview;
            HorizontalScrollView scrollview = DateUtil.findChildViewById(view, R.id.scrollview);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            DrawableCenterTextView tvSearch = DateUtil.findChildViewById(view, R.id.tvSearch);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = DateUtil.findChildViewById(view, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = DateUtil.findChildViewById(view, R.id.viewDivider);
            if (viewDivider == null) {
                break missingId;
            }

            return new PregnancyDietActivityBinding((ConstraintLayout) view, ivBack, rgCategory, rvData, rvPopularSearch,
                    scrollview, tvSearch, tvTitle, viewDivider);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PregnancyDietActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PregnancyDietActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and added afterward only when attachToParent is true, so
        // bind receives the same root either way.
        View root = inflater.inflate(R.layout.pregnancy_diet_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
