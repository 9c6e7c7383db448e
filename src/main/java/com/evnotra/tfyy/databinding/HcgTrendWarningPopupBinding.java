/*
 * Wraps the hcg_trend_warning_popup layout, whose root is a single TextView, so the binding holds
 * only that root and returns it typed as TextView.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.tfyy.R;

import androidx.viewbinding.ViewBinding;

public final class HcgTrendWarningPopupBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private HcgTrendWarningPopupBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static HcgTrendWarningPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HcgTrendWarningPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached and then optionally added to parent, so bind receives
        // the TextView itself. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.hcg_trend_warning_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HcgTrendWarningPopupBinding bind(@NonNull View rootView) {
        // bind performs no lookups, so a null root is caught here. A root of another type fails at
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new HcgTrendWarningPopupBinding((TextView) rootView);
    }
}
