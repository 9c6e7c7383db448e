/*
 * Binds item_popup_windown_selected_archive, whose whole layout is a single CheckedTextView. The
 * binding therefore exposes only the root through getRoot and has no child fields or lookups.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

import com.evnotra.tfyy.R;

public final class ItemPopupWindownSelectedArchiveBinding implements ViewBinding {
    private final CheckedTextView rootView;

    private ItemPopupWindownSelectedArchiveBinding(CheckedTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public CheckedTextView getRoot() {
        return rootView;
    }

    public static ItemPopupWindownSelectedArchiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPopupWindownSelectedArchiveBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching below keeps the parent's LayoutParams without a double
        // attach.
        View root = inflater.inflate(R.layout.item_popup_windown_selected_archive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPopupWindownSelectedArchiveBinding bind(View rootView) {
        // With no children to look up, a null root is the only case checked. A non-null view that
        // is not a CheckedTextView fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemPopupWindownSelectedArchiveBinding((CheckedTextView) rootView);
    }
}
