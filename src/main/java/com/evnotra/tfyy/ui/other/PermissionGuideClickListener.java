package com.evnotra.tfyy.ui.other;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.evnotra.tfyy.ui.base.ResultCallback;

/**
 * Buttons of the never-ask permission guide. Type 0 ("去设置") opens this app's page in the system
 * settings and leaves the dialog open. Type 1 ("已开启") dismisses the dialog and reports TRUE, so the
 * callback checks the permissions again. The "not open" button is FragmentClickListener type 1.
 */
public final class PermissionGuideClickListener implements View.OnClickListener {
    public final NeverAskPermissionGuideDialog dialog;
    public final int type;

    public PermissionGuideClickListener(NeverAskPermissionGuideDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Context context = dialog.requireContext();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return;
            }
            default: {
                dialog.dismiss();
                ResultCallback<Boolean> callback = dialog.callback;
                if (callback != null) {
                    callback.onResult(Boolean.TRUE);
                }
                return;
            }
        }
    }
}
