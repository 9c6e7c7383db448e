/*
 * Turns each SplashViewModel state into an action on WelcomeActivity. It shows a failure dialog
 * with exit and retry, starts the main, guide or init-data screen, or finishes the activity.
 * SplashViewModel sends the destination before FinishState, so the next screen starts before the
 * welcome activity finishes. States that match no branch are ignored.
 */
package com.evnotra.tfyy.ui.other;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.base.CommonDialog;
import com.evnotra.tfyy.ui.main.MainActivity;
import com.evnotra.tfyy.utils.ActivityStack;

import placement.StrategyFactory;

public final class WelcomeStateObserver implements Observer {
    public final WelcomeActivity activity;

    public WelcomeStateObserver(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Throws ClassCastException for any value that is not a SplashState.
        SplashViewModel.SplashState state = (SplashViewModel.SplashState) obj;
        int defaultCode = WelcomeActivity.DEFAULT_CODE;
        StrategyFactory.checkParameterNotNull(activity, "this$0");

        if (state instanceof SplashViewModel.ShowFailedState) {
            CommonDialog.Companion companion = CommonDialog.Companion;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            StrategyFactory.checkNotNullMessage(supportFragmentManager, "supportFragmentManager");
            String string = activity.getString(R.string.common_failed_to_connect);
            StrategyFactory.checkNotNullMessage(string, "getString(R.string.common_failed_to_connect)");
            String string2 = activity.getString(R.string.common_exit);
            String string3 = activity.getString(R.string.common_retry);
            StrategyFactory.checkNotNullMessage(string3, "getString(R.string.common_retry)");
            WelcomeActivity welcomeActivity = activity;
            // WelcomeFailedDialogCallback receives the activity so it can act on the dialog's
            // result. No FinishState comes on this route, so the activity stays behind the dialog.
            companion.show(supportFragmentManager, string, null, string2, null, string3, null,
                    new WelcomeFailedDialogCallback(welcomeActivity), 852);
        } else if (state instanceof SplashViewModel.MainState) {
            //开启MainActivity
            ActivityStack.instance.finishAll();
            // Unlike the guide and init-data routes, this one calls finishAll on ActivityStack
            // before starting MainActivity.
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else if (state instanceof SplashViewModel.GuideState) {
            // 引导页
            GuideFragment.Companion companion = GuideFragment.Companion;
            final Intent intent = new Intent();
            // The intent is built by hand, with the GuideFragment class in the KEY_FRAGMENT extra
            // for CommonActivity to host. The init-data branch uses CommonActivity.Companion.start
            // instead.
            intent.setClass(activity, CommonActivity.class);
            intent.putExtra("KEY_FRAGMENT", GuideFragment.class);
            activity.startActivity(intent);
        } else if (state instanceof SplashViewModel.InitDataState) {
            // 填写初始化数据页
            InitDataFragment.Companion companion = InitDataFragment.Companion;
            CommonActivity.Companion.start(activity, InitDataFragment.class, null);
        } else if (state instanceof SplashViewModel.FinishState) {
            activity.finish();
        }
    }
}
