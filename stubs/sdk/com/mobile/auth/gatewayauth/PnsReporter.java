// Stand-in for Aliyun number auth's PnsReporter (SDK logging switch).
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
