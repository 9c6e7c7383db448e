package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import io.reactivex.functions.Consumer;

/**
 * Result of the storage-permission request of the download entry: granted goes on with the
 * download, denied shows the permission toast (both in ReportDetailActions.accept).
 */
public final class PermissionGrantedAction implements Consumer<Boolean> {
    public final ReportDetailFragment fragment;

    public PermissionGrantedAction(ReportDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean granted) {
        new ReportDetailActions(fragment).accept(granted);
    }
}
