/*
 * A ContentProvider registered under the "media" authority that stands in for the picture gallery
 * during tests. install clears the record and registers the provider. insert records each display
 * name in a shared static list and returns a new item URI with an in-memory output stream, so
 * writes to it succeed. Queries return an empty cursor, and updates and deletes report one row.
 */
package com.evnotra.tfyy.pcr;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/** The device's picture gallery (MediaStore) in tests: keeps the names of the pictures saved to it. */
public class Gallery extends ContentProvider {
  /**
   * Static, so a test can read it after the activity has saved; install empties it for each test.
   */
  static final List<String> saved = new ArrayList<>();

  static void install() {
    saved.clear();
    Robolectric.setupContentProvider(Gallery.class, "media");
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    saved.add(values.getAsString("_display_name"));
    // The id is the count after adding, so the first insert returns the table URI with /1
    // appended.
    Uri item = ContentUris.withAppendedId(uri, saved.size());
    // the picture's bytes go to the gallery's storage
    org.robolectric.Shadows.shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, java.io.ByteArrayOutputStream::new);
    return item;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
    // An empty cursor with only an _id column: every lookup finds nothing.
    return new MatrixCursor(new String[] {"_id"});
  }

  @Override
  public String getType(Uri uri) {
    return "image/jpeg";
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    return 1;
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    return 1;
  }
}
