/*
 * Saves a bitmap as a file in the shared Pictures directory, creating that directory if needed,
 * then broadcasts a media-scan intent for the file so galleries can index it.
 */
package com.evnotra.tfyy.utils;

import java.io.File;

import utils.BitmapUtils;

public final class GalleryImageSaver {
    public static String saveBitmapToGallery(android.content.Context context,
                                                        android.graphics.Bitmap bitmap, String filename) {

        File picturesDir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        if (!picturesDir.exists()) {
            picturesDir.mkdirs();
        }

        File file = new File(picturesDir, filename);
        boolean result = BitmapUtils.saveBitmap(bitmap, file);

        android.content.Intent mediaScanIntent = new android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        android.net.Uri contentUri = android.net.Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);

        // The scan broadcast goes out whether or not saving worked; callers tell success by a
        // non-empty absolute path, while an empty string means BitmapUtils.saveBitmap returned
        // false.
        return result ? file.getAbsolutePath() : "";
    }
}
