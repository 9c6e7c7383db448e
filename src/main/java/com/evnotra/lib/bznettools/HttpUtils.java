/*
 * Turns OkHttp request bodies into readable text and writes error logs only in debug mode.
 * bodyToString hands multipart bodies to writeMultipartParts, so parts that carry a content type
 * stay out of the text.
 */
package com.evnotra.lib.bznettools;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import app.prefs.CryptoUtils;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;

public final class HttpUtils {

    /**
     * 将请求体转换为字符串，multipart 请求只输出无内容类型且带 name 的字段
     */
    public static String bodyToString(final RequestBody body) {

        try {
            if (body == null) {
                return "";
            }
            final Buffer buffer = new Buffer();
            if (body instanceof MultipartBody) {
                writeMultipartParts(buffer, (MultipartBody) body);
            } else {
                body.writeTo(buffer);
            }
            return buffer.readUtf8();
        } catch (final IOException e) {
            // Write failures become this fixed text, so building a log message never throws.
            return "did not work";
        }
    }


    /**
     * 以 name=value&... 的形式写出 multipart 中无内容类型且带 name 的字段
     */
    public static void writeMultipartParts(Buffer sessionId, MultipartBody parts) throws IOException {
        int partCount = 0;
        String string = null;
        for (int i = 0; i < parts.parts().size(); i++) {
            MultipartBody.Part part = parts.parts().get(i);
            // Reset for every part, so a name found earlier cannot be reused for a part that has
            // none.
            string = null;
            final Headers headers = part.headers();
            if (part.body().contentType() == null && headers != null) {
                String contentDispositionValue;
                if ((contentDispositionValue = headers.get("Content-Disposition")) != null) {
                    // For a header such as form-data; name="age", the segment is split at '=' and
                    // the quotes are removed, giving age. A segment containing more than one '='
                    // is skipped.
                    for (String partInfo : contentDispositionValue.split(";")) {
                        partInfo = partInfo.trim();
                        String[] nameValueTuple = partInfo.split("=");
                        if (nameValueTuple.length == 2 && nameValueTuple[0].equals("name")) {
                            string = nameValueTuple[1].replace("\"", "");
                            break;
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(string)) {
                if (partCount > 0) {
                    // The separator goes before every written part after the first, so fields a=1
                    // and b=2 come out as a=1&b=2. Values are written raw, without URL encoding.
                    sessionId.writeUtf8("&", 0, 1);
                }
                sessionId.writeUtf8(string + "=");
                part.body().writeTo(sessionId);
                partCount++;
            }
        }
    }

    public static void logError(String str) {
        // Logs only while the debug flag is set; a null message is logged as empty.
        if (CryptoUtils.debug) {
            if (str == null) {
                str = "";
            }
            Log.e("BzNetTool", str);
        }
    }
}
