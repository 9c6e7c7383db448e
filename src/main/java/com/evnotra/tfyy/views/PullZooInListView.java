/*
 * Makes a header image grow while the list is pulled past its top, and shrink back once the finger
 * lifts. overScrollBy changes zooView's layout height by half of each over-scroll delta.
 * onScrollChanged trims the image as its parent scrolls off the top. On finger up, onTouchEvent
 * starts a HeightAnimation that returns the image to zooMinHeight. The caller must set zooView,
 * and the image must have a parent view.
 */
package com.evnotra.tfyy.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ListView;

/**
 * 下拉时放大头部图片, 松手后回弹的 ListView
 */
public class PullZooInListView extends ListView {

    /**
     * The height the image shrinks down to during scrolling, and the target of the release
     * animation; it is 0 by default.
     */
    public int zooMinHeight = 0;
    public ImageView zooView;

    public PullZooInListView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Turns off the platform's own over-scroll effect, so the growing image is the only
        // feedback for the pull.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public final void onScrollChanged(
            int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int top;
        if (zooView != null) {
            View v = (View) zooView.getParent();
            top = v.getTop();

            // A negative top means the header's parent has scrolled partly off screen. The image
            // loses that much height, for example 300 with top -40 gives 260. The parent is then
            // laid out again at top 0, so it stays pinned.
            if (top < 0 && zooView.getHeight() > zooMinHeight) {
                // listview scrollup
                ViewGroup.LayoutParams params = zooView.getLayoutParams();
                params.height = zooView.getHeight() + top;
                v.layout(v.getLeft(), 0, v.getRight(), v.getHeight());
                zooView.requestLayout();
            }
        }

        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
    }

    @Override
    public final boolean overScrollBy(
            int deltaX,
            int deltaY,
            int scrollX,
            int scrollY,
            int scrollRangeX,
            int scrollRangeY,
            int maxOverScrollX,
            int maxOverScrollY,
            boolean isTouchEvent) {
        if (zooView != null) {
            if (deltaY < 0) {
                // expanding
                ViewGroup.LayoutParams params = zooView.getLayoutParams();
                // deltaY is negative while the user pulls down, so subtracting half of it makes
                // the image taller; a deltaY of -20 adds 10 px.
                params.height = zooView.getHeight() - deltaY / 2;
                zooView.requestLayout();
            } else {
                // shrinking
                if (zooView.getHeight() > zooMinHeight) {
                    ViewGroup.LayoutParams params = zooView.getLayoutParams();
                    params.height = zooView.getHeight() - deltaY / 2;
                    zooView.requestLayout();
                }
            }
        }

        return super.overScrollBy(
                deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                maxOverScrollY,
                isTouchEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (zooView != null) {
                // On finger up, the image animates from its current height to zooMinHeight over
                // 300 ms, and the event still goes on to the ListView.
                Animation a = new HeightAnimation(zooMinHeight);
                a.setDuration(300);
                zooView.startAnimation(a);
            }
        }
        return super.onTouchEvent(ev);
    }

    public final class HeightAnimation extends Animation {
        /**
         * Field initializers run before the constructor body, so the height is captured when the
         * animation is created, and heightDelta is measured from it.
         */
        public final int initialHeight = zooView.getHeight();
        public final int heightDelta;

        public HeightAnimation(int targetHeight) {
            this.heightDelta = initialHeight - targetHeight;
        }

        @Override
        public final void applyTransformation(float interpolatedTime, Transformation transformation) {
            // The height changes linearly with interpolatedTime; starting at 400 with a target of
            // 200, it is 300 at the halfway point.
            int newHeight = (int) (initialHeight - heightDelta * interpolatedTime);
            zooView.getLayoutParams().height = newHeight;
            zooView.requestLayout();
            super.applyTransformation(interpolatedTime, transformation);
        }
    }
}
