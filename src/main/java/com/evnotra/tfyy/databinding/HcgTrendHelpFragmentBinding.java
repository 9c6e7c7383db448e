/*
 * Binds the hcg_trend_help_fragment layout, a ConstraintLayout root that holds a TitleBarView, a
 * TabLayout and a ViewPager2, each exposed as a final field. Inflation produces the root and
 * passes it to bind. bind resolves the three ids in order and throws an exception naming the first
 * one that is absent.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.views.TitleBarView;
import com.google.android.material.tabs.TabLayout;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class HcgTrendHelpFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBarView tbvTitleBar;

    @NonNull
    public final TabLayout tlHelp;

    @NonNull
    public final ViewPager2 vpMain;

    private HcgTrendHelpFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBarView tbvTitleBar,
            @NonNull TabLayout tlHelp, @NonNull ViewPager2 vpMain) {
        this.rootView = rootView;
        this.tbvTitleBar = tbvTitleBar;
        this.tlHelp = tlHelp;
        this.vpMain = vpMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HcgTrendHelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HcgTrendHelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the returned view is the layout root itself. Adding it to
        // parent afterwards gives the same attached result while keeping bind pointed at the root,
        // but it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.hcg_trend_help_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order matters only for the error. If tbvTitleBar and tlHelp exist but vpMain does
     * not, id is left at R.id.vpMain and that name is reported. If several views are missing, only
     * the first in this order is named.
     */
    @NonNull
    public static HcgTrendHelpFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.tbvTitleBar;
            TitleBarView tbvTitleBar = DateUtil.findChildViewById(rootView, id);
            if (tbvTitleBar == null) {
                break missingId;
            }

            id = R.id.tlHelp;
            TabLayout tlHelp = DateUtil.findChildViewById(rootView, id);
            if (tlHelp == null) {
                break missingId;
            }

            id = R.id.vpMain;
            ViewPager2 vpMain = DateUtil.findChildViewById(rootView, id);
            if (vpMain == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. It runs only after all three
            // lookups succeed, so a missing child is reported before a wrong root type.
            return new HcgTrendHelpFragmentBinding((ConstraintLayout) rootView, tbvTitleBar, tlHelp, vpMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
