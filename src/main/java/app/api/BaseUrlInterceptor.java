/*
 * Routes each request to one of several servers and supplies identity values to the library's
 * SignatureInterceptor. The access token comes from SPUtil, and the user agent and device id come
 * from DeviceInfo; the three init hooks only check that the context is non-null. addHeaders reads
 * the request's "base-url" header, looks up the matching UrlConfig field and rewrites the given
 * HttpUrl.Builder in order: host and explicit port first, then the base's path segments placed
 * before the request's own, then scheme and port from the base's prefix. A missing or unknown
 * header, or an empty base, leaves the URL unchanged.
 */
package app.api;

import android.content.Context;

import com.evnotra.lib.bznettools.SignatureInterceptor;
import com.evnotra.tfyy.utils.SPUtil;

import utils.DeviceInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import placement.StrategyFactory;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class BaseUrlInterceptor extends SignatureInterceptor {
    @Override
    public final String getAccessToken(Context context) {
        // checkParameterNotNull throws on a null context, even though SPUtil.getAccessToken takes
        // no context.
        StrategyFactory.checkParameterNotNull(context, "context");
        return SPUtil.getAccessToken();
    }

    @Override
    public final String getUserAgent(Context context) {
        StrategyFactory.checkParameterNotNull(context, "context");
        return DeviceInfo.getUserAgent(context);
    }

    @Override
    public final String getDeviceId(Context context) {
        StrategyFactory.checkParameterNotNull(context, "context");
        return DeviceInfo.getDeviceId(context, null);
    }

    /**
     * None of the three init hooks adds any parameters; each only enforces a non-null context.
     */
    @Override
    public final void initDeviceParams(Context context) {
        StrategyFactory.checkParameterNotNull(context, "context");
    }

    @Override
    public final void initAppParams(Context context) {
        StrategyFactory.checkParameterNotNull(context, "context");
    }

    @Override
    public final void initSystemParams(Context context) {
        StrategyFactory.checkParameterNotNull(context, "context");
    }

    public BaseUrlInterceptor(Context context) {
        super(context);
    }

    // Points the request at the base URL named by its "base-url" header.
    @Override
    public final void addHeaders(Request httpRequest, HttpUrl.Builder callback) {
        int port;
        // Requests without the header get null here, skip the switch and leave the method with the
        // URL untouched.
        String header = httpRequest.header("base-url");
        String str = null;
        if (header != null) {
            // Each known name maps to one UrlConfig field. If that field is still null,
            // throwUninitializedPropertyAccess throws instead of sending the request to the old
            // host. Any other name falls to default and leaves str null.
            switch (header) {
                case "common":
                    str = UrlConfig.commonUrl;
                    if (str == null) {
                        StrategyFactory.throwUninitializedPropertyAccess("URL_HEAD_COMMON");
                        throw null;
                    }
                    break;
                case "account":
                    str = UrlConfig.accountUrl;
                    if (str == null) {
                        StrategyFactory.throwUninitializedPropertyAccess("URL_HEAD_ACCOUNT");
                        throw null;
                    }
                    break;
                case "taobao":
                    str = UrlConfig.taobaoUrl;
                    if (str == null) {
                        StrategyFactory.throwUninitializedPropertyAccess("URL_HEAD_TAOBAO");
                        throw null;
                    }
                    break;
                case "upfile":
                    str = UrlConfig.upfileUrl;
                    if (str == null) {
                        StrategyFactory.throwUninitializedPropertyAccess("URL_HEAD_UPLOAD");
                        throw null;
                    }
                    break;
                case "api":
                    str = UrlConfig.apiUrl;
                    if (str == null) {
                        StrategyFactory.throwUninitializedPropertyAccess("URL_HEAD_API");
                        throw null;
                    }
                    break;
                case "bbs":
                    str = UrlConfig.bbsUrl;
                    if (str == null) {
                        StrategyFactory.throwUninitializedPropertyAccess("URL_HEAD_BBS");
                        throw null;
                    }
                    break;
                case "pay":
                    str = UrlConfig.payUrl;
                    if (str == null) {
                        StrategyFactory.throwUninitializedPropertyAccess("URL_HEAD_PAY");
                        throw null;
                    }
                    break;
                case "crazy":
                    str = UrlConfig.crazyUrl;
                    if (str == null) {
                        StrategyFactory.throwUninitializedPropertyAccess("URL_HEAD_CRAZY");
                        throw null;
                    }
                    break;
                case "image":
                    str = UrlConfig.imageUrl;
                    if (str == null) {
                        StrategyFactory.throwUninitializedPropertyAccess("URL_HEAD_IMAGE");
                        throw null;
                    }
                    break;
                case "label":
                    str = UrlConfig.labelUrl;
                    if (str == null) {
                        StrategyFactory.throwUninitializedPropertyAccess("URL_HEAD_LABEL");
                        throw null;
                    }
                    break;
                case "media":
                    str = UrlConfig.mediaUrl;
                    if (str == null) {
                        StrategyFactory.throwUninitializedPropertyAccess("URL_HEAD_MEDIA");
                        throw null;
                    }
                    break;
                case "hardware":
                    str = UrlConfig.hardwareUrl;
                    if (str == null) {
                        StrategyFactory.throwUninitializedPropertyAccess("URL_HEAD_HARDWARE");
                        throw null;
                    }
                    break;
                default:
                    break;
            }
        }
        // An empty base string is treated the same as no base at all.
        if (!(str == null || str.length() == 0)) {
            String hostAndPath = StringsKt.replace(StringsKt.replace(str, "http://", "", true), "https://", "", true);
            // The first part gives the host and any explicit port. If splitting yields nothing, the
            // whole string is used.
            List<String> parts = StringsKt.split(hostAndPath, new String[]{"/"}, false, 0);
            String hostPart = !parts.isEmpty() ? parts.get(0) : hostAndPath;
            int explicitPort = -1;
            int colon = hostPart.lastIndexOf(':');
            // Comparing with the last ']' ignores colons inside a bracketed IPv6 literal. "[::1]"
            // yields no port, while "[::1]:8080" yields port 8080 and host "[::1]". A colon with
            // no digits after it, as in "host:", makes parseInt throw NumberFormatException.
            if (colon > hostPart.lastIndexOf(']')) {
                explicitPort = Integer.parseInt(hostPart.substring(colon + 1));
                hostPart = hostPart.substring(0, colon);
            }
            callback.host(hostPart);
            if (parts.size() > 1) {
                Iterable subList = parts.subList(1, parts.size());
                Collection arrayList = new ArrayList();
                Iterator it = subList.iterator();
                while (true) {
                    boolean keep = true;
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    // Kotlin's split keeps empty strings, so "v2/" gives "v2" and "". This filter
                    // drops the empty segments that trailing or doubled slashes leave.
                    if (((String) next).length() <= 0) {
                        keep = false;
                    }
                    if (keep) {
                        arrayList.add(next);
                    }
                }
                // The base's segments go in front of the request's current encoded segments. "v2"
                // followed by restful, tool and tips.json joins to "/v2/restful/tool/tips.json".
                List<String> pathSegments = callback.build().encodedPathSegments();
                StrategyFactory.checkNotNullMessage(pathSegments, "newUrlBuilder.build().pathSegments()");
                List segments = CollectionsKt.toMutableList(pathSegments);
                segments.addAll(0, arrayList);
                String encodedPath = CollectionsKt.joinToString(segments, "/", "/", "", -1, "...", null);
                // joinToString was given "/" as its prefix, so this check always passes.
                if (encodedPath.startsWith("/")) {
                    callback.encodedPath(encodedPath);
                } else {
                    throw new IllegalArgumentException("unexpected encodedPath: " + encodedPath);
                }
            }
            Locale locale = Locale.getDefault();
            StrategyFactory.checkNotNullMessage(locale, "getDefault()");
            String lowerCase = str.toLowerCase(locale);
            StrategyFactory.checkNotNullMessage(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (lowerCase.startsWith("https")) {
                callback.scheme("https");
                port = 443;
            } else {
                Locale locale2 = Locale.getDefault();
                StrategyFactory.checkNotNullMessage(locale2, "getDefault()");
                String lowerCase2 = str.toLowerCase(locale2);
                StrategyFactory.checkNotNullMessage(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                if (lowerCase2.startsWith("http")) {
                    callback.scheme("http");
                    port = 80;
                } else {
                    // A base with neither prefix keeps the request's scheme and port, even though
                    // host and path were already rewritten above.
                    return;
                }
            }
            // The port is set to the base URL's explicit port, or else to the scheme's default,
            // replacing any port the request carried.
            callback.port(explicitPort != -1 ? explicitPort : port);
        }
    }
}
