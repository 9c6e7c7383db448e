/*
 * Subclassing TypeToken captures Map<String, String> as a runtime Type that Gson can read into;
 * FormBodyConverter uses it.
 */
package com.evnotra.lib.bznettools;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
    public StringMapTypeToken() {
    }
}
