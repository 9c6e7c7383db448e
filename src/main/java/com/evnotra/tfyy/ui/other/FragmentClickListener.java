/*
 * A single click listener shared by two screens. The type code decides both the action and the
 * class the stored fragment is cast to. Type 0 opens the error info page from a DevModeKtFragment;
 * any other type closes a NeverAskPermissionGuideDialog and reports false to its callback.
 */
package com.evnotra.tfyy.ui.other;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.base.ResultCallback;

public final class FragmentClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // 打开错误信息页
                Fragment devModeFragment = (DevModeKtFragment) this.fragment;
                Context context = devModeFragment.requireContext();
                CommonActivity.Companion.start(context, ErrorInfoFragment.class, null);
                return;
            }
            default: {
                NeverAskPermissionGuideDialog dialog = (NeverAskPermissionGuideDialog) this.fragment;
                // The dialog is dismissed before the callback runs; a null callback simply skips
                // the report.
                dialog.dismiss();
                ResultCallback<Boolean> callback = dialog.callback;
                if (callback != null) {
                    callback.onResult(Boolean.FALSE);
                }
                return;
            }
        }
    }
}
