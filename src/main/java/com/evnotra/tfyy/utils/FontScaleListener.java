/*
 * Watches configuration changes and, whenever the new font scale is positive, copies the
 * application's current scaled density into PregnancyDateUtils.scaledDensity. Low-memory calls are
 * ignored.
 */
package com.evnotra.tfyy.utils;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/**
 * 字体缩放监听
 */

public final class FontScaleListener implements ComponentCallbacks {

    public final Application application;

    public FontScaleListener(Application application) {
        this.application = application;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale > 0) {
            PregnancyDateUtils.scaledDensity = this.application.getResources().getDisplayMetrics().scaledDensity;
        }
    }

    @Override
    public final void onLowMemory() {
    }
}
