/*
 * Transforms each Retrofit Observable so that errors arrive as BaseFiled items instead of failing
 * the stream. CallbackAdapter kind 0 builds the code and message, TaskCallback kind 0 then maps
 * every item, and results are delivered on the Android main thread. CallbackAdapter reads back the
 * stored call for logging and the message map for message lookup.
 */
package com.evnotra.lib.bznettools;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ErrorMappingCallAdapter<T> implements ObservableTransformer<BaseFiled<T>, T>, ResultTransformer {
    public final retrofit2.Call call;
    public final Map<Integer, String> messages;

    public ErrorMappingCallAdapter(retrofit2.Call call, Map<Integer, String> messages) {
        this.call = call;
        this.messages = messages;
    }

    @Override
    public final ObservableSource<T> apply(Observable<BaseFiled<T>> call) {
        // 异常先经 CallbackAdapter 转换为 BaseFiled
        return call.onErrorReturn(new CallbackAdapter(this, 0))
                .map(new TaskCallback(this, 0))
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }


    /**
     * Combines the request, its body as text and the given message into one log entry.
     */
    public final String buildLogMessage(String message) {
        StringBuilder msgBuilder = new StringBuilder();
        msgBuilder.append(call.request());
        msgBuilder.append(",body=");
        msgBuilder.append(HttpUtils.bodyToString(call.request().body()));
        msgBuilder.append("\n").append("message:\n").append(message);
        return msgBuilder.toString();
    }

    @Override
    public final String formatResult(String json) {
        return buildLogMessage(json);
    }
}
