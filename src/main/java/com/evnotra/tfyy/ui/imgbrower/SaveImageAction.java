/*
 * Runs as an RxJava Action: it takes the URL at the browser's currentIndex, blocks on a Glide
 * bitmap load, and writes the bitmap into MediaStore under a timestamped title.
 */
package com.evnotra.tfyy.ui.imgbrower;

import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import io.reactivex.functions.Action;

/**
 * Saves the image on the current page of the browser to the system album (runs off the main thread).
 */
public final class SaveImageAction implements Action {
    public final BBSImageBrowerActivity activity;
    public final View view;

    public SaveImageAction(BBSImageBrowerActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() throws Exception {
        String url = activity.images.get(activity.currentIndex);
        // get() below blocks until the load ends. A failed load makes get() throw, and run()
        // passes that exception on to whatever runs the Action.
        FutureTarget<Bitmap> target = Glide.with(activity).asBitmap().load(url).submit();
        try {
            Bitmap bitmap = target.get();
            // Millisecond time keeps each saved title distinct, e.g. "TFYY_" followed by the
            // current millis, used as title and description.
            String name = "TFYY_" + System.currentTimeMillis();
            // insertImage returns null when the row cannot be written, so throwing turns that into
            // an error rather than a silent success.
            if (MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, name, name) == null) {
                throw new IllegalStateException("insertImage failed");
            }
        } finally {
            // In finally, so the Glide target is released whether the save succeeded or threw.
            Glide.with(activity).clear(target);
        }
    }
}
