/*
 * Writes each map entry as a string into the named SharedPreferences file, opened in private mode,
 * and commits all the puts synchronously in one edit.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PrefsWriter {
    public static void writeMap(Context context, String str, Map<String, String> map) {
        SharedPreferences.Editor edit = context.getSharedPreferences(str, 0).edit();
        if (edit != null) {
            for (String str2 : map.keySet()) {
                edit.putString(str2, map.get(str2));
            }
            edit.commit();
        }
    }
}
