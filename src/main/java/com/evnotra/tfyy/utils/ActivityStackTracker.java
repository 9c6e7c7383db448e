/*
 * Keeps ActivityStack.activityStack in step with the app's activities: each one is pushed when
 * created and removed by reference when destroyed, wherever it sits.
 */
package com.evnotra.tfyy.utils;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityStackTracker extends ActivityLifecycleAdapter {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityStack.activityStack.push(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ActivityStack.activityStack.remove(activity);
    }
}
