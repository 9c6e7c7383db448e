/*
 * Binds the hcg_unit_picker_popup_item layout, a FrameLayout root with one TextView exposed as
 * tvItem. Each inflate call builds a fresh view tree and a fresh binding, and bind throws naming
 * tv_item if that child is absent.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class HcgUnitPickerPopupItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvItem;

    private HcgUnitPickerPopupItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvItem) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HcgUnitPickerPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HcgUnitPickerPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The item is inflated without attaching, so the returned view is the FrameLayout itself.
        // addView runs only when attachToParent is set, and at that point parent must not be null.
        View root = inflater.inflate(R.layout.hcg_unit_picker_popup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HcgUnitPickerPopupItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the missing view.
        int id;
        missingId:
        {
            // This is the single required child, so the error path can only ever report tv_item.
            id = R.id.tv_item;
            TextView tvItem = DateUtil.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            // The FrameLayout cast is applied only after tv_item is found. A root of the wrong
            // type therefore surfaces as a ClassCastException, not as the missing-view message.
            return new HcgUnitPickerPopupItemBinding((FrameLayout) rootView, tvItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
