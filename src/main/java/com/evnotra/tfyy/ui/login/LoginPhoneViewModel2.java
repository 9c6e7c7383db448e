/*
 * View model of the phone-code login screen. It sends verification codes and runs logins, and
 * reports back through two channels: mutableUiState for lasting screen state such as the countdown
 * and input state, and mutableEvents, a SingleLiveEvent, for loading dialogs, web captcha requests
 * and navigation. A code request that succeeds without a captcha demand starts a
 * CodeCountDownTimer, which keeps updating mutableUiState for 60 seconds. The WeChat path posts
 * its results through mainHandler.
 */
package com.evnotra.tfyy.ui.login;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.api.ApiService2;
import app.api.LoggingCallback;
import com.evnotra.lib.validatedialog2.ValidateBean;
import com.evnotra.tfyy.entity.LoginInfo;
import com.evnotra.tfyy.entity.MobileCaptchaBean;
import com.evnotra.tfyy.entity.UserInfo;
import com.evnotra.tfyy.entity.VerifyCodeParams;
import com.evnotra.tfyy.utils.PregnancyDateUtils;
import com.evnotra.tfyy.utils.SingleLiveEvent;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class LoginPhoneViewModel2 extends androidx.lifecycle.AndroidViewModel {
    
    public final androidx.lifecycle.MutableLiveData<LoginPhoneUiState> mutableUiState = new androidx.lifecycle.MutableLiveData<>();
    /**
     * uiState and events are the same objects as the mutable fields, so setValue through either
     * name reaches the same observers.
     */
    public final androidx.lifecycle.MutableLiveData<LoginPhoneUiState> uiState = this.mutableUiState;
    public final SingleLiveEvent<LoginPhoneEvent> mutableEvents = new SingleLiveEvent<>();
    public final SingleLiveEvent<LoginPhoneEvent> events = this.mutableEvents;
    /**
     * It is bound to the main looper, and WechatLoginListener posts its callbacks through it.
     */
    public final Handler mainHandler;
    // Passed with each verification code request and increased after every successful one
    public int sendCount;
    /**
     * The application context; DietActionRunnable reads the device id with it for WeChat login.
     */
    public final Context context;

    public LoginPhoneViewModel2(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        mainHandler = new Handler(Looper.getMainLooper());
        context = application;
        // It starts at 1, so the first code request sends 1. A failed request leaves it unchanged,
        // so a retry sends the same number.
        sendCount = 1;
    }
    
    public final void sendCode(
            String areaCode, String phone,
            ValidateBean bean) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        // The loading dialog is shown before the request and hidden in both onError and onNext.
        mutableEvents.setValue(new LoadingDialogEvent(true));
        VerifyCodeParams params = new VerifyCodeParams(
                sendCount, areaCode, phone, "",
                "", "", "", "member_login");
        // A validation bean is attached only when one is given; with null, the request is sent
        // without one.
        if (bean != null) {
            params.setValidateBean(bean);
        }

        ApiService2.INSTANCE
                .createService().getMobileCaptcha(params)
                .subscribe(new LoggingCallback() {
                    @Override
                    public void onError(Throwable throwable) {
                        Intrinsics.checkNotNullParameter(throwable, "e");
                        mutableEvents.setValue(new LoadingDialogEvent(false));
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object o) {
                        MobileCaptchaBean captchaBean = (MobileCaptchaBean) o;
                        Intrinsics.checkNotNullParameter(captchaBean, "t");
                        mutableEvents.setValue(new LoadingDialogEvent(false));
                        LoginPhoneViewModel2.this.sendCount++;
                        // When the server demands a web captcha, the same area code and phone are
                        // handed back in a WebCaptchaEvent and no countdown starts.
                        // WebCaptchaEvent rejects a null area code, which sendCode itself does not
                        // check.
                        if (captchaBean.isNeedWebCaptchaCode()) {
                            mutableEvents.setValue(
                                    new WebCaptchaEvent(
                                            areaCode, phone)
                            );
                        } else {
                            mutableUiState.setValue(new InputState(true, false, true));
                            LoginPhoneViewModel2 viewModel = LoginPhoneViewModel2.this;
                            Objects.requireNonNull(viewModel);
                            // Each successful send without a captcha starts a fresh 60-second
                            // timer.
                            CodeCountDownTimer timer = new CodeCountDownTimer(viewModel);
                            timer.start();
                        }

                    }
                });
    }
    
    /**
     * The channel goes to LoginResultMapper, which stores it before the user info is fetched.
     * Exceptions from the mapper, such as a null access token, end in onError below.
     */
    public final void login(io.reactivex.Observable<LoginInfo> observable, int channel) {
        mutableEvents.setValue(new LoadingDialogEvent(true));
        observable.flatMap(new LoginResultMapper(channel)).subscribe(new LoggingCallback() {
            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                PregnancyDateUtils.trackEvent("login", "result", "登录失败");
                mutableEvents.setValue(new LoadingDialogEvent(false));
            }

            @Override
            public void onNext(Object o) {
                UserInfo info = (UserInfo) o;
                Intrinsics.checkNotNullParameter(info, "t");
                PregnancyDateUtils.trackEvent("login", "result", "登录成功");
                mutableEvents.setValue(new LoadingDialogEvent(false));
                SingleLiveEvent<LoginPhoneEvent> target;
                // Navigation is sent as an event: InitDataNavigation when the user's init data is
                // unset, MainNavigation otherwise.
                if (info.isInitDataUnSet()) {
                    target = LoginPhoneViewModel2.this.mutableEvents;
                    target.setValue((LoginPhoneEvent) InitDataNavigation.INSTANCE);
                } else {
                    target = LoginPhoneViewModel2.this.mutableEvents;
                    target.setValue((LoginPhoneEvent) MainNavigation.INSTANCE);
                }

            }
        });
    }

}
