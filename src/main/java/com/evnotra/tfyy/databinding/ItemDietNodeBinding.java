/*
 * Holds the item_diet_node layout's root LinearLayout and its three TextViews. The layout ids use
 * underscores (tv_content, tv_subtitle, tv_title) while the fields use camel case, and bind maps
 * each id to its field. bind throws for the first id it does not find, so a constructed binding
 * always has all three views.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotra.tfyy.R;

import util.DateUtil;

public final class ItemDietNodeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvContent;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    private ItemDietNodeBinding(LinearLayout rootView, TextView tvContent,
            TextView tvSubtitle, TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated without a parent, so layout_* attributes on its element get no
     * LayoutParams.
     */
    public static ItemDietNodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDietNodeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A null parent combined with attachToParent set to true
        // fails at addView.
        View root = inflater.inflate(R.layout.item_diet_node, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDietNodeBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Lookups run content, subtitle, title. If more than one is missing, only the first in
            // this order appears in the exception.
            id = R.id.tv_content;
            TextView tvContent = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemDietNodeBinding((LinearLayout) rootView, tvContent, tvSubtitle,
                    tvTitle);
        }
        // Converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
