/*
 * Exception wrapping a failed BaseFiled; its code and message are copied into public fields that
 * ErrorHandlingObserver reads.
 */
package com.evnotra.lib.bznettools;

/**
 * 自定义的BaseFile的异常处理，将对应不同的错误信息返回给它的观察者
 *
 */
public class CustomerExection extends Exception {
    private static final long serialVersionUID = 1L;

    public int errorCode = -1;
    public String errorString = "未知错误";

    public BaseFiled<?> baseFiled;

    /**
     * baseFiled must be non-null, and a null error_message replaces the default text with null.
     */
    public CustomerExection(BaseFiled<?> baseFiled) {
        this.baseFiled = baseFiled;
        errorCode = baseFiled.error_code;
        errorString = baseFiled.error_message;
    }

    @Override
    public String toString() {
        return "发生错误:" + errorString;
    }
}
