/*
 * Wraps the hcg_trend_help_sex_hormone_check layout, a NestedScrollView root with no child fields,
 * and gives callers inflation plus typed access to that root.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.evnotra.tfyy.R;

import androidx.viewbinding.ViewBinding;

public final class HcgTrendHelpSexHormoneCheckBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    private HcgTrendHelpSexHormoneCheckBinding(@NonNull NestedScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static HcgTrendHelpSexHormoneCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HcgTrendHelpSexHormoneCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the root and not the parent reaches bind.
        // The manual addView that follows needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.hcg_trend_help_sex_hormone_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HcgTrendHelpSexHormoneCheckBinding bind(@NonNull View rootView) {
        // Nothing else in bind would touch rootView before the cast, so a null root is rejected
        // here by name. A root of another type fails at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new HcgTrendHelpSexHormoneCheckBinding((NestedScrollView) rootView);
    }
}
