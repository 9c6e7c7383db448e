/*
 * Binds the selected-archive popup layout, whose LinearLayout root contains a RecyclerView of
 * items and an add text view. inflate creates the view from R.layout.popup_window_selected_archive
 * and delegates to bind. bind requires both children to be present, and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class PopupWindowSelectedArchiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvItem;

    @NonNull
    public final TextView tvAdd;

    private PopupWindowSelectedArchiveBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvItem,
            @NonNull TextView tvAdd) {
        this.rootView = rootView;
        this.rvItem = rvItem;
        this.tvAdd = tvAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rvItem is checked before tvAdd, so if both are missing the message names rvItem. id tracks
     * the current lookup so the code after the labeled block can report it.
     */
    @NonNull
    public static PopupWindowSelectedArchiveBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.rvItem;
            RecyclerView rvItem = DateUtil.findChildViewById(view, R.id.rvItem);
            if (rvItem == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView tvAdd = DateUtil.findChildViewById(view, R.id.tvAdd);
            if (tvAdd == null) {
                break missingId;
            }

            return new PopupWindowSelectedArchiveBinding((LinearLayout) view, rvItem, tvAdd);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PopupWindowSelectedArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowSelectedArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and then calling addView lets the parent supply layout parameters,
        // while attaching stays under this method's control.
        View root = inflater.inflate(R.layout.popup_window_selected_archive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
