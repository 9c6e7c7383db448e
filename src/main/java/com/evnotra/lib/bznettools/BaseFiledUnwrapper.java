package com.evnotra.lib.bznettools;

import android.util.Log;

import app.prefs.CryptoUtils;
import io.reactivex.functions.Function;

/**
 * Unwraps the response envelope for ErrorMappingCallAdapter: a nonzero error_code, and a success
 * without data (rewritten to -2000), become CustomerExection; otherwise data goes on. The same
 * rule as TaskCallback kind 0, kept here so the network layer stands on its own.
 */
public final class BaseFiledUnwrapper<T> implements Function<BaseFiled<T>, T> {
    public final ResultTransformer resultTransformer;

    public BaseFiledUnwrapper(ResultTransformer resultTransformer) {
        this.resultTransformer = resultTransformer;
    }

    @Override
    public T apply(BaseFiled<T> data) throws CustomerExection {
        if (data.error_code != 0) {
            TaskCallbackHelper.logError(resultTransformer.formatResult(data.jsonX));
            throw new CustomerExection(data);
        }
        if (data.data == null) {
            TaskCallbackHelper.logError(resultTransformer.formatResult(data.jsonX));
            data.error_code = -2000;
            data.error_message = "服务器出错, data数据为空";
            throw new CustomerExection(data);
        }
        if (CryptoUtils.debug) {
            String msg = resultTransformer.formatResult(data.jsonX);
            Log.i("BzNetTool", msg == null ? "" : msg);
        }
        return data.data;
    }
}
