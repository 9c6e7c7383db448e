/*
 * Wraps the PictureSelector library to pick images from the gallery or take one with the camera,
 * handing the resulting LocalMedia list to a Kotlin callback. The public fields are read when
 * openGallery2 or openCamera2 builds its request, so they must be set before the call. Optional
 * compression runs through Luban, and optional cropping runs through UCrop, which loads its
 * pictures with Glide. Each request gets fresh engine and callback objects.
 */
package com.evnotra.tfyy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evnotra.tfyy.data.AppDataActionHandler;
import com.evnotra.tfyy.utils.glide.GlideHolder;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import image.ImageLoader;
import kotlin.jvm.functions.Function1;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import kotlin.Unit;
import placement.StrategyFactory;

public final class PictureSelectorHelper {
    public final FragmentActivity activity;

    /**
     * Upper bound for gallery selection, 9 by default; a value of 1 also forces single mode. The
     * camera path does not read it.
     */
    public int maxSelectNum;
    /**
     * Read at request time: singleSelect forces single mode in the gallery, while compressEnabled
     * and cropEnabled add CompressEngine and CropEngine on both paths.
     */
    public boolean singleSelect, compressEnabled, cropEnabled;

    public PictureSelectorHelper(FragmentActivity activity) {
        this.activity = activity;

        maxSelectNum = 9;
    }

    public final void openGallery2(Function1<? super List<? extends LocalMedia>, Unit> callback) {
        // Images only; e.g. singleSelect false with maxSelectNum 1 still gives SINGLE, and with 9
        // gives MULTIPLE. The sandbox file engine is set only on this path.
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSandboxFileEngine(AppDataActionHandler.uploadFileMapperC)
                .setSelectionMode(singleSelect || maxSelectNum == 1 ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxSelectNum);
        if (compressEnabled) {
            model.setCompressEngine(new CompressEngine());
        }
        if (cropEnabled) {
            model.setCropEngine(new CropEngine());
        }
        // Thumbnails are drawn by the shared Glide-based engine from GlideHolder; the result
        // arrives in GalleryResultCallback.
        model.setImageEngine(GlideHolder.instance)
                .forResult(new GalleryResultCallback(callback));
    }

    /**
     * Passes the picker's result list to the caller's callback unchanged; onCancel does nothing,
     * so a cancel reaches the caller as no call at all.
     */
    final class GalleryResultCallback implements OnResultCallbackListener<LocalMedia> {

        private final Function1<List<? extends LocalMedia>, Unit> callback;

        public GalleryResultCallback(Function1<? super List<? extends LocalMedia>, Unit> callback) {
            super();
            // The unchecked cast only narrows the wildcard so invoke takes the result list, which
            // the callback already accepts.
            this.callback = (Function1<List<? extends LocalMedia>, Unit>) callback;
        }

        @Override
        public final void onCancel() {
        }

        @Override
        public final void onResult(ArrayList<LocalMedia> result) {
            this.callback.invoke(result);
        }
    }

