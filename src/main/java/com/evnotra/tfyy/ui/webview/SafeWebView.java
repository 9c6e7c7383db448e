/*
 * CustomWebView that lets a pull-to-refresh container ask whether a pull-down may start.
 */
package com.evnotra.tfyy.ui.webview;

import android.content.Context;
import android.util.AttributeSet;

import app.webview.PullToRefreshController;

/**
 * 自定义View
 */
public class SafeWebView extends CustomWebView implements PullToRefreshController {

    public boolean canPullDown = true;
    public SafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public boolean isCanPullDown() {
        // True only while the flag is set and the page sits at the very top, so a scrollY of 40
        // blocks the pull even with the flag on.
        return canPullDown && getScrollY() == 0;
    }

    @Override public void setCanPullDown(boolean canPullDown) {
        this.canPullDown = canPullDown;
    }


}
