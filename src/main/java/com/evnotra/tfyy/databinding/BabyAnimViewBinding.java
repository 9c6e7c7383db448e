/*
 * Binds the baby_anim_view layout, whose children are inflated straight into a caller-supplied
 * parent. That parent becomes this binding's root. bind finds two images and a plain frame view
 * under that root. It throws naming the first ID it cannot find.
 */
package com.evnotra.tfyy.databinding;

import android.widget.ImageView;

import com.evnotra.tfyy.R;

import java.util.Objects;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class BabyAnimViewBinding implements ViewBinding {
    /**
     * A plain View: after inflate, this is the parent passed in, not a view created from the
     * layout.
     */
    private final android.view.View rootView;
    public final ImageView ivBaby;
    public final ImageView ivBabyBg;
    public final android.view.View vFrame;
    private BabyAnimViewBinding(android.view.View rootView, ImageView ivBaby, ImageView ivBabyBg, android.view.View vFrame) {
        this.rootView = rootView;
        this.ivBaby = ivBaby;
        this.ivBabyBg = ivBabyBg;
        this.vFrame = vFrame;
    }
    @Override
    public android.view.View getRoot() {
        return rootView;
    }
    public static BabyAnimViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        // A parent is required, because the layout is inflated into it; null fails here with a
        // NullPointerException whose message is "parent".
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the result to the non-null parent, so the children end
        // up inside it.
        inflater.inflate(R.layout.baby_anim_view, parent);
        // Binds the parent itself, so the lookups search the parent's tree, including the views
        // just added.
        return bind(parent);
    }
    public static BabyAnimViewBinding bind(android.view.View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            id = R.id.ivBaby;
            ImageView ivBaby = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivBaby == null) {
                break missingId;
            }
            id = R.id.ivBabyBg;
            ImageView ivBabyBg = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (ivBabyBg == null) {
                break missingId;
            }
            id = R.id.vFrame;
            android.view.View vFrame = DateUtil.findChildViewById(rootView, id);
            if (vFrame == null) {
                break missingId;
            }
            // No cast is needed, since the root is stored as View.
            return new BabyAnimViewBinding(rootView, ivBaby, ivBabyBg, vFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
