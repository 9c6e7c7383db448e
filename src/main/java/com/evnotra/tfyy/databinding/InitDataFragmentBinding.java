/*
 * Binds the init_data_fragment layout, a NestedScrollView root with two DatePicker2 views, an
 * ImageView, two RadioButtons, their RadioGroup, a TextView and a GifImageView from the
 * pl.droidsonroids.gif package. Either inflate overload builds the root and passes it to bind.
 * bind resolves the eight ids in a fixed order and constructs the binding only if all are found;
 * otherwise it throws with the first absent id's name. All fields are final and set once, so a
 * binding stays tied to the single view tree it was built from.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.views.picker.DatePicker2;

import util.DateUtil;

import pl.droidsonroids.gif.GifImageView;

import androidx.viewbinding.ViewBinding;

public final class InitDataFragmentBinding implements ViewBinding {
    /**
     * The root is typed as NestedScrollView, and the cast in bind runs after the lookups, so if
     * the root type changes, the failure is a ClassCastException raised only once every child has
     * been found.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final DatePicker2 datePickerDueDate;

    @NonNull
    public final DatePicker2 datePickerUnKnow;

    @NonNull
    public final ImageView ivSubmit;

    /**
     * The two radio buttons are exposed directly next to rgType, so callers can read either button
     * without going through the group.
     */
    @NonNull
    public final RadioButton rbKnow;

    @NonNull
    public final RadioButton rbUnKnow;

    @NonNull
    public final RadioGroup rgType;

    @NonNull
    public final TextView tvLastDay;

    /**
     * The binding only holds this reference. Nothing here starts or stops the GIF, so playback is
     * left to whatever uses the field.
     */
    @NonNull
    public final GifImageView vTopCover;

    /**
     * Called only from bind, once all eight lookups have returned non-null.
     */
    private InitDataFragmentBinding(@NonNull NestedScrollView rootView, @NonNull DatePicker2 datePickerDueDate,
            @NonNull DatePicker2 datePickerUnKnow, @NonNull ImageView ivSubmit, @NonNull RadioButton rbKnow,
            @NonNull RadioButton rbUnKnow, @NonNull RadioGroup rgType, @NonNull TextView tvLastDay,
            @NonNull GifImageView vTopCover) {
        this.rootView = rootView;
        this.datePickerDueDate = datePickerDueDate;
        this.datePickerUnKnow = datePickerUnKnow;
        this.ivSubmit = ivSubmit;
        this.rbKnow = rbKnow;
        this.rbUnKnow = rbUnKnow;
        this.rgType = rgType;
        this.tvLastDay = tvLastDay;
        this.vTopCover = vTopCover;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's own layout_* attributes are not applied, because the inflater
     * has no parent to build layout params from.
     */
    @NonNull
    public static InitDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This inflates with attachToRoot false, so the inflated root and not parent is returned and
     * bound, while parent is still used to build layout params. When attachToParent is true, the
     * root is added with parent.addView, which requires a non-null parent.
     */
    @NonNull
    public static InitDataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.init_data_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, if the layout contains datePickerDueDate through rgType but lacks tvLastDay, id
     * ends at R.id.tvLastDay and the block is left. vTopCover is then never looked up, and the
     * message names only tvLastDay.
     */
    @NonNull
    public static InitDataFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.datePickerDueDate;
            DatePicker2 datePickerDueDate = DateUtil.findChildViewById(rootView, id);
            if (datePickerDueDate == null) {
                break missingId;
            }

            id = R.id.datePickerUnKnow;
            DatePicker2 datePickerUnKnow = DateUtil.findChildViewById(rootView, id);
            if (datePickerUnKnow == null) {
                break missingId;
            }

            id = R.id.ivSubmit;
            ImageView ivSubmit = DateUtil.findChildViewById(rootView, id);
            if (ivSubmit == null) {
                break missingId;
            }

            id = R.id.rbKnow;
            RadioButton rbKnow = DateUtil.findChildViewById(rootView, id);
            if (rbKnow == null) {
                break missingId;
            }

            id = R.id.rbUnKnow;
            RadioButton rbUnKnow = DateUtil.findChildViewById(rootView, id);
            if (rbUnKnow == null) {
                break missingId;
            }

            id = R.id.rgType;
            RadioGroup rgType = DateUtil.findChildViewById(rootView, id);
            if (rgType == null) {
                break missingId;
            }

            id = R.id.tvLastDay;
            TextView tvLastDay = DateUtil.findChildViewById(rootView, id);
            if (tvLastDay == null) {
                break missingId;
            }

            id = R.id.vTopCover;
            GifImageView vTopCover = DateUtil.findChildViewById(rootView, id);
            if (vTopCover == null) {
                break missingId;
            }

            // The NestedScrollView cast happens only after every lookup succeeds, so a missing
            // child is always reported before a wrong root type is.
            return new InitDataFragmentBinding((NestedScrollView) rootView, datePickerDueDate, datePickerUnKnow,
                    ivSubmit, rbKnow, rbUnKnow, rgType, tvLastDay, vTopCover);
        }
        // Every path that reaches this point has assigned id just before breaking, so the name
        // resolved here is exactly the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
