package com.evnotra.lib.bznettools;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;

import retrofit2.z_2;

/**
 * 为接口返回 Observable，并统一转换错误消息
 */
public final class RxCallAdapterFactory extends retrofit2.c_2.a_2 {

    // api error messages
    public final Map<Integer, String> messages;
    public final o7.f_2 adapterFactory = new o7.f_2();
    public final t5.a_2 lifecycle;

    public RxCallAdapterFactory(Map<Integer, String> messages) {

        // This constructor always leaves `lifecycle` null.
        this.lifecycle = null;
        this.messages = messages;
    }

    @Override
    public final retrofit2.c_2<?, ?> a(Type returnType, Annotation[] annotations, z_2 retrofit) {
        // The base adapter comes from o7.f_2 and is wrapped so that errors are mapped.
        return new RxCallAdapter<>(lifecycle, adapterFactory.a(returnType, annotations, retrofit), messages);
    }

    public static final class RxCallAdapter<R> implements retrofit2.c_2<R, z5.l_2> {
        public final retrofit2.c_2<R, z5.l_2> delegate;
        public final Map<Integer, String/*给出的响应信息*/> messages;
        public final t5.a_2 lifecycle;

        public RxCallAdapter(t5.a_2 lifecycle, retrofit2.c_2<R, z5.l_2> delegate, Map<Integer, String> messages) {
            this.delegate = delegate;
            this.lifecycle = lifecycle;
            this.messages = messages;
        }

        @Override
        public final Type a() {
            return delegate.a();
        }

        @Override
        public final z5.l_2 b(retrofit2.b_2<R> call) {
            z5.l_2 doSomething = delegate.b(call);
            // Every call gets error mapping, so its failures arrive as BaseFiled values.
            z5.l_2 request = doSomething.a(new ErrorMappingCallAdapter<>((retrofit2.b_2) call, messages));
            // With a null `lifecycle`, as this factory builds it, this block is skipped and the
            // mapped request is returned unchanged.
            if (lifecycle != null) {
                if (lifecycle instanceof Activity) {
                    ActivityEvent event = ActivityEvent.DESTROY;
                    lifecycle.a();  //将一直出错
                    request.a(null);
                    throw null;
                } else if (lifecycle instanceof Fragment || lifecycle instanceof android.app.Fragment) {
                    FragmentEvent event = FragmentEvent.DESTROY;
                    lifecycle.a();
                    request.a(null);
                    throw null;
                }
            }
            return request;
        }
    }
}
