/*
 * Bundles several unrelated RxJava, tab, picker and save callbacks into one class. The int `kind`,
 * chosen at construction, picks the behaviour, and `target` is cast to whatever that kind needs.
 * In apply, kind 0 turns a request error into a BaseFiled carrying a code and a user message,
 * while the other kinds pair the target with the emitted value. In accept, results go into view
 * models or activities, or by default an error is reported and a Runnable is run. Pairing a kind
 * with the wrong target type fails with ClassCastException when the callback fires.
 */
package com.evnotra.lib.bznettools;

import android.content.Intent;
import android.net.Uri;

import com.evnotra.lib.utilandview.view.picker.NumberPicker;
import com.evnotra.tfyy.entity.AnalysisImageBean;
import com.evnotra.tfyy.entity.PayInfo;
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendData;
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendViewModel;
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendViewModel2;
import com.evnotra.tfyy.ui.mine.AboutUsActivity;
import com.evnotra.tfyy.ui.mine.SettingsActivity;
import com.evnotra.tfyy.ui.webview.CustomWebView;
import com.evnotra.tfyy.views.picker.DatePicker2;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.Pair;

import org.apache.http.conn.ConnectTimeoutException;

import app.webview.SaveResultCallback;

import com.evnotra.tfyy.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import retrofit2.HttpException;

public final class CallbackAdapter implements Function, Consumer, TabLayoutMediator.TabConfigurationStrategy, SaveResultCallback,
        NumberPicker.OnValueChangeListener {
    /**
     * Selects the branch in accept and apply; the tab, picker and media-scanner methods ignore it.
     */
    public final int kind;
    /**
     * Receiver for the selected kind, stored untyped; each branch casts it, for example to
     * HcgTrendViewModel for kind 2 or to Boolean for kind 7.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object p1) {
        // Kinds 2, 3, 5 and 6 are handled by name; any other kind treats `target` as a Runnable
        // callback and the argument as a Throwable.
        switch (kind) {
            case 2:
                HcgTrendViewModel viewModel = (HcgTrendViewModel) target;
                HcgTrendData hcgTrend = (HcgTrendData) p1;
                HcgTrendViewModel.Companion companion = HcgTrendViewModel.Companion;
                viewModel.uiStateLive.setValue(hcgTrend);
                break;
            case 3:
                HcgTrendViewModel2 viewModel2 = (HcgTrendViewModel2) target;
                HcgTrendViewModel2.HcgTrendUiState hcgTrendUiState = (HcgTrendViewModel2.HcgTrendUiState) p1;
                // The loading event is cleared before the new state is published, so observers see
                // loading end before the result arrives.
                viewModel2.eventLiveData.setValue(new HcgTrendViewModel2.LoadingEvent(false));
                viewModel2.uiStateLiveData.setValue(hcgTrendUiState);
                break;
            case 5:
                AboutUsActivity.showServiceWeChatDialog((AboutUsActivity) target, (String) p1);
                break;
            case 6:
                SettingsActivity.showServiceWeChatDialog((SettingsActivity) target, (String) p1);
                break;
            default:
                // A null target is allowed by this cast and tolerated by the check below, but the
                // Throwable must be non-null because its stack trace is printed first.
                Runnable callback = (Runnable) target;
                Throwable throwable = (Throwable) p1;
                throwable.printStackTrace();
                if (callback != null) {
                    callback.run();
                }
                break;
        }
    }

    /**
     * Asks the system media scanner to index the saved file; `target` must be a CustomWebView,
     * whose context sends the broadcast.
     */
    public final void notifyMediaScanner(String path) {
        ((CustomWebView) target).getContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(path))));
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        DatePicker2.onDayChanged((DatePicker2) target, newVal);
    }

    @Override
    public final Object apply(Object p1) {
        switch (kind) {
            case 0:
                ErrorMappingCallAdapter<?> adapter = (ErrorMappingCallAdapter<?>) target;
                Throwable throwable = (Throwable) p1;
                int code;

                // Both timeout types share code 1701; an HTTP failure becomes 1000 plus its
                // status, so a 404 gives 1404.
                if (throwable instanceof ConnectTimeoutException || throwable instanceof SocketTimeoutException) {
                    // 连接超时
                    code = 1701;
                } else if (throwable instanceof UnknownHostException) {
                    // 无法连接服务器
                    code = 1702;
                } else if (throwable instanceof HttpException) {
                    // http异常
                    code = 1000 + ((HttpException) throwable).code();
                } else {
                    code = -1;
                }
                // A message configured for the code wins. Otherwise 1701 gets the timeout text,
                // 1702 and 1704 the network text, 1703 the overload text, and 1705 or any code
                // from 1400 to 1599 the server-error text; most other codes get the unknown-error
                // text. For example, HTTP 503 maps to 1503 and the server-error text unless the
                // map holds 1503.
                String msg = adapter.messages != null && adapter.messages.containsKey(Integer.valueOf(code)) ? (String) adapter.messages.get(Integer.valueOf(code))
                        : code != -9998
                        ? ((code == 1701) ? "请求服务器超时，请确认网络连接正常或反馈给管理员!"
                        : (code != 1702 && code != 1704
                        ? ((code == 1703) ? "服务器暂时负荷过重，请稍后重试!"
                        : ((code == 1705) ? "服务器异常，请反馈给管理员!"
                        : ((code >= 1400 && code < 1600) ? "服务器异常，请反馈给管理员!"
                        : "对不起,发生未知错误!"))) : "网络异常，请确认网络连接正常!"))
                        : "对不起,无法连接到服务器,请检查网络";
                // Runs after the lookup, so -1 always reports the exception class name, such as
                // NullPointerException, even when the map has an entry for -1.
                if (code == -1) {
                    msg = "未知错误: " + throwable.getClass().getSimpleName();
                }
                HttpUtils.logError(adapter.buildLogMessage(throwable.toString()));
                // Returned as an ordinary item, which lets onErrorReturn in
                // ErrorMappingCallAdapter end the stream normally instead of failing it.
                return new BaseFiled<>(code, msg);
            case 7:
                final Boolean isVip = (Boolean) target;
                final PayInfo it = (PayInfo) p1;
                return new Pair<>(isVip, it);
            default:
                final String imgUrl = (String) target;
                final AnalysisImageBean it2 = (AnalysisImageBean) p1;
                return new Pair<>(imgUrl, it2);
        }
    }

    /**
     * Kind 4: the two HCG help tabs, early check first, then sex-hormone check.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(position == 0 ? R.string.early_check : R.string.sex_hormone_check);
    }
}
