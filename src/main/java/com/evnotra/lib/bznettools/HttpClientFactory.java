package com.evnotra.lib.bznettools;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import okhttp3.OkHttpClient;

public final class HttpClientFactory {

    public static OkHttpClient sharedClient;

    /**
     * Builds a new client on every call; sharedClient is not assigned here.
     */
    public static OkHttpClient buildClient(SignatureInterceptor signatureInterceptor) {
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.s = w6.c_2.d(10L); // 超时 10s
        clientBuilder.j = TrustAllHostnameVerifier.INSTANCE;
        clientBuilder.t = w6.c_2.d(15L); // 超时 15s
        clientBuilder.u = w6.c_2.d(60L); // 超时 60s
        clientBuilder.r = false;

        // 使用 Stetho 拦截器
        clientBuilder.a(new StethoInterceptor());
        clientBuilder.d.add(signatureInterceptor);
        // The retry interceptor is added after signatureInterceptor in the same list.
        RetryInterceptor retryInterceptor = new RetryInterceptor();
        clientBuilder.d.add(retryInterceptor);

        return new OkHttpClient(clientBuilder);
    }

}
