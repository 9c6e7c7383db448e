/*
 * Binds the loading_dialog_fragment layout: a BZRoundConstraintLayout root holding a GifImageView
 * and a TextView found under ivIcon and tvMsg. Both inflate overloads end in bind. bind looks up
 * the two children in order and throws, naming the first id missing, so an instance always holds
 * both views.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evnotra.lib.utilandview.view.roundview.BZRoundConstraintLayout;
import com.evnotra.tfyy.R;

import util.DateUtil;

import pl.droidsonroids.gif.GifImageView;

public final class LoadingDialogFragmentBinding implements ViewBinding {
    private final BZRoundConstraintLayout rootView;

    public final GifImageView ivIcon;

    public final TextView tvMsg;

    private LoadingDialogFragmentBinding(BZRoundConstraintLayout rootView,
            GifImageView ivIcon, TextView tvMsg) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvMsg = tvMsg;
    }

    @Override
    public BZRoundConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root element's layout_* attributes are not applied.
     */
    public static LoadingDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingDialogFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A null parent with attachToParent set to true fails at
        // addView.
        View root = inflater.inflate(R.layout.loading_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingDialogFragmentBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivIcon;
            // ivIcon is checked before tvMsg, so if both are absent the message names ivIcon. A
            // view of another type under this id fails the cast instead.
            GifImageView ivIcon = (GifImageView) DateUtil.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a
            // BZRoundConstraintLayout.
            return new LoadingDialogFragmentBinding((BZRoundConstraintLayout) rootView, ivIcon,
                    tvMsg);
        }
        // Converts the failing id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
