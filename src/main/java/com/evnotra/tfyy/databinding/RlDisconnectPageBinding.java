/*
 * Binds the rl_disconnect_page layout to typed view fields so callers avoid repeated lookups. Both
 * inflate overloads end in bind. bind resolves four child ids in a fixed order under the root and
 * either builds the immutable binding or throws on the first view it cannot find. The root
 * RelativeLayout is exposed twice, as getRoot() and as llNoNetwork.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnotra.tfyy.R;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

/**
 * 断网页面
 */
public final class RlDisconnectPageBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView imageNoNetwork;

    /**
     * Same object as rootView, because bind assigns the root here instead of searching for a
     * child.
     */
    public final RelativeLayout llNoNetwork;

    public final RelativeLayout llNoNetworkRemind;

    public final TextView tvRefresh;

    public final TextView tvRemind;

    private RlDisconnectPageBinding(RelativeLayout rootView,
            ImageView imageNoNetwork, RelativeLayout llNoNetwork,
            RelativeLayout llNoNetworkRemind, TextView tvRefresh,
            TextView tvRemind) {
        this.rootView = rootView;
        this.imageNoNetwork = imageNoNetwork;
        this.llNoNetwork = llNoNetwork;
        this.llNoNetworkRemind = llNoNetworkRemind;
        this.tvRefresh = tvRefresh;
        this.tvRemind = tvRemind;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no parent to build layout params from and the
     * root's layout_* attributes go unused.
     */
    public static RlDisconnectPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RlDisconnectPageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params, and
        // attaching happens separately below. When attachToParent is true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(R.layout.rl_disconnect_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup must succeed. A root that is not a RelativeLayout fails the cast with
     * ClassCastException rather than the missing-view exception.
     */
    public static RlDisconnectPageBinding bind(View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.image_no_network;
            ImageView imageNoNetwork = (ImageView) DateUtil.findChildViewById(rootView, id);
            if (imageNoNetwork == null) {
                break missingId;
            }

            // No lookup and no null check are needed because this field is the root itself.
            RelativeLayout llNoNetwork = (RelativeLayout) rootView;

            id = R.id.ll_no_network_remind;
            RelativeLayout llNoNetworkRemind = (RelativeLayout) DateUtil.findChildViewById(rootView, id);
            if (llNoNetworkRemind == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            TextView tvRefresh = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            id = R.id.tv_remind;
            TextView tvRemind = (TextView) DateUtil.findChildViewById(rootView, id);
            if (tvRemind == null) {
                break missingId;
            }

            return new RlDisconnectPageBinding((RelativeLayout) rootView, imageNoNetwork,
                    llNoNetwork, llNoNetworkRemind, tvRefresh, tvRemind);
        }
        // The name comes in package:type/entry form, e.g. "Missing required view with ID:
        // com.evnotra.tfyy:id/tv_refresh".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
