/*
 * Wraps the hcg_trend_help_early_check layout, whose NestedScrollView root exposes no child
 * fields, so the binding offers only inflation and typed access to that root.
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

public final class HcgTrendHelpEarlyCheckBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    private HcgTrendHelpEarlyCheckBinding(@NonNull NestedScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static HcgTrendHelpEarlyCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HcgTrendHelpEarlyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached and attached by hand when asked, so bind always gets the
        // inflated root. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.hcg_trend_help_early_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HcgTrendHelpEarlyCheckBinding bind(@NonNull View rootView) {
        // An explicit null guard is needed because no child lookups run here. A root that is not a
        // NestedScrollView fails at the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new HcgTrendHelpEarlyCheckBinding((NestedScrollView) rootView);
    }
}
