/*
 * An RxJava Action that, each time it runs, turns the archive list captured at construction into a
 * string with ListConverter and writes it under "AntenatalArchives" in the user SharedPreferences,
 * replacing any earlier value.
 */
package com.evnotra.tfyy.utils;

import android.content.SharedPreferences;

import java.util.List;

import io.reactivex.functions.Action;
import tools.ListConverter;

public final class AntenatalArchivesSaver implements Action {
    public final List archives;

    public AntenatalArchivesSaver(List list) {
        this.archives = list;
    }

    @Override
    public final void run() {
        List list = this.archives;
        String list2String = ListConverter.convert(list);
        SPUtil sPUtil = SPUtil.INSTANCE;
        SharedPreferences userPrefs = SPUtil.getUserPrefs();
        SPUtil.putString2(userPrefs, "AntenatalArchives", list2String);
    }
}
