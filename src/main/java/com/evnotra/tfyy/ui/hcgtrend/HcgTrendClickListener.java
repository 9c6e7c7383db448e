/*
 * Handles two buttons on the HCG trend screen, chosen by the action code given at construction.
 * Action 0 opens the edit screen for a new record through the fragment's result launcher, so the
 * edit result returns to the fragment. Any other code logs an unlock event and shows loading
 * through the view model. It then starts an Rx chain that fetches user info, maps it through a
 * VIP-status check, flat-maps it into the HCG pay stream and hands the outcome to
 * HcgTrendResultObserver.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.evnotra.tfyy.data.AppDataActionHandler;
import com.evnotra.tfyy.data.UserDataActionHandler;
import com.evnotra.tfyy.data.UserInfoRepository;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.utils.PregnancyDateUtils;

import java.io.Serializable;

import placement.StrategyFactory;
import io.reactivex.Observable;

public final class HcgTrendClickListener implements View.OnClickListener {
    public final int action;
    public final HcgTrendFragment fragment;

    public HcgTrendClickListener(HcgTrendFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Open the editor for a new record
                HcgTrendFragment fragment = this.fragment;
                HcgTrendFragment.Companion companion = HcgTrendFragment.Companion;
                StrategyFactory.checkParameterNotNull(fragment, "this$0");
                ActivityResultLauncher<Intent> launcher = fragment.resultLauncher;
                Context requireContext = fragment.requireContext();
                StrategyFactory.checkNotNullMessage(requireContext, "requireContext()");
                Intent intent = new Intent();
                // The key is put with an explicit null so the intent still carries it; the cast
                // picks the Serializable overload of putExtra.
                intent.putExtra("KEY_RECORD", (Serializable) null);
                launcher.launch(CommonActivity.Companion.createIntent(requireContext, HcgEditFragment.class, intent));
                return;
            default:
                // Unlock the feature: show loading, then check the user's VIP state
                HcgTrendFragment fragment2 = this.fragment;
                HcgTrendFragment.Companion companion2 = HcgTrendFragment.Companion;
                StrategyFactory.checkParameterNotNull(fragment2, "this$0");
                PregnancyDateUtils.trackEvent("submit_unlock", "feature", "HCG");
                HcgTrendViewModel2 viewModel = fragment2.getViewModel();
                // setValue posts the loading event synchronously, so this must run on the main
                // thread, and it is posted before the request is built.
                viewModel.eventLiveData.setValue(new HcgTrendViewModel2.LoadingEvent(true));
                Observable userInfoSource = UserInfoRepository.INSTANCE.getUserInfo(false);
                AppDataActionHandler vipChecker = AppDataActionHandler.vipStatusChecker;
                // Results and errors of the chain go to HcgTrendResultObserver, which is given the
                // view model so it can post the outcome there.
                new io.reactivex.internal.operators.observable.ObservableMap<>(userInfoSource, vipChecker).flatMap(UserDataActionHandler.hcgTrendPayStreamer).subscribe(new HcgTrendResultObserver(viewModel));
                return;
        }
    }
}
