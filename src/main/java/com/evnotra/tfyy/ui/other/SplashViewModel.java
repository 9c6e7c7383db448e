/*
 * Decides where the app goes at launch and reports it as one-off states. checkLaunchState loads
 * the app config, falling back to a forced fetch on error. With no stored access token it sends
 * GuideState. Otherwise InitStateObserver turns the user info check into InitDataState or
 * MainState. Each route ends with FinishState except failure, which sends only ShowFailedState.
 */
package com.evnotra.tfyy.ui.other;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.evnotra.lib.bznettools.ErrorHandlingObserver;
import common.DateUtil;
import com.evnotra.tfyy.data.UserDataActionHandler;
import com.evnotra.tfyy.data.UserInfoRepository;
import com.evnotra.tfyy.entity.AppConfig;
import com.evnotra.tfyy.utils.SPUtil;
import com.evnotra.tfyy.utils.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

import java.util.Objects;

import placement.StrategyFactory;

public final class SplashViewModel extends AndroidViewModel {

    public final SingleLiveEvent<SplashState> stateLiveData = new SingleLiveEvent<>();

    /**
     * Same object as stateLiveData, but the wildcard type lets observers read values without
     * setting them.
     */
    public final SingleLiveEvent<? extends SplashState> exposedState = stateLiveData;

    public final void checkLaunchState() {
        DateUtil dateUtil = DateUtil.instance;
        // Both observables are built here, but onErrorResumeNext subscribes to the forced one only
        // if the first emits an error.
        Observable getAppConfig = dateUtil.fetchAppConfig(false);
        Observable forceGetAppConfig = dateUtil.fetchAppConfig(true);

        // 第一次获取出错时改用强制获取的结果
        Function resumeWithForced = Functions.justFunction(forceGetAppConfig);
        // observeOn moves onNext and onError to the main thread, where the setValue calls below
        // run.
        getAppConfig.onErrorResumeNext(resumeWithForced).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandlingObserver() {
            @Override
            public void onNext(Object t) {
                StrategyFactory.checkParameterNotNull((AppConfig) t, "t");

                // 此条件表示判断当前是否有 token，没有的话就去显示引导页，有则继续判断
                if (SPUtil.getAccessToken().isEmpty()) {
                    stateLiveData.setValue(GuideState.instance);
                    stateLiveData.setValue(FinishState.instance);
                    return;
                }

                // 根据用户信息判断是否需要填写初始数据，出错时按需要填写处理
                Observable userInfo = UserInfoRepository.instance.getUserInfo(true);
                UserDataActionHandler actionHandler = UserDataActionHandler.initDataChecker;
                Observable map = userInfo.map(actionHandler);
                Boolean hasNotInited = Boolean.TRUE;
                Objects.requireNonNull(hasNotInited, "item is null");
                Function fallback = Functions.justFunction(hasNotInited);
                // Any error in the user info chain becomes TRUE, so a failure leads to the init
                // data page.
                map.onErrorReturn(fallback).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new InitStateObserver(SplashViewModel.this), Functions.ON_ERROR_MISSING);
            }

            @Override
            public void onError(Throwable e) {
                StrategyFactory.checkParameterNotNull(e, "e");
                super.onError(e);
                stateLiveData.setValue(ShowFailedState.instance);
            }
        });
    }

    public SplashViewModel(Application application) {
        super(application);
        StrategyFactory.checkParameterNotNull(application, "application");
    }

    /**
     * The states carry no data; each subclass has one shared instance and is matched by
     * instanceof.
     */
    public static abstract class SplashState {}

    public static final class GuideState extends SplashState {

        public static final GuideState instance = new GuideState();
    }

    public static final class MainState extends SplashState {

        public static final MainState instance = new MainState();
    }

    public static final class InitDataState extends SplashState {

        public static final InitDataState instance = new InitDataState();
    }

    public static final class FinishState extends SplashState {
        public static final FinishState instance = new FinishState();
    }

    public static final class ShowFailedState extends SplashState {
        public static final ShowFailedState instance = new ShowFailedState();
    }
}
