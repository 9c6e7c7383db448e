/*
 * Binds the week_change_fragment layout, a FrameLayout root holding a RecyclerView, a
 * ConstraintLayout Group, a cover image, a RadioGroup with two DrawableCenterRadioButtons and two
 * text views. inflate inflates detached, attaches to parent only on request and passes the root to
 * bind. bind looks up all eight ids in declaration order and builds the binding only when every
 * lookup succeeds. Otherwise it throws NullPointerException naming the first missing id. Each
 * field is final and set once in the private constructor, so a binding cannot be pointed at other
 * views.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.views.DrawableCenterRadioButton;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class WeekChangeFragmentBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final RecyclerView allNodes;

    /**
     * Required like every other field. A layout lacking groupBaby makes bind throw after allNodes
     * passes.
     */
    public final Group groupBaby;

    public final ImageView ivCover;

    public final DrawableCenterRadioButton rbBaby;

    public final DrawableCenterRadioButton rbMum;

    public final RadioGroup rgBabyOrMum;

    public final TextView tvBabyHeight;

    public final TextView tvBabyWeight;

    private WeekChangeFragmentBinding(FrameLayout rootView,
            RecyclerView allNodes, Group groupBaby, ImageView ivCover,
            DrawableCenterRadioButton rbBaby, DrawableCenterRadioButton rbMum,
            RadioGroup rgBabyOrMum, TextView tvBabyHeight,
            TextView tvBabyWeight) {
        this.rootView = rootView;
        this.allNodes = allNodes;
        this.groupBaby = groupBaby;
        this.ivCover = ivCover;
        this.rbBaby = rbBaby;
        this.rbMum = rbMum;
        this.rgBabyOrMum = rgBabyOrMum;
        this.tvBabyHeight = tvBabyHeight;
        this.tvBabyWeight = tvBabyWeight;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static WeekChangeFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    public static WeekChangeFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false leaves attachment to the attachToParent flag. Setting that flag with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.week_change_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id variable doubles as the error cursor. For a layout missing rbMum and tvBabyHeight, id
     * ends as R.id.rbMum and the views after it are never looked up.
     */
    public static WeekChangeFragmentBinding bind(View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.allNodes;
            RecyclerView allNodes = (RecyclerView) DateUtil.findChildViewById(rootView, id);
            if (allNodes == null) {
                break missingId;
            }

            id = R.id.groupBaby;
            Group groupBaby = (Group) DateUtil.findChildViewById(rootView, id);
            if (groupBaby == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageView ivCover = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.rbBaby;
            // Cast to the custom button type, so a view of another type carrying this id throws
            // ClassCastException instead of a missing-view error.
            DrawableCenterRadioButton rbBaby = (DrawableCenterRadioButton) DateUtil.findChildViewById(rootView, id);
            if (rbBaby == null) {
                break missingId;
            }

            id = R.id.rbMum;
            DrawableCenterRadioButton rbMum = (DrawableCenterRadioButton) DateUtil.findChildViewById(rootView, id);
            if (rbMum == null) {
                break missingId;
            }

            id = R.id.rgBabyOrMum;
            RadioGroup rgBabyOrMum = (RadioGroup) DateUtil.findChildViewById(rootView, id);
            if (rgBabyOrMum == null) {
                break missingId;
            }

            id = R.id.tvBabyHeight;
            TextView tvBabyHeight = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvBabyHeight == null) {
                break missingId;
            }

            id = R.id.tvBabyWeight;
            TextView tvBabyWeight = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvBabyWeight == null) {
                break missingId;
            }

            // The FrameLayout cast runs last, so a different root type fails with
            // ClassCastException only after all eight lookups succeed.
            return new WeekChangeFragmentBinding((FrameLayout) rootView, allNodes, groupBaby,
                    ivCover, rbBaby, rbMum, rgBabyOrMum, tvBabyHeight, tvBabyWeight);
        }
        // A missing tvBabyWeight, for example, gives "Missing required view with ID:
        // com.evnotra.tfyy:id/tvBabyWeight".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
