package app.api;

import android.annotation.SuppressLint;

import com.evnotra.lib.bznettools.BaseFileConverterFactory;
import com.evnotra.lib.bznettools.HttpClientFactory;
import com.evnotra.lib.bznettools.RxCallAdapterFactory;
import com.evnotra.tfyy.TfyyApplication;
import com.evnotra.tfyy.entity.DailyTip;
import com.evnotra.tfyy.entity.LoginInfo;
import com.evnotra.tfyy.entity.PayInfo;
import com.evnotra.tfyy.entity.UploadFile;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.prefs.CryptoUtils;

import retrofit2.y_2;
import retrofit2.z_2;

import v6.b0_2;
import v6.c0_2;
import v6.s_2;
import v6.u_2;
import v6.v_2;
import v6.w_2;

import z5.l_2;

/**
 * Each call to createService builds a new service proxy, and only the HTTP client behind it is
 * shared. The error message map is filled once, when the class loads.
 */
public final class ApiService2 {
    public static final ApiService2 INSTANCE = new ApiService2();
    @SuppressLint("UseSparseArrays")
    public static final HashMap<Integer, String> ERROR_MESSAGES = new HashMap<>();

    static {
        CryptoUtils.enableDebugLog = false;
        // Codes 1701 and 1705 map to messages shown to the user. Every service's call adapter
        // factory receives this same map.
        ERROR_MESSAGES.put(1701, "请求服务器超时，请确认网络连接正常或反馈给管管!");
        ERROR_MESSAGES.put(1705, "服务器异常，请反馈给管管!");
    }

    public static final l_2<UploadFile> uploadImage(File file, String clazz) {
        try {
            u_2 mediaType = u_2.b("image/*");
            b0_2 fileBody = new b0_2(mediaType, file);
            // The file name is URL-encoded as UTF-8 before it goes into the multipart part.
            // Encoding throws a checked exception, which the catch below handles.
            v_2.b_2 filePart = v_2.b_2.b("file", URLEncoder.encode(file.getName(), "UTF-8"), fileBody);
            v_2.b_2 classPart = v_2.b_2.b("class", null, c0_2.c(null, clazz));
            return INSTANCE.createService().uploadFile(filePart, classPart).a(android.support.v4.media.b_2.a);
        } catch (Throwable thrown) {
            // The original throwable is rethrown unchanged and unwrapped, so callers can receive
            // the checked exception from encoding.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 创建服务体
     */
    public final ApiService createService() {
        String baseUrl = UrlConfig.crazyApiUrl;

        TfyyApplication application = TfyyApplication.accessor.prepareEnvironment();
        SignatureInterceptor signatureInterceptor = new SignatureInterceptor(application);
        HashMap<Integer, String> errorMessages = ERROR_MESSAGES;
        retrofit2.u_2 platform = retrofit2.u_2.a;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        s_2.a_2 urlBuilder = new s_2.a_2();
        urlBuilder.e(null, baseUrl);
        s_2 url = urlBuilder.b();
        List<String> pathSegments = url.f;
        // The base URL's last path segment must be empty, which means the URL must end in "/".
        // crazyApiUrl keeps this rule.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        // One HTTP client is shared by all services
        w_2 client;
        // The lock on the factory class ensures concurrent first calls create only one client.
        // That client keeps the first caller's signature interceptor, and interceptors built on
        // later calls are not used.
        synchronized (HttpClientFactory.class) {
            if (HttpClientFactory.sharedClient == null) {
                HttpClientFactory.sharedClient = HttpClientFactory.createClient(signatureInterceptor);
            }
            client = HttpClientFactory.sharedClient;
        }
        Objects.requireNonNull(client, "client == null");
        Gson gson = new Gson();
        converterFactories.add(new BaseFileConverterFactory(gson));
        callAdapterFactories.add(new RxCallAdapterFactory(errorMessages));
        Executor callbackExecutor = platform.b();
        // The custom call adapter factory comes before the platform defaults in the list.
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        allCallAdapterFactories.addAll(platform.a(callbackExecutor));
        // One is added for the built-in converter that goes first. With one custom factory, the
        // capacity is platform.d() + 2.
        int customCount = converterFactories.size() + 1;
        int capacity = platform.d() + customCount;
        ArrayList allConverterFactories = new ArrayList<>(capacity);
        // Converter order is the built-in converter first, then the custom converter, then the
        // platform converters.
        allConverterFactories.add(new retrofit2.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.c());
        List converters = Collections.unmodifiableList(allConverterFactories);
        List callAdapters = Collections.unmodifiableList(allCallAdapterFactories);
        z_2 retrofit = new z_2(client, url, converters, callAdapters, callbackExecutor);
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (ApiService.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        Object service = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                new y_2(retrofit));
        return (ApiService) service;
    }

    /**
     * Each bit set in {@code mask} replaces the matching argument, from the second one on, with null.
     */
    public static l_2 request(String action, String text1, String text2, Long value1, Long value2, Long value3,
            String text3, String text4, String text5, int mask) {
        ApiService2 api = INSTANCE;
        // Bit 1 is never read, and action is never replaced. For example, mask 0x12 nulls text1
        // and value2.
        String firstText = (mask & 2) != 0 ? null : text1;
        String secondText = (mask & 4) != 0 ? null : text2;
        Long firstValue = (mask & 8) != 0 ? null : value1;
        Long secondValue = (mask & 0x10) != 0 ? null : value2;
        Long thirdValue = (mask & 0x20) != 0 ? null : value3;
        String thirdText = (mask & 0x40) != 0 ? null : text3;
        String fourthText = (mask & 0x80) != 0 ? null : text4;
        String fifthText = (mask & 0x100) != 0 ? null : text5;
        return api.createService().request(action, firstText, secondText, firstValue, secondValue, thirdValue,
                thirdText, fourthText, fifthText);
    }

    public final l_2<LoginInfo> confirmBind(String accessTokenB) {
        // Only the action and the last argument are set, and the four arguments between them are
        // null.
        return createService().bindAccount("confirm_bind", null, null, null, null, accessTokenB);
    }

    public final l_2<DailyTip> getDailyTip(int index) {
        return createService().getDailyTip("daily", index).a(android.support.v4.media.b_2.a);
    }

    public final l_2<PayInfo> getPayInfo(String id) {
        return createService().getPayInfo("info", id);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