    /**
     * Takes a photo with the same optional compress and crop engines; no image engine, selection
     * mode or limit is set on this path.
     */
    public final void openCamera2(Function1<? super List<? extends LocalMedia>, Unit> callback) {
        PictureSelectionCameraModel model = PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage());
        if (compressEnabled) {
            model.setCompressEngine(new CompressEngine());
        }
        if (cropEnabled) {
            model.setCropEngine(new CropEngine());
        }
        model.forResult(new CameraResultCallback(callback));
    }

    /**
     * Like GalleryResultCallback, but for camera results: the list is passed on as is, and a
     * cancel is ignored.
     */
    final class CameraResultCallback implements OnResultCallbackListener<LocalMedia> {

        private final Function1<List<? extends LocalMedia>, Unit> callback;

        public CameraResultCallback(Function1<? super List<? extends LocalMedia>, Unit> callback) {
            super();
            this.callback = (Function1<List<? extends LocalMedia>, Unit>) callback;
        }

        @Override
        public final void onCancel() {
        }

        @Override
        public final void onResult(ArrayList<LocalMedia> result) {
            this.callback.invoke(result);
        }
    }

    /**
     * Connects the picker's compression hook to Luban; each outcome is reported back through the
     * picker's key-value listener.
     */
    public final class CompressEngine implements CompressFileEngine {
        @Override
        public final void onStartCompress(Context context, ArrayList<Uri> uris, OnKeyValueResultCallbackListener listener) {
            StrategyFactory.checkParameterNotNull(context, "context");
            // Luban compresses the picked images one at a time on its own executor. Images under
            // 100 KB are left as they are. With nothing to compress, the listener gets one onError
            // with an empty source, which reaches the picker as onCallback("", null).
            Luban.with(context)
                    .load(uris)
                    .ignoreBy(100)
                    .setCompressListener(new CompressCallback(listener))
                    .launch();
        }

        /**
         * Turns Luban callbacks into listener.onCallback(key, value) calls, where the key is the
         * source and the value is the compressed path or null.
         */
        final class CompressCallback implements OnNewCompressListener {
            private final OnKeyValueResultCallbackListener listener;

            public CompressCallback(OnKeyValueResultCallbackListener listener) {
                this.listener = listener;
            }

            @Override
            public final void onStart() {
                // on compress start.
            }

            @Override
            public final void onSuccess(String source, File compressFile) {
                // on compress success.
                if (listener != null) {
                    // A null compressFile becomes a null path, the same value an error sends.
                    listener.onCallback(source, compressFile != null ? compressFile.getAbsolutePath() : null);
                }
            }

            @Override
            public final void onError(String message, Throwable error) {
                // on compress error.
                if (listener != null) {
                    // The first argument goes on as the key, with a null compressed path, so the
                    // picker gets no compressed file for it.
                    listener.onCallback(message, null);
                }
            }
        }
    }

    /**
     * Hands cropping to UCrop, passing dataSource for multi-image crops and the fragment and
     * requestCode that receive the result.
     */
    public final class CropEngine implements CropFileEngine {

        @Override
        public final void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            StrategyFactory.checkParameterNotNull(fragment, "fragment");
            StrategyFactory.checkParameterNotNull(srcUri, "srcUri");
            StrategyFactory.checkParameterNotNull(destinationUri, "destinationUri");
            UCrop crop = UCrop.of(srcUri, destinationUri, dataSource);
            crop.setImageEngine(new GlideCropImageEngine());
            // requireContext throws IllegalStateException if the fragment is not attached; the
            // crop screen is started through the fragment so its result returns there under
            // requestCode.
            crop.start(fragment.requireContext(), fragment, requestCode);
        }

        /**
         * Lets UCrop load images with Glide: a size-capped Bitmap for the crop view, and URL
         * strings into an ImageView through ImageLoader.
         */
        final class GlideCropImageEngine implements UCropImageEngine {

            @Override
            public final void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> listener) {
                StrategyFactory.checkParameterNotNull(context, "context");
                // override caps decoding at maxWidth by maxHeight; the bitmap, or null on failure,
                // reaches listener through BitmapTarget.
                Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(new BitmapTarget(listener));
            }

            @Override
            public final void loadImage(Context context, String url, ImageView imageView) {
                StrategyFactory.checkParameterNotNull(context, "context");
                StrategyFactory.checkParameterNotNull(url, "url");
                StrategyFactory.checkParameterNotNull(imageView, "imageView");
                ImageLoader.load(context, url, imageView, 0, 24);
            }

            final class BitmapTarget extends CustomTarget<Bitmap> {

                private final OnCallbackListener<Bitmap> listener;
                /**
                 * Set by the first outcome; after that, a failure or clear is ignored, so a bitmap
                 * is never followed by null, and a failure followed by a clear sends only one
                 * null.
                 */
                private boolean delivered;

                public BitmapTarget(OnCallbackListener<Bitmap> listener) {
                    super();
                    this.listener = listener;
                }

                @Override
                public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // Marking delivery here keeps a later clear of this target from sending null
                    // after the bitmap.
                    delivered = true;
                    if (listener != null) {
                        listener.onCall(resource);
                    }
                }

                @Override
                public final void onLoadFailed(Drawable errorDrawable) {
                    if (delivered) {
                        return;
                    }
                    delivered = true;
                    if (listener != null) {
                        listener.onCall(null);
                    }
                }

                @Override
                public final void onLoadCleared(Drawable placeholder) {
                    // When the load is cleared before any result, the listener gets null instead of a bitmap.
                    onLoadFailed(placeholder);
                }
            }
        }

    }

}
