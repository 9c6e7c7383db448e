/*
 * Binds the item_antenatal_tag layout, whose root must be a BZRoundLinearLayout, to typed
 * references for its icon image and its text. Both inflate overloads end in bind. bind looks up
 * the two children in order and throws, naming the first id it cannot find.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotra.lib.utilandview.view.roundview.BZRoundLinearLayout;
import com.evnotra.tfyy.R;

import util.DateUtil;

public final class ItemAntenatalTagBinding implements ViewBinding {
    private final BZRoundLinearLayout rootView;

    public final ImageView ivTagIcon;

    public final TextView tvTagText;

    private ItemAntenatalTagBinding(BZRoundLinearLayout rootView,
            ImageView ivTagIcon, TextView tvTagText) {
        this.rootView = rootView;
        this.ivTagIcon = ivTagIcon;
        this.tvTagText = tvTagText;
    }

    @Override
    public BZRoundLinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, layout_* attributes on the root element are not turned into LayoutParams.
     */
    public static ItemAntenatalTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAntenatalTagBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below. A null parent with attachToParent set to true throws at
        // addView.
        View root = inflater.inflate(R.layout.item_antenatal_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAntenatalTagBinding bind(View rootView) {
        // Holds the id under lookup, so after a break it names the missing view in the message.
        int id;
        missingId:
        {
            id = R.id.ivTagIcon;
            ImageView ivTagIcon = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivTagIcon == null) {
                break missingId;
            }

            id = R.id.tvTagText;
            TextView tvTagText = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvTagText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a BZRoundLinearLayout.
            return new ItemAntenatalTagBinding((BZRoundLinearLayout) rootView, ivTagIcon, tvTagText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
