/*
 * Keeps a process-wide Context in a static field by using the ContentProvider lifecycle: when the
 * system creates the provider it calls onCreate, which stores getContext() for any other code to
 * read. Every data method does nothing and returns null or 0, so the provider never serves
 * content.
 */
package com.evnotra.lib.utilandview;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * 类说明： 用于获取全局上下文的ContentProvider
 */
public class ContextProvider extends ContentProvider {

    /**
     * Stays null until the system has created this provider and run onCreate, so code running
     * before that point cannot rely on it.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    @Override
    public boolean onCreate() {
        appContext = getContext();
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
