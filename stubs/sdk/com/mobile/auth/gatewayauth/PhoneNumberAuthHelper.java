// Stand-in for Aliyun number auth's PhoneNumberAuthHelper (one-key sign-in through the carrier).
// This device can't do one-key sign-in: getLoginToken answers onTokenFailed with code 600008
// (mobile data not available), so the app falls back to SMS login. No auth page is shown.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    public static final String CODE_FAILED_NO_MOBILE_DATA = "600008";

    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    private AuthRegisterXmlConfig xmlConfig;
    private AuthUIConfig uiConfig;
    private String sdkInfo;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener l) {
        listener = l;
    }

    /**
     * Both context and timeoutMs are ignored here. The failure goes to whichever listener is set
     * when the posted task runs, not to the one set at the time of this call.
     */
    public void getLoginToken(Context context, int timeoutMs) {
        final TokenRet ret = new TokenRet();
        ret.setCode(CODE_FAILED_NO_MOBILE_DATA);
        ret.setMsg("移动网络未开启");
        final String json = ret.toJsonString();
        new Handler(Looper.getMainLooper()).post(() -> {
            TokenResultListener l = listener;
            if (l != null) {
                l.onTokenFailed(json);
            }
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }
}
