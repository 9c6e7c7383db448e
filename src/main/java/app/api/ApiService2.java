/*
 * Builds Retrofit-backed ApiService proxies for the crazyApiUrl host and wraps several of their
 * requests for the screens. Every createService call makes a new Retrofit and Gson but reuses one
 * OkHttpClient kept in HttpClientFactory. Only the first call builds that client, so only the
 * first call's signature interceptor is attached. The wrappers pass through to the proxy;
 * uploadImage and getDailyTip also apply AppDataActionHandler.schedulerTransformer.
 */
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
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.prefs.CryptoUtils;

import com.evnotra.lib.bznettools.SignatureInterceptor;
import com.evnotra.tfyy.data.AppDataActionHandler;
import com.evnotra.tfyy.entity.UserInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public final class ApiService2 {
    public static final ApiService2 INSTANCE = new ApiService2();
    /**
     * Error code to message text; createService hands this map to RxCallAdapterFactory.
     */
    @SuppressLint("UseSparseArrays")
    public static final HashMap<Integer, String> ERROR_MESSAGES = new HashMap<>();

    static {
        // Runs once when the class loads, before any service is built.
        CryptoUtils.enableDebugLog = false;
        // Codes 1701 and 1705 are the only entries; any other code has no text here.
        ERROR_MESSAGES.put(1701, "请求服务器超时，请确认网络连接正常或反馈给管管!");
        ERROR_MESSAGES.put(1705, "服务器异常，请反馈给管管!");
    }

    /**
     * Sends one multipart request with a "file" part carrying the image and a "class" part
     * carrying clazz as a plain field.
     */
    public static final Observable<UploadFile> uploadImage(File file, String clazz) {
        try {
            MediaType mediaType = MediaType.parse("image/*");
            RequestBody fileBody = RequestBody.create(mediaType, file);
            // The file name is URL-encoded as UTF-8 before it goes into the part header, so "a
            // b.jpg" is sent as "a+b.jpg".
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), fileBody);
            // A null filename makes this a plain form field, and a null media type leaves the part
            // without a content type.
            MultipartBody.Part classPart = MultipartBody.Part.createFormData("class", null, RequestBody.create(null, clazz));
            return INSTANCE.createService().uploadFile(filePart, classPart).compose((ObservableTransformer) AppDataActionHandler.schedulerTransformer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 创建服务体
     */
    public static ApiService createService() {
        String baseUrl = UrlConfig.crazyApiUrl;

        TfyyApplication application = TfyyApplication.accessor.prepareEnvironment();
        SignatureInterceptor signatureInterceptor = new BaseUrlInterceptor(application);
        HashMap<Integer, String> errorMessages = ERROR_MESSAGES;
        HttpUrl url = HttpUrl.get(baseUrl);
        List<String> pathSegments = url.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        // One HTTP client is shared by all services
        OkHttpClient client;
        // Locking the factory class stops two threads from each building a client when
        // sharedClient is still null.
        synchronized (HttpClientFactory.class) {
            if (HttpClientFactory.sharedClient == null) {
                HttpClientFactory.sharedClient = HttpClientFactory.buildClient(signatureInterceptor);
            }
            client = HttpClientFactory.sharedClient;
        }
        Objects.requireNonNull(client, "client == null");
        Gson gson = new Gson();
        // The custom call adapter factory and the envelope converter come before the defaults
        // that Retrofit adds itself.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addConverterFactory(new BaseFileConverterFactory(gson))
                .addCallAdapterFactory(new RxCallAdapterFactory(errorMessages))
                .build();
        // Each call returns a new proxy; callers that keep one avoid rebuilding Retrofit per
        // request.
        return retrofit.create(ApiService.class);
    }

    // The names below are what the screens call the same factory and requests by.

    public static final Companion instance = new Companion();

    public static ApiService api() {
        return createService();
    }

    public static ApiService getService() {
        return createService();
    }

    public static Observable<UploadFile> uploadFile(File file, String clazz) {
        return uploadImage(file, clazz);
    }

    /** Sets the birthday (seconds); the other profile fields stay unsent. */
    public static Observable<UserInfo> queryWithDefaults(String action, Long birthdayUnix) {
        // Mask 0 nulls nothing, so the unused fields are null only because null is passed for
        // them.
        return request(action, null, null, birthdayUnix, null, null, null, null, null, 0);
    }

    /** Sets the pregnancy and due dates (seconds). */
    public static Observable<UserInfo> queryWithDefaults(String action, Long pregnancyDate, Long dueDate) {
        return request(action, null, null, null, pregnancyDate, dueDate, null, null, null, 0);
    }

    public static Observable<UserInfo> updateUserInfo(String action, String nickname) {
        return request(action, nickname, null, null, null, null, null, null, null, 0);
    }

    public static Observable<UserInfo> userRequest(String action, String oldPassword, String newPassword, String confirmPassword) {
        return request(action, null, null, null, null, null, oldPassword, newPassword, confirmPassword, 0);
    }

    /** Kotlin-style companion: api hands out the service. */
    public static final class Companion {
        public ApiService getApi() {
            return createService();
        }
    }

    /**
     * Each bit set in {@code mask} replaces the matching argument, from the second one on, with null.
     */
    public static Observable<UserInfo> request(String action, String text1, String text2, Long value1, Long value2, Long value3,
            String text3, String text4, String text5, int mask) {
        ApiService2 api = INSTANCE;
        // Bit 0x1 is never read, so action is always sent; each higher bit nulls one argument in
        // order, e.g. mask 0x0A (2 | 8) sends text1 and value1 as null.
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

    /**
     * Unlike getDailyTip, this result has no scheduler transformer, so the caller picks the
     * threads.
     */
    public final Observable<LoginInfo> confirmBind(String accessTokenB) {
        return createService().bindAccount("confirm_bind", null, null, null, null, accessTokenB);
    }

    public final Observable<DailyTip> getDailyTip(int index) {
        return createService().getDailyTip("daily", index).compose((ObservableTransformer) AppDataActionHandler.schedulerTransformer);
    }

    public final Observable<PayInfo> getPayInfo(String id) {
        return createService().getPayInfo("info", id);
    }

    /**
     * T is inferred as RuntimeException at the call site, so no throws clause is needed; the
     * erased cast throws the original object, and the return type lets callers write "throw
     * sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
