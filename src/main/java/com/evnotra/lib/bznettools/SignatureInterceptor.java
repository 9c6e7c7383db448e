/*
 * Signs every request and adds common query parameters. For each call it loads or creates a
 * persisted UUID, collects the request's parameters from the body for POST and PUT or the query
 * for GET and DELETE, sorts them by name, and hashes the joined string with MD5. It then encodes
 * md5_seconds_uuid with Crypt.encode as seedit_signature, appends the parameters fixed at
 * construction, a __time for GET, whatever addHeaders adds and the access token, and sets
 * User-Agent. Subclasses supply the device id, user agent, token and init hooks.
 */
package com.evnotra.lib.bznettools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.seedit.util.Crypt;

import app.prefs.CryptoUtils;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加签名拦截器
 */
public abstract class SignatureInterceptor implements Interceptor {

    public final HashMap<String, String> commonParams;
    public final String userAgent;
    public final Context appContext;

    /**
     * The abstract methods called here run before the subclass constructor body, so overrides
     * cannot rely on the subclass's own fields.
     */
    public SignatureInterceptor(Context context) {
        appContext = context.getApplicationContext();
        // __p2 is given "" and addParam skips it, so the map ends with at most three entries.
        HashMap<String, String> map = new HashMap<>(3);
        initSystemParams(appContext);
        addParam(map, "__p", "tfyy");
        initAppParams(appContext);
        addParam(map, "__p2", "");
        addParam(map, "__t", "a");
        addParam(map, "__v", getUserAgent(appContext));
        commonParams = map;
        // This field holds getDeviceId's result and is sent as the User-Agent header, while
        // getUserAgent's result goes into the __v parameter.
        userAgent = getDeviceId(appContext);
    }

    public abstract String getDeviceId(Context context);

    public abstract String getUserAgent(Context context);

    public abstract void initAppParams(Context context);

    public abstract void initSystemParams(Context context);

    public abstract void initDeviceParams(Context context);

    public abstract void addHeaders(Request request, HttpUrl.Builder builder);

    public abstract String getAccessToken(Context context);

    /**
     * Null or empty values are skipped, because TextUtils.isEmpty treats both as empty.
     */
    public final void addParam(Map<String, String> map, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(name, value);
        }
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response;
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request originalRequest = realChain.request();
        HttpUrl.Builder builder = originalRequest.url().newBuilder();

        String param = "";

        SharedPreferences sharedPref = appContext.getSharedPreferences("bz_sp.ini", Context.MODE_PRIVATE);
        // The UUID is created once and stored in bz_sp.ini, so later signatures reuse it; apply
        // writes it asynchronously.
        String uuid = sharedPref.getString("bz_uuid", "");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            // 储存 uuid
            sharedPref = appContext.getSharedPreferences("bz_sp.ini", Context.MODE_PRIVATE);
            sharedPref.edit().putString("bz_uuid", uuid).apply();
        }

        if ("POST".equalsIgnoreCase(originalRequest.method()) || "PUT".equalsIgnoreCase(originalRequest.method())) {

            param = TaskCallbackHelper.bodyToString(originalRequest.body());
            // Turning '+' into %20 makes both space encodings hash alike; for example "a=b+c"
            // becomes "a=b%20c".
            param = param.replaceAll("\\+", "%20");
        } else if ("GET".equalsIgnoreCase(originalRequest.method()) || "DELETE".equalsIgnoreCase(originalRequest.method())) {
            // Other methods, such as PATCH, leave param empty, so the MD5 is taken of the empty
            // string.
            param = originalRequest.url().encodedQuery();
            if (param != null) {
                param = param.replaceAll("\\+", "%20");
            } else {
                param = "";
            }
        }

        String strSign = "";
        if (!param.trim().isEmpty()) {
            Map<String, String> kvMap = new HashMap<>();
            String[] params = param.split("&");
            for (String paramStr : params) {
                // split drops trailing empty parts, so "k=" gives one part and an empty value,
                // while "k=a=b" gives three parts and is left out; for a repeated key the later
                // pair wins.
                String[] keyAndValue = paramStr.split("=");
                if (keyAndValue.length == 2) {
                    kvMap.put(keyAndValue[0], keyAndValue[1]);
                } else if (keyAndValue.length == 1) {
                    kvMap.put(keyAndValue[0], "");
                }
            }

            Set<String> keys = kvMap.keySet();
            List<String> keysList = new ArrayList<>(keys);
            // Sorting by name makes the signed string independent of parameter order; "b=2&a=1"
            // becomes "a=1&b=2".
            Collections.sort(keysList);

            StringBuilder stringBuffer = new StringBuilder();
            for (int i = 0; i < keysList.size(); i++) {
                String key = keysList.get(i);
                if (i > 0) {
                    stringBuffer.append("&");
                }
                stringBuffer.append(key);
                stringBuffer.append("=");
                stringBuffer.append(kvMap.get(key));
            }
            strSign = stringBuffer.toString();
        }

        String md5 = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(strSign.getBytes("UTF-8"));
            StringBuilder md5Builder = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Masking maps the signed byte to 0..255, and values below 0x10 get a leading
                // zero, so each byte gives two hex digits and the digest 32 characters.
                int i = b & 0xff;
                if (i < 0x10) {
                    md5Builder.append("0");
                }
                md5Builder.append(Integer.toHexString(i));
            }
            md5 = md5Builder.toString();

        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }

        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append(md5);
        stringBuffer.append("_");
        // Whole seconds since the epoch, separated by underscores from the hash and the UUID.
        stringBuffer.append(System.currentTimeMillis() / 1000);
        stringBuffer.append("_");
        stringBuffer.append(uuid);

        String signature = Crypt.encode(stringBuffer.toString());
        // Only the original parameters are signed; the common parameters, __time and access_token
        // are added after the hash and are not covered by it.
        builder.addQueryParameter("seedit_signature", signature);

        for (String key : commonParams.keySet()) {
            builder.addQueryParameter(key, commonParams.get(key));
        }

        initDeviceParams(appContext);

        String login = null;
        if (!TextUtils.isEmpty(login)) {
            builder.addQueryParameter("__l", login);
        }

        if ("GET".equalsIgnoreCase(originalRequest.method())) {
            // __time is added for GET requests only.
            builder.addQueryParameter("__time", System.currentTimeMillis() / 1000 + "");
        }

        Request.Builder requestBuilder = originalRequest.newBuilder();
        // addHeaders gets the original request and the URL builder, so a subclass can add query
        // parameters before the access token is appended.
        addHeaders(originalRequest, builder);
        Context context = appContext;
        String access_token = "";
        builder.toString();
        access_token = getAccessToken(context);
        if (!TextUtils.isEmpty(access_token)) {
            builder.addQueryParameter("access_token", access_token);
        }
        HttpUrl newUrl = builder.build();
        // 打印最终的url，access_token 不写入日志
        String log = "method:" + originalRequest.method() + ";final Url: " + newUrl;
        if (!TextUtils.isEmpty(access_token)) {
            // The token is masked by plain text replacement so it never appears in the debug log.
            log = log.replace(access_token, "***");
        }
        if (CryptoUtils.debug) {
            Log.i("BzNetTool", log);
        }
        requestBuilder.url(newUrl);
        // header replaces any User-Agent already on the request; a null device id sends an empty
        // value.
        requestBuilder.header("User-Agent", userAgent != null ? userAgent : "");
        response = realChain.proceed(requestBuilder.build());
        return response;
    }
}
