/*
 * Turns a user info result into a ShowDueDateEvent that carries its due date and posts it to the
 * trend view model's event stream; errors are left to the base callback.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import app.api.LoggingCallback;
import com.evnotra.tfyy.entity.UserInfo;

public final class UserInfoObserver extends LoggingCallback {
    public final HcgTrendViewModel viewModel;

    public UserInfoObserver(HcgTrendViewModel hcgTrendViewModel) {
        this.viewModel = hcgTrendViewModel;
    }

    @Override
    public final void onNext(Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userInfo, "t");
        this.viewModel.events.setValue(new HcgTrendViewModel.ShowDueDateEvent(userInfo.getDue_date()));
    }
}
