/*
 * Routes the three per-record callbacks from the HCG trend list to the owning HcgTrendFragment: a
 * help page, the editor and saving to the album. Each method first rejects a null record.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.evnotra.tfyy.entity.HCGTrendBean;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.utils.PermissionFlowHelper;

import java.util.Objects;

import placement.StrategyFactory;

public final class HcgItemActionHandler implements HcgItemCallback {
    public final HcgTrendFragment fragment;

    public HcgItemActionHandler(HcgTrendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void openPage(HCGTrendBean hCGTrendBean) {
        StrategyFactory.checkParameterNotNull(hCGTrendBean, "data");
        HcgTrendHelpFragment.Companion companion = HcgTrendHelpFragment.companion;
        Context requireContext = this.fragment.requireContext();
        StrategyFactory.checkNotNullMessage(requireContext, "requireContext()");
        // Starts a CommonActivity hosting HcgTrendHelpFragment with null extras, so the record is
        // not passed on.
        CommonActivity.Companion.start(requireContext, HcgTrendHelpFragment.class, null);
    }

    @Override
    public final void openEditor(HCGTrendBean hCGTrendBean) {
        StrategyFactory.checkParameterNotNull(hCGTrendBean, "data");
        ActivityResultLauncher<Intent> resultLauncher = this.fragment.resultLauncher;
        HcgEditFragment.Launcher launcher = HcgEditFragment.launcher;
        Context requireContext = this.fragment.requireContext();
        StrategyFactory.checkNotNullMessage(requireContext, "requireContext()");
        // Launches through the fragment's registered resultLauncher, so the editor's result
        // reaches the callback that launcher was registered with. The intent comes from
        // HcgEditFragment.launcher with the record attached.
        resultLauncher.launch(launcher.createIntent(requireContext, hCGTrendBean));
    }

    @Override
    public final void saveToAlbum(HCGTrendBean hCGTrendBean) {
        StrategyFactory.checkParameterNotNull(hCGTrendBean, "data");
        HcgTrendFragment fragment = this.fragment;
        HcgTrendFragment.Companion companion = HcgTrendFragment.Companion;
        Objects.requireNonNull(fragment);
        PermissionFlowHelper instance = PermissionFlowHelper.INSTANCE;
        // Saving waits on the storage-permission flow. PermissionFlowHelper shows storageTips,
        // then runs SaveToAlbumAction, which receives only the fragment.
        PermissionFlowHelper.requestPermission(fragment, PermissionFlowHelper.storageTips, new SaveToAlbumAction(fragment));
    }
}
