/*
 * Binds the shot_skill_fragment layout, a FrameLayout root with a ScrollView, a LinearLayout and a
 * TitleBarView found by id. inflate inflates detached, optionally adds the root to the parent and
 * hands it to bind. bind requires all three views and stops at the first one missing.
 */
package com.evnotra.tfyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.views.TitleBarView;

import util.DateUtil;

import androidx.viewbinding.ViewBinding;

public final class ShotSkillFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LinearLayout llMain;

    public final ScrollView svRoot;

    public final TitleBarView tbvTitleBar;

    private ShotSkillFragmentBinding(FrameLayout rootView, LinearLayout llMain,
            ScrollView svRoot, TitleBarView tbvTitleBar) {
        this.rootView = rootView;
        this.llMain = llMain;
        this.svRoot = svRoot;
        this.tbvTitleBar = tbvTitleBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ShotSkillFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes produce no layout params.
        return inflate(inflater, null, false);
    }

    public static ShotSkillFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Detached inflation: the parent only supplies layout params, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.shot_skill_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order is llMain, svRoot, tbvTitleBar. The value left in id after a break identifies
     * which one failed, and the views after it are never looked up.
     */
    public static ShotSkillFragmentBinding bind(View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.llMain;
            LinearLayout llMain = (LinearLayout) DateUtil.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.svRoot;
            ScrollView svRoot = (ScrollView) DateUtil.findChildViewById(rootView, id);
            if (svRoot == null) {
                break missingId;
            }

            id = R.id.tbvTitleBar;
            TitleBarView tbvTitleBar = (TitleBarView) DateUtil.findChildViewById(rootView, id);
            if (tbvTitleBar == null) {
                break missingId;
            }

            // Only now is the root cast to FrameLayout. Another root type throws
            // ClassCastException instead of the missing-view message.
            return new ShotSkillFragmentBinding((FrameLayout) rootView, llMain, svRoot,
                    tbvTitleBar);
        }
        // Resolves the numeric id to its resource name only on failure. For example, a missing
        // svRoot is reported as com.evnotra.tfyy:id/svRoot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
