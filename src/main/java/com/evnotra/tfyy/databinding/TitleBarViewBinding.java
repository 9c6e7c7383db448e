/*
 * Binds the title_bar_view layout by inflating it straight into a parent supplied by the caller,
 * so the binding's root is that parent rather than a view of its own. inflate adds the inflated
 * layout to parent and passes parent to bind. bind finds five ids beneath it in a fixed order and
 * throws on the first missing. With no one-argument inflate, a parent is always required.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnotra.tfyy.R;

import java.util.Objects;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class TitleBarViewBinding implements ViewBinding {
    /**
     * Typed as a plain View because it holds whatever parent was given to inflate, or whatever
     * view was passed to bind.
     */
    private final View rootView;

    public final ImageButton ibBack;

    public final ImageView ivRight;

    public final TextView tvRight;

    public final TextView tvTitle;

    public final View vBottomLine;

    private TitleBarViewBinding(View rootView, ImageButton ibBack,
            ImageView ivRight, TextView tvRight, TextView tvTitle,
            View vBottomLine) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.ivRight = ivRight;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.vBottomLine = vBottomLine;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TitleBarViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Fails fast with NullPointerException "parent" instead of inflating without a parent.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to parent because parent is non-null, so no separate
        // addView step is needed.
        inflater.inflate(R.layout.title_bar_view, parent);
        // Lookups start from parent, the view the layout was added to, not from the inflated view.
        return bind(parent);
    }

    public static TitleBarViewBinding bind(View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.ibBack;
            ImageButton ibBack = (ImageButton) DateUtil.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vBottomLine;
            // No cast is applied, since vBottomLine is only needed as a View.
            View vBottomLine = DateUtil.findChildViewById(rootView, id);
            if (vBottomLine == null) {
                break missingId;
            }

            return new TitleBarViewBinding(rootView, ibBack, ivRight, tvRight, tvTitle,
                    vBottomLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
