/*
 * Updates membership state from a user info response by clearing loading and setting vipRequired.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import app.api.LoggingCallback;
import com.evnotra.tfyy.entity.UserInfo;

public final class UserInfoSubscriber extends LoggingCallback<UserInfo> {
    public final PregnantCheckReportViewModel viewModel;

    public UserInfoSubscriber(PregnantCheckReportViewModel pregnantCheckReportViewModel) {
        super();
        this.viewModel = pregnantCheckReportViewModel;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // On failure only loading is cleared, so vipRequired keeps its previous value.
        this.viewModel.loadingLiveData.setValue(false);
    }

    @Override
    public void onNext(UserInfo userInfo) {
        this.viewModel.loadingLiveData.setValue(false);
        // XOR with true negates the flag, so a fetal-chart VIP gives false and any other user
        // gives true.
        this.viewModel.vipRequiredLiveData.setValue(userInfo.isFetalChartVip() ^ true);
    }
}
