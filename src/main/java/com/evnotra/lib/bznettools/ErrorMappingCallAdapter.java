package com.evnotra.lib.bznettools;

import java.util.Map;

import z5.o_2;
import z5.p_2;

/**
 * Wraps a call's stream so that failures reach subscribers as BaseFiled values, converted by
 * CallbackAdapter kind 0.
 */
public final class ErrorMappingCallAdapter<T> implements p_2<BaseFiled<T>, T> {
    public final retrofit2.b_2 call;
    public final Map<Integer, String> messages;

    public ErrorMappingCallAdapter(retrofit2.b_2 call, Map<Integer, String> messages) {
        this.call = call;
        this.messages = messages;
    }

    @Override
    public final o_2<T> a(z5.l_2<BaseFiled<T>> call) {
        // 异常先经 CallbackAdapter 转换为 BaseFiled
        return new io.reactivex.internal.operators.observable.p_2<>(call, new CallbackAdapter(this, 0))
                .g(new HcgRecordSaveMapper(this, 0))
                .h(a6.a_2.a())
                ;
    }


    /**
     * Log text is the request, then its body as text, then the given message.
     */
    public final String buildLogMessage(String message) {
        StringBuilder msgBuilder = new StringBuilder();
        msgBuilder.append(call.T());
        msgBuilder.append(",body=");
        msgBuilder.append(HttpUtils.bodyToString(call.T().d));
        msgBuilder.append("\n").append("message:\n").append(message);
        return msgBuilder.toString();
    }
}
