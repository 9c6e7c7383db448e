// Stand-in for Aliyun number auth's TokenResultListener (one-key sign-in SDK, served by no registry).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
