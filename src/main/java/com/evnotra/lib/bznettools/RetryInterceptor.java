package com.evnotra.lib.bznettools;

import java.io.IOException;

import v6.d0_2;
import v6.t_2;
import v6.y_2;

public final class RetryInterceptor implements t_2 {

    @Override
    public final d0_2 intercept(t_2.a_2 chain) throws IOException {
        z6.f_2 chain2 = (z6.f_2) chain;
        y_2.a_2 requestBuilder = new y_2.a_2(chain2.f);

        // Every request is sent with "Connection: close".
        requestBuilder.c.a("Connection", "close");
        y_2 request = requestBuilder.a();
        int retryNum = 0; // 重试次数
        System.out.println("retryNum=" + retryNum);

        // 请求不成功时最多重试 3 次
        while (true) {
            d0_2 response = chain2.a(request);
            // At most four attempts are made, the first plus three retries; the last response is
            // returned even if it failed, and thrown exceptions are not retried.
            if (response.b() || retryNum >= 3) {
                return response;
            }
            retryNum++;

            System.out.println("retryNum=" + retryNum);
            // The failed response is closed before the next attempt so that it is released.
            response.close();
        }
    }
}
