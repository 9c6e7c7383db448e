// Stand-in for uCrop's UCrop (lucksiege fork; served by no registry). There is no crop screen: start()
// copies the picked image unchanged to the destination and answers the fragment as the crop screen
// would (RESULT_OK with the output Uri), so PictureSelector carries on with the copy.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private final ArrayList<String> dataSource;
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        this.source = source;
        this.destination = destination;
        this.dataSource = dataSource;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    /**
     * Kept but never read here: with no crop screen, nothing loads images through the engine.
     */
    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent data = new Intent();
        int resultCode;
        try {
            copy(context, source, destination);
            data.putExtra(MediaStore.EXTRA_OUTPUT, destination);
            data.putExtra(EXTRA_OUTPUT_URI, destination);
            resultCode = Activity.RESULT_OK;
        } catch (Exception e) {
            data.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        final int code = resultCode;
        // The result goes straight to fragment.onActivityResult on a later main-thread turn rather
        // than through the activity-result system. The hosting activity's onActivityResult is
        // therefore not called for it.
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, data));
    }

    private static void copy(Context context, Uri from, Uri to) throws Exception {
        InputStream in;
        if ("file".equals(from.getScheme()) || from.getScheme() == null) {
            in = new java.io.FileInputStream(new File(from.getPath()));
        } else {
            in = context.getContentResolver().openInputStream(from);
        }
        if (in == null) {
            throw new java.io.FileNotFoundException(String.valueOf(from));
        }
        try (InputStream input = in;
             OutputStream out = "file".equals(to.getScheme()) || to.getScheme() == null
                     ? new FileOutputStream(new File(to.getPath()))
                     : context.getContentResolver().openOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = input.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }
}
