/*
 * Builds the OkHttp client with fixed connect, read and write timeouts, OkHttp's own
 * connection-failure retry turned off, and hostname checks delegated to TrustAllHostnameVerifier.
 * Three application interceptors are added in order: Stetho, signature, retry. sharedClient is a
 * static holder that this method does not set.
 */
package com.evnotra.lib.bznettools;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class HttpClientFactory {

    public static OkHttpClient sharedClient;

    public static OkHttpClient buildClient(SignatureInterceptor signatureInterceptor) {
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(10L, TimeUnit.SECONDS); // 超时 10s
        clientBuilder.hostnameVerifier(TrustAllHostnameVerifier.INSTANCE);
        clientBuilder.readTimeout(15L, TimeUnit.SECONDS); // 超时 15s
        clientBuilder.writeTimeout(60L, TimeUnit.SECONDS); // 超时 60s
        clientBuilder.retryOnConnectionFailure(false);

        // 使用 Stetho 拦截器
        clientBuilder.addInterceptor(new StethoInterceptor());
        clientBuilder.addInterceptor(signatureInterceptor);
        RetryInterceptor retryInterceptor = new RetryInterceptor();
        // Added last, so it sits innermost and receives the request already changed by
        // SignatureInterceptor.
        clientBuilder.addInterceptor(retryInterceptor);

        return clientBuilder.build();
    }

}
