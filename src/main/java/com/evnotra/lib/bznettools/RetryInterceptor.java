/*
 * OkHttp interceptor that asks the server to close each connection and repeats a request while its
 * response is not successful.
 */
package com.evnotra.lib.bznettools;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain chain2 = chain;
        Request.Builder requestBuilder = chain2.request().newBuilder();

        requestBuilder.addHeader("Connection", "close");
        Request request = requestBuilder.build();
        int retryNum = 0; // 重试次数
        System.out.println("retryNum=" + retryNum);

        // 请求不成功时最多重试 3 次
        while (true) {
            Response response = chain2.proceed(request);
            // With the limit of 3, a request is sent at most four times, and the last response is
            // returned even if it failed. Exceptions thrown by proceed are not retried.
            if (response.isSuccessful() || retryNum >= 3) {
                return response;
            }
            retryNum++;

            System.out.println("retryNum=" + retryNum);
            response.close();
        }
    }
}
