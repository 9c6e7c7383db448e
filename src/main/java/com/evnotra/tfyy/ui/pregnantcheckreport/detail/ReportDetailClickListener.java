/*
 * Click handler for two popup actions on ReportDetailFragment, chosen by kind. Kind 0 asks for
 * storage write permission and hands the result to PermissionGrantedAction. Any other kind marks
 * the view model as loading and sends an antenatal file action for the fragment's current file,
 * whose response goes to ReportDetailSubscriber. Both paths dismiss the popup right after starting
 * their asynchronous work, without waiting for it.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import android.view.View;

import app.api.ApiService2;
import com.evnotra.tfyy.data.UserDataActionHandler;
import com.evnotra.tfyy.entity.AntenatalFile;
import com.tbruyelle.rxpermissions2.RxPermissions;
import popup.PopupBuilder;

public final class ReportDetailClickListener implements View.OnClickListener {

    public final int kind;
    public final ReportDetailFragment fragment;
    public final PopupBuilder popup;

    public ReportDetailClickListener(ReportDetailFragment reportDetailFragment, PopupBuilder actionPopup, int kind) {
        this.kind = kind;
        this.fragment = reportDetailFragment;
        this.popup = actionPopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReportDetailFragment reportDetailFragment = this.fragment;
                PopupBuilder basePopup = this.popup;
                ReportDetailFragment.Launcher launcher = ReportDetailFragment.launcher;
                RxPermissions rxPermissions = new RxPermissions(reportDetailFragment);
                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                // RxPermissions emits whether the permission was granted. PermissionGrantedAction
                // receives that value, and any error goes to the shared error consumer.
                rxPermissions.request(permissions).subscribe(new PermissionGrantedAction(reportDetailFragment), UserDataActionHandler.errorConsumer);
                basePopup.dismiss();
                return;
            default:
                ReportDetailFragment reportDetailFragment2 = this.fragment;
                PopupBuilder basePopup2 = this.popup;
                ReportDetailFragment.Launcher launcher2 = ReportDetailFragment.launcher;
                ReportDetailViewModel viewModel = reportDetailFragment2.getViewModel();
                AntenatalFile antenatalFile = reportDetailFragment2.antenatalFile;
                long id = antenatalFile.getId();
                // Loading is pushed onto the view model's action stream before the request is
                // made.
                viewModel.mutableActions.setValue(new ReportDetailViewModel.LoadingAction(true));
                // The request carries the action string and the current file's id.
                // ReportDetailSubscriber, holding the same view model, handles its result.
                ApiService2.INSTANCE.createService().antenatalFileAction("del_list", id).subscribe(new ReportDetailSubscriber(viewModel));
                basePopup2.dismiss();
                return;
        }
    }
}
