/*
 * Binds the hcg_unit_picker_popup layout, a LinearLayout root containing one ListView that is
 * reached through the lvListSort field. Inflation feeds the root to bind, which resolves that
 * single id and throws with its resource name if it is absent.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class HcgUnitPickerPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is bound from the id lv_list_sort.
     */
    @NonNull
    public final ListView lvListSort;

    private HcgUnitPickerPopupBinding(@NonNull LinearLayout rootView, @NonNull ListView lvListSort) {
        this.rootView = rootView;
        this.lvListSort = lvListSort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HcgUnitPickerPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HcgUnitPickerPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the LinearLayout root is what gets bound. It is added to
        // parent only when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.hcg_unit_picker_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HcgUnitPickerPopupBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the missing view.
        int id;
        missingId:
        {
            // Only one id is checked, so any missing-view failure here names lv_list_sort.
            id = R.id.lv_list_sort;
            ListView lvListSort = DateUtil.findChildViewById(rootView, id);
            if (lvListSort == null) {
                break missingId;
            }

            // The cast runs after the ListView lookup, so a missing list is reported before a root
            // that is not a LinearLayout.
            return new HcgUnitPickerPopupBinding((LinearLayout) rootView, lvListSort);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
