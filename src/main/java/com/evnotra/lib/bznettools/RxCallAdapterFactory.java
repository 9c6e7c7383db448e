/*
 * Retrofit call-adapter factory that lets RxJava2CallAdapterFactory build the adapter for each Rx
 * return type and wraps it in RxCallAdapter. Each Observable that wrapper returns is composed with
 * ErrorMappingCallAdapter, which receives the original call and the shared message map.
 */
package com.evnotra.lib.bznettools;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * 为接口返回 Observable，并统一转换错误消息
 */
public final class RxCallAdapterFactory extends CallAdapter.Factory {

    // api error messages
    public final Map<Integer, String> messages;
    // Async: each call runs on OkHttp's own threads, never on the subscribing (main) thread.
    public final RxJava2CallAdapterFactory adapterFactory = RxJava2CallAdapterFactory.createAsync();
    /**
     * Set to null by the only constructor, so adapters built by get receive no lifecycle provider.
     */
    public final LifecycleProvider lifecycle;

    public RxCallAdapterFactory(Map<Integer, String> messages) {

        this.lifecycle = null;
        this.messages = messages;
    }

    @Override
    public final CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // The base adapter comes from RxJava2CallAdapterFactory and is wrapped so that errors are mapped.
        CallAdapter<?, ?> base = adapterFactory.get(returnType, annotations, retrofit);
        // Null means the RxJava adapter does not handle this return type, and Retrofit then tries
        // the next registered factory.
        if (base == null) {
            return null;
        }
        // The raw cast drops generic checks. The wrapper still forwards responseType, so Retrofit
        // parses the same body type.
        return new RxCallAdapter<>(lifecycle, (CallAdapter) base, messages);
    }

    /**
     * Wraps a delegate adapter, reporting the same response type and adding error mapping to each
     * Observable it produces.
     */
    public static final class RxCallAdapter<R> implements CallAdapter<R, Observable> {
        public final CallAdapter<R, Observable> delegate;
        /**
         * Optional per-code messages that override the built-in texts in CallbackAdapter.
         */
        public final Map<Integer, String/*给出的响应信息*/> messages;
        public final LifecycleProvider lifecycle;

        public RxCallAdapter(LifecycleProvider lifecycle, CallAdapter<R, Observable> delegate, Map<Integer, String> messages) {
            this.delegate = delegate;
            this.lifecycle = lifecycle;
            this.messages = messages;
        }

        @Override
        public final Type responseType() {
            return delegate.responseType();
        }

        @Override
        public final Observable adapt(Call<R> call) {
            // The delegate's Observable is composed rather than replaced, so the async call
            // behaviour of RxJava2CallAdapterFactory is kept.
            Observable doSomething = delegate.adapt(call);
            Observable request = doSomething.compose(new ErrorMappingCallAdapter<>(call, messages));
            if (lifecycle != null) {
                if (lifecycle instanceof Activity) {
                    ActivityEvent event = ActivityEvent.DESTROY;
                    lifecycle.bindUntilEvent(event);  //将一直出错
                    request.compose(null);
                    throw null;
                } else if (lifecycle instanceof Fragment || lifecycle instanceof android.app.Fragment) {
                    FragmentEvent event = FragmentEvent.DESTROY;
                    lifecycle.bindUntilEvent(event);
                    request.compose(null);
                    throw null;
                }
            }
            return request;
        }
    }
}
