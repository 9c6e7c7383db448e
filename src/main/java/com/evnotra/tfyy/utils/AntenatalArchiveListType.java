/*
 * Gives Gson the full generic type List<? extends AntenatalArchiveBean>, so a JSON array can be
 * read back as a list of archive beans.
 */
package com.evnotra.tfyy.utils;

import com.evnotra.tfyy.entity.AntenatalArchiveBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class AntenatalArchiveListType extends TypeToken<List<? extends AntenatalArchiveBean>> {
}
