/*
 * Stores and reads encrypted strings in two places: Android SharedPreferences, and a JSON config
 * looked up by name through CryptoUtils.readConfig. Values are encrypted with CryptoUtils.getKey()
 * before writing and decrypted with the same key after reading. a(ctx, file, key) reads what
 * a(ctx, file, key, value) writes, and a(name, field) reads fields that a(name, field, value)
 * merges into the config. The two config methods lock on the class, so a read-modify-write of the
 * config cannot interleave with a read. Failures are swallowed: reads return null and writes do
 * nothing.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import app.prefs.CryptoUtils;
import app.prefs.PrefsWriter;
import utils.DeviceInfo;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class a_2 {
    /**
     * Returns null when the context, file name or key is blank, when the stored value is missing
     * or blank, or when decryption throws.
     */
    public static String a(Context ctx, String prefsFile, String key) {
        // 读设备上保存的sharedpreferences并解密
        if (ctx == null || CryptoUtils.isBlank(prefsFile) || CryptoUtils
                .isBlank(key)) {
            return null;
        }
        try {
            SharedPreferences preferences = ctx.getSharedPreferences(prefsFile, Context.MODE_PRIVATE);
            // A missing entry comes back as "", which the blank check below turns into null, so an
            // absent entry is never passed to decrypt.
            String value = preferences.getString(key, "");
            if (CryptoUtils.isBlank(value)) {
                return null;
            }
            return CryptoUtils.decrypt(CryptoUtils.getKey(), value);

        } catch (Throwable ignore) {
        }
        return null;
    }

    /**
     * The first argument is the config name handed to readConfig and the second is the JSON member
     * read from it; for example a("cfg", "id") parses the config named "cfg" and decrypts its "id"
     * member.
     */
    public static String a(String key, String value) {
        synchronized (a_2.class) {
            if (CryptoUtils.isBlank(key) || CryptoUtils.isBlank(value)) {
                return null;
            }
            try {
                String temp = CryptoUtils.readConfig(key);
                if (CryptoUtils.isBlank(temp)) {
                    return null;
                }
                JSONObject config = new JSONObject(temp);
                // getString throws when the member is absent; the catch below turns that into a
                // null result.
                String result = config.getString(value);
                if (CryptoUtils.isBlank(result)) {
                    return null;
                }
                return CryptoUtils.decrypt(CryptoUtils.getKey(), result);
            } catch (Throwable t) {
            }
            return null;
        }
    }

    /**
     * Unlike the read side, value is not checked for blankness, so whatever encrypt returns for it
     * is stored; any exception from encrypting or writing is swallowed.
     */
    public static void a(Context ctx, String prefsFile, String key, String value) {
        //加密后通过SharedPreferences保存
        if (CryptoUtils.isBlank(prefsFile) || CryptoUtils
                .isBlank(key) || ctx == null) {
            return;
        }
        try {
            String enc = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
            Map<String, String> m = new HashMap<>();
            m.put(key, enc);
            PrefsWriter.writeMap(ctx, prefsFile, m);
        } catch (Throwable t) {
        }
    }

    /**
     * Merges one encrypted member into the named config. The current JSON is loaded, the key is
     * added or replaced, and the whole object is written to a system property named by filename
     * and, when external storage is available, to .SystemConfig/filename there.
     */
    public static void a(String filename, String key, String value) {
        synchronized (a_2.class) {
            if (CryptoUtils.isBlank(filename) || CryptoUtils.isBlank(key)) {
                return;
            }
            try {
                String _c = CryptoUtils.readConfig(filename);
                JSONObject _j = new JSONObject();
                if (CryptoUtils.isNotBlank(_c)) {
                    try {
                        // If the existing content does not parse, _j stays empty, so the saved
                        // object holds only this key and the earlier members are dropped.
                        _j = new JSONObject(_c);
                    } catch (Exception ignore) {
                    }
                }
                _j.put(key, CryptoUtils.encrypt(CryptoUtils.getKey(), value));
                String _s = _j.toString();
                try {
                    // The system property is set before the storage check, so an in-process copy
                    // exists even when the method returns early below.
                    System.setProperty(filename, _s);
                } catch (Throwable ignore) {
                }
                if (!DeviceInfo.isExternalStorageAvailable()) {
                    return;
                }

                String dataDir = ".SystemConfig" + File.separator + filename;

                File sdcardDataFile = null;
                try {
                    if (DeviceInfo.isExternalStorageAvailable()) {
                        sdcardDataFile = new File(Environment.getExternalStorageDirectory(), dataDir);
                        // The JSON is written to that path; a directory there is left
                        // in place.
                        if (!sdcardDataFile.isDirectory()) {
                            File parent = sdcardDataFile.getParentFile();
                            if (parent != null && !parent.exists()) {
                                parent.mkdirs();
                            }
                            // Opened with append false, so the file is overwritten and holds only
                            // the latest JSON.
                            FileWriter writer = new FileWriter(sdcardDataFile, false);
                            try {
                                writer.write(_s);
                            } finally {
                                writer.close();
                            }
                        }
                    }
                } catch (Exception ignore) {
                }
            } catch (Throwable t) {
            }
        }
    }
}
