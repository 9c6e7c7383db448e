/*
 * Handles touches on the baby image. When a finger lifts inside one of the fragment's four tap
 * rectangles, the image is replaced by that area's drawable.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.BabyItemHelpFragmentBinding;

public final class BabyTouchListener implements View.OnTouchListener {

    public final BabyHelpFragment fragment;

    public BabyTouchListener(BabyHelpFragment babyHelpFragment) {
        this.fragment = babyHelpFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BabyHelpFragment babyHelpFragment = this.fragment;
        BabyHelpFragment.Companion companion = BabyHelpFragment.companion;
        // Action 1 is MotionEvent.ACTION_UP, so the image changes only when the finger lifts, not
        // on press or drag.
        if (motionEvent.getAction() == 1) {
            ImageView imageView;
            int drawableRes;
            RectF acRect = babyHelpFragment.acRect;
            // The rectangles are tested in the order acRect, bpdRect, flRect, hcRect, and the
            // first hit wins. For example, with the image at 686x400 (scale 2), a lift at (100,
            // 300) falls in acRect, which spans 38..168 by 252..316.
            if (acRect.contains(motionEvent.getX(), motionEvent.getY())) {
                imageView = ((BabyItemHelpFragmentBinding) babyHelpFragment.binding).ivBaby;
                drawableRes = R.drawable.baby_item_help_ac;
            } else {
                RectF bpdRect = babyHelpFragment.bpdRect;
                if (bpdRect.contains(motionEvent.getX(), motionEvent.getY())) {
                    imageView = ((BabyItemHelpFragmentBinding) babyHelpFragment.binding).ivBaby;
                    drawableRes = R.drawable.baby_item_help_bpd;
                } else {
                    RectF flRect = babyHelpFragment.flRect;
                    if (flRect.contains(motionEvent.getX(), motionEvent.getY())) {
                        imageView = ((BabyItemHelpFragmentBinding) babyHelpFragment.binding).ivBaby;
                        drawableRes = R.drawable.baby_item_help_fl;
                    } else {
                        RectF hcRect = babyHelpFragment.hcRect;
                        if (!hcRect.contains(motionEvent.getX(), motionEvent.getY())) {
                            // A lift outside all four rectangles reports the event as not handled
                            // and leaves the image unchanged.
                            return false;
                        }
                        imageView = ((BabyItemHelpFragmentBinding) babyHelpFragment.binding).ivBaby;
                        drawableRes = R.drawable.baby_item_help_hc;
                    }
                }
            }
            imageView.setImageResource(drawableRes);
        }
        // Other actions, including the press, return true so the view keeps receiving the rest of
        // the gesture up to the lift.
        return true;
    }
}
