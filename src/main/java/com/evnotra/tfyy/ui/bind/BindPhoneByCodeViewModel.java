/*
 * Sends the phone-binding verification code and reports the result to the screen. sendCode posts a
 * loading action and builds a request from the attempt counter, the area code and the phone. When
 * the reply arrives, the screen is either asked to run a graphic check or a 60-second
 * ResendCountdownTimer starts. BindAction events go out through mutableActions, and the countdown
 * writes ValidateCodeUiState values into mutableState. The public state and actions fields are the
 * same objects as their mutable counterparts.
 */
package com.evnotra.tfyy.ui.bind;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService2;
import app.api.LoggingCallback;

import com.evnotra.lib.validatedialog2.ValidateBean;
import com.evnotra.tfyy.entity.MobileCaptchaBean;
import com.evnotra.tfyy.entity.VerifyCodeParams;
import com.evnotra.tfyy.utils.SingleLiveEvent;

public final class BindPhoneByCodeViewModel extends AndroidViewModel {

    /**
     * Attempt number sent with each request. It starts at 1 and only onNext increments it, so a
     * send that fails reuses the same value on the next try.
     */
    public int sendCount = 1;

    // 验证码发送状态 LiveData
    public final MutableLiveData<ValidateCodeUiState> mutableState = new MutableLiveData<>();
    /**
     * Refers to the same object as mutableState; it is not a read-only copy. ResendCountdownTimer
     * writes to it.
     */
    public final MutableLiveData<ValidateCodeUiState> state = mutableState;

    // 一次性事件 LiveData
    public final SingleLiveEvent<BindAction> mutableActions = new SingleLiveEvent<>();
    /**
     * Refers to the same object as mutableActions. BindSubscriber also posts to it.
     */
    public final SingleLiveEvent<BindAction> actions = mutableActions;

    public BindPhoneByCodeViewModel(Application application) {
        super(application);
    }

    /**
     * 发送验证码
     * 
     * @param areaCode 区域代码
     * @param phone 手机号
     * @param validateBean 验证码验证结果
     */
    public void sendCode(String areaCode, String phone, ValidateBean validateBean) {
        // 发送加载动画事件
        mutableActions.setValue(new LoadingAction(true));
        
        // 第4至7个参数取默认值（空串）
        VerifyCodeParams params = new VerifyCodeParams(sendCount, areaCode, phone, 
                "", "", "", "", "member_bind");
        
        // A null validateBean leaves the params without a check result, as on a plain first send.
        // A non-null one carries the result of a completed check into the request.
        if (validateBean != null) {
            params.setValidateBean(validateBean);
        }
        
        // setValue is the main-thread LiveData setter, so both callbacks below rely on being
        // delivered on the main thread.
        ApiService2.INSTANCE.createService().sendVerifyCode(params)
                .subscribe(new LoggingCallback<MobileCaptchaBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // 发送加载动画消失事件
                        mutableActions.setValue(new LoadingAction(false));
                        // The dialog is hidden first, before the base class runs its own error
                        // handling.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(MobileCaptchaBean t) {
                        // 发送加载动画消失事件
                        mutableActions.setValue(new LoadingAction(false));
                        // Counts this delivered reply. For example, the first request goes out
                        // with 1 and the next one with 2.
                        sendCount += 1;
                        
                        // When the server asks for a web captcha, no countdown starts. Instead the
                        // screen receives ShowValidateAction, with the phone and with the area
                        // code placed in its code field.
                        if (t.isNeedWebCaptchaCode()) {
                            // 需要 Web 验证码验证，发送事件
                            mutableActions.setValue(new ShowValidateAction(phone, areaCode));
                        } else {
                            // 直接开始倒计时
                            new ResendCountdownTimer(BindPhoneByCodeViewModel.this).start();
                        }
                    }
                });
    }

    // BindPhoneByCodeViewModel 事件密封类
    public static abstract class BindAction {
    }

    // 加载动画对话框
    public static final class LoadingAction extends BindAction {
        /**
         * true asks the screen to show the loading dialog; false asks it to hide it.
         */
        public final boolean show;

        public LoadingAction(boolean show) {
            this.show = show;
        }

        @Override
        public String toString() {
            return "BPActionLoadingDialog(show=" + this.show + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoadingAction)) {
                return false;
            } else {
                LoadingAction that = (LoadingAction) other;
                // Equality depends on the flag alone, so two LoadingAction(false) instances are
                // equal.
                return this.show == that.show;
            }
        }

        @Override
        public int hashCode() {
            boolean value = this.show;
            // Hash is 1 for show and 0 for hide, which matches equals.
            return value ? 1 : 0;
        }
    }

    // Web 验证码
    public static final class WebCaptchaAction extends BindAction {
        public final String areaCode;
        public final String phone;

        public WebCaptchaAction(String areaCode, String phone) {
            super();
            this.areaCode = areaCode;
            this.phone = phone;
        }

        @Override
        public String toString() {
            return "BPBCAWebCaptcha(areaCode=" + this.areaCode + ", phone=" + this.phone + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof WebCaptchaAction)) {
                return false;
            } else {
                WebCaptchaAction that = (WebCaptchaAction) other;
                // Compares areaCode first and phone second. Intrinsics.areEqual accepts nulls on
                // either side.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.areaCode, that.areaCode)) {
                    return false;
                } else {
                    return kotlin.jvm.internal.Intrinsics.areEqual(this.phone, that.phone);
                }
            }
        }

        @Override
        public int hashCode() {
            int areaCodeHash = this.areaCode.hashCode();
            // Combines the two field hashes with the usual 31 multiplier.
            return areaCodeHash * 31 + this.phone.hashCode();
        }
    }

    // 需要图形验证：通过后以 code（区号）和 phone 重新发送验证码
    public static final class ShowValidateAction extends BindAction {
        public final String phone;
        /**
         * Holds the area code, which sendCode passes as the second constructor argument.
         */
        public final String code;

        public ShowValidateAction(String phone, String code) {
            this.phone = phone;
            this.code = code;
        }
    }

    // 绑定成功
    public static final class BindSuccessAction extends BindAction {
        /**
         * One shared instance; BindSubscriber posts it after a bind reply arrives.
         */
        public static final BindSuccessAction instance = new BindSuccessAction();
    }
}
