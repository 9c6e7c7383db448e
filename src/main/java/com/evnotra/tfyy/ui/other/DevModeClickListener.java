/*
 * Handles a click for a DevModeKtFragment according to a type code fixed at construction. Type 0
 * opens the environment selection dialog; any other type does nothing beyond a null check.
 */
package com.evnotra.tfyy.ui.other;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public final class DevModeClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final DevModeKtFragment fragment;

    public DevModeClickListener(DevModeKtFragment devModeKtFragment, int type) {
        this.type = type;
        this.fragment = devModeKtFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // 弹出环境选择框
                Fragment fragment = this.fragment;
                // The dialog is shown in the fragment's child manager, which ties it to that
                // fragment. The null tag means it cannot be looked up by tag later.
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                new SelectEnvDialog().show(childFragmentManager, null);
                return;
            }
            default:
                Objects.requireNonNull(this.fragment);
                return;
        }
    }
}
