package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evnotra.tfyy.entity.AntenatalFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Load listener of the report download: the report's first image, once loaded (or failed), is
 * exported and handed to the save callback. Same path as ExportImageLoadListener, which it uses.
 */
public final class ImageSaveListener implements RequestListener<Bitmap> {
    public final ExportImageLoadListener exportListener;

    public ImageSaveListener(Context context, AntenatalFile file, Function1<? super Bitmap, Unit> callback) {
        this.exportListener = new ExportImageLoadListener(context, file, callback);
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return exportListener.onLoadFailed(e, model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        return exportListener.onResourceReady(resource, model, target, dataSource, isFirstResource);
    }
}
