package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import android.view.View;

import app.api.ApiService2;
import chain.Chain;
import com.evnotra.tfyy.data.UserDataActionHandler;
import com.evnotra.tfyy.entity.AntenatalFile;
import permission.PermissionHost;
import permission.PermissionRequest;
import popup.ActionPopup;
import popup.BasePopup;

/**
 * Popup actions for the detail screen. Kind 0 asks for storage write permission and continues in
 * PermissionGrantedAction. Any other kind deletes the current file.
 */
public final class ReportDetailClickListener implements View.OnClickListener {

    public final int kind;
    public final ReportDetailFragment fragment;
    public final ActionPopup popup;

    public ReportDetailClickListener(ReportDetailFragment reportDetailFragment, ActionPopup actionPopup, int kind) {
        this.kind = kind;
        this.fragment = reportDetailFragment;
        this.popup = actionPopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReportDetailFragment reportDetailFragment = this.fragment;
                BasePopup basePopup = this.popup;
                ReportDetailFragment.Launcher launcher = ReportDetailFragment.launcher;
                PermissionHost permissionHost = new PermissionHost(reportDetailFragment);
                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                Chain.from(PermissionHost.origin).map(new PermissionRequest(permissionHost, permissions)).subscribe(new PermissionGrantedAction(reportDetailFragment), UserDataActionHandler.errorConsumer);
                // The popup closes at once, and the permission result arrives later.
                basePopup.dismiss();
                return;
            default:
                ReportDetailFragment reportDetailFragment2 = this.fragment;
                BasePopup basePopup2 = this.popup;
                ReportDetailFragment.Launcher launcher2 = ReportDetailFragment.launcher;
                ReportDetailViewModel viewModel = reportDetailFragment2.getViewModel();
                AntenatalFile antenatalFile = reportDetailFragment2.antenatalFile;
                // antenatalFile must be set before this kind is clicked.
                long id = antenatalFile.getId();
                // Loading is shown before the request is sent, and ReportDetailSubscriber receives
                // the outcome.
                viewModel.mutableActions.setValue(new ReportDetailViewModel.LoadingAction(true));
                // Deletes through the "del_list" action, by file id.
                ApiService2.INSTANCE.createService().antenatalFileAction("del_list", id).subscribe(new ReportDetailSubscriber(viewModel));
                basePopup2.dismiss();
                return;
        }
    }
}
