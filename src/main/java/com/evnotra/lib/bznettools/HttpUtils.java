package com.evnotra.lib.bznettools;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import v6.c0_2;
import v6.r_2;
import v6.v_2;

public final class HttpUtils {

    /**
     * 将请求体转换为字符串，multipart 请求只输出无内容类型且带 name 的字段
     */
    public static String bodyToString(final c0_2 body) {

        // A null body gives an empty string; an IOException gives a fixed placeholder text instead
        // of propagating.
        try {
            if (body == null) {
                return "";
            }
            final okio.e_2 buffer = new okio.e_2();
            if (body instanceof v_2) {
                writeMultipartParts(buffer, (v_2) body);
            } else {
                body.e(buffer);
            }
            return buffer.F();
        } catch (final IOException e) {
            return "did not work";
        }
    }


    /**
     * 以 name=value&... 的形式写出 multipart 中无内容类型且带 name 的字段
     */
    public static void writeMultipartParts(okio.e_2 sessionId, v_2 parts) throws IOException {
        // The "&" is written only before the second and later fields, so fields a and b give
        // "a=1&b=2".
        int partCount = 0;
        String string = null;
        for (int i = 0; i < parts.c.size(); i++) {
            v_2.b_2 part = parts.c.get(i);
            string = null;
            final r_2 headers = part.a;
            // Parts that have a content type, such as files, are skipped, as are parts without
            // headers.
            if (part.b.b() == null && headers != null) {
                String contentDispositionValue;
                if ((contentDispositionValue = headers.c("Content-Disposition")) != null) {
                    for (String partInfo : contentDispositionValue.split(";")) {
                        partInfo = partInfo.trim();
                        // Only an exact name=value pair matches, so a name containing "=" is
                        // skipped; quotes are stripped, so name="x" gives x.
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
                    sessionId.c0("&", 0, 1);
                }
                sessionId.b0(string + "=");
                part.b.e(sessionId);
                partCount++;
            }
        }
    }

    public static void logError(String str) {
        // Logs only while the l1.b_2.a flag is set; a null message is logged as empty.
        if (l1.b_2.a) {
            if (str == null) {
                str = "";
            }
            Log.e("BzNetTool", str);
        }
    }
}
