/*
 * Acts on a permission-request result: it runs onGranted only when the reported flag is true and
 * every listed permission is currently granted to context. Otherwise it shows the Denied_tip
 * string from arguments through Logger.
 */
package com.evnotra.tfyy.utils;

import android.content.Context;

import com.evnotra.tfyy.ui.base.ResultCallback;

import util.Logger;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PermissionResultListener implements ResultCallback {
    public final String[] permissions;

    public final Function0<Unit> onGranted;

    public final android.os.Bundle arguments;

    public final Context context;

    public PermissionResultListener(String[] permissions, Function0<Unit> onGranted, android.os.Bundle bundle, Context context) {
        super();
        this.permissions = permissions;
        this.onGranted = onGranted;
        this.arguments = bundle;
        this.context = context;
    }

    @Override
    public final void onResult(Object result) {
        // result must be a non-null Boolean; any other type throws ClassCastException, and null
        // throws on unboxing.
        boolean granted = ((Boolean) result).booleanValue();
        int length = this.permissions.length;
        String permission = null;
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            String p = this.permissions[index];
            PermissionFlowHelper instance1 = PermissionFlowHelper.INSTANCE;
            // -1 is PackageManager.PERMISSION_DENIED; the scan stops at the first denied
            // permission, so permission holds its name, or stays null when all are granted or the
            // array is empty.
            boolean isNeverAsk = ContextCompat.checkSelfPermission(this.context, p) == -1;
            if (isNeverAsk) {
                permission = p;
                break;
            }
            index++;
        }

        if (granted && permission == null) {
            onGranted.invoke();
        } else {
            Logger.show(arguments.getString("Denied_tip"));
        }
    }
}
