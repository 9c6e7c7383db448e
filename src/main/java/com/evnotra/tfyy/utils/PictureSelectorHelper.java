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

import compress.CompressListener;
import compress.CompressTask;
import compress.Compressor;
import compress.FileStreamProvider;
import compress.PathStreamProvider;
import compress.StreamProvider;
import compress.UriStreamProvider;
import executor.CallbackExecutors;
import functions.Callback;
import images.ImageLoader;
import kotlin.Unit;
import placement.StrategyFactory;
import target.LoadTarget;

/**
 * Opens the image picker from the gallery or the camera. Set the flags before each open, because
 * every open reads them again.
 */
public final class PictureSelectorHelper {
    public final FragmentActivity activity;

    public int maxSelectNum;
    public boolean singleSelect, compressEnabled, cropEnabled;

    public PictureSelectorHelper(FragmentActivity activity) {
        this.activity = activity;

        // The default limit is 9.
        maxSelectNum = 9;
    }

    /**
     * Single mode is used when singleSelect is set or maxSelectNum is 1. Otherwise multiple
     * selection is used.
     */
    public final void openGallery2(Callback<? super List<? extends LocalMedia>, Unit> callback) {
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSandboxFileEngine(AppDataActionHandler.uploadFileMapperC)
                .setSelectionMode(singleSelect || maxSelectNum == 1 ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE);
        // Engines are created fresh on each call, and only when their flag is set.
        if (compressEnabled) {
            model.setCompressEngine(new CompressEngine());
        }
        if (cropEnabled) {
            model.setCropEngine(new CropEngine());
        }
        model.setImageEngine(GlideHolder.INSTANCE)
                .forResult(new GalleryResultCallback(callback));
    }

    /**
     * Passes the selected list to the callback. onCancel is empty, so the callback never runs when
     * the picker is cancelled.
     */
    final class GalleryResultCallback implements OnResultCallbackListener<LocalMedia> {

        private final Callback<List<? extends LocalMedia>, Unit> callback;

        public GalleryResultCallback(Callback<? super List<? extends LocalMedia>, Unit> callback) {
            super();
            // The cast only narrows the declared argument type. The ArrayList passed in onResult
            // is acceptable to any callback typed with a supertype of that list.
            this.callback = (Callback<List<? extends LocalMedia>, Unit>) callback;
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
     * The camera path sets neither the sandbox engine, the image engine nor the selection mode.
     */
    public final void openCamera2(Callback<? super List<? extends LocalMedia>, Unit> callback) {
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

    final class CameraResultCallback implements OnResultCallbackListener<LocalMedia> {

        private final Callback<List<? extends LocalMedia>, Unit> callback;

        public CameraResultCallback(Callback<? super List<? extends LocalMedia>, Unit> callback) {
            super();
            this.callback = (Callback<List<? extends LocalMedia>, Unit>) callback;
        }

        @Override
        public final void onCancel() {
        }

        @Override
        public final void onResult(ArrayList<LocalMedia> result) {
            this.callback.invoke(result);
        }
    }

    public final class CompressEngine implements CompressFileEngine {
        @Override
        public final void onStartCompress(Context context, ArrayList<Uri> uris, OnKeyValueResultCallbackListener listener) {
            StrategyFactory.checkParameterNotNull(context, "context");
            Compressor.Builder builder = new Compressor.Builder(context);
            Object objectVal = null;
            // The counter starts at -1 so that the first provider gets index 0.
            int intVal = -1;
            Iterator itObj = uris.iterator();
            while (itObj.hasNext()) {
                objectVal = itObj.next();
                intVal++;
                // A null entry fails every instanceof check and throws IllegalArgumentException.
                if (objectVal instanceof String) {
                    builder.streamProviders.add(new PathStreamProvider(objectVal.toString(), intVal));
                } else if (objectVal instanceof File) {
                    builder.streamProviders.add(new FileStreamProvider((File) objectVal, intVal));
                } else if (objectVal instanceof Uri) {
                    builder.streamProviders.add(new UriStreamProvider(builder, (Uri) objectVal, intVal));
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
                }
            }
            builder.leastCompressSize = 100;
            builder.compressListener = new CompressCallback(listener);
            Compressor compressor = new Compressor(builder);
            Context builderContext = builder.context;
            ArrayList<StreamProvider> list = compressor.streamProviders;
            // Providers run one at a time, in order, on the shared serial executor. Each is
            // removed once queued, so the list ends empty.
            if (list != null && list.size() != 0) {
                Iterator<StreamProvider> iterator = compressor.streamProviders.iterator();
                while (iterator.hasNext()) {
                    StreamProvider next = iterator.next();
                    AsyncTask.SERIAL_EXECUTOR.execute(new CompressTask(compressor, builderContext, next));
                    iterator.remove();
                }
                return;
            }
            // When there is nothing to compress, the listener gets onError("") once. This reaches
            // the picker as onCallback("", null).
            CompressListener callback = compressor.compressListener;
            if (callback != null) {
                callback.onError("");
            }
        }

        final class CompressCallback implements CompressListener {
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
                    // Maps the source to the compressed file's path, or to null when no file was
                    // produced.
                    listener.onCallback(source, compressFile != null ? compressFile.getAbsolutePath() : null);
                }
            }

            @Override
            public final void onError(String message) {
                // on compress error.
                if (listener != null) {
                    // The message is passed where the source key normally goes, with a null path.
                    listener.onCallback(message, null);
                }
            }
        }
    }

    public final class CropEngine implements CropFileEngine {

        @Override
        public final void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            StrategyFactory.checkParameterNotNull(fragment, "fragment");
            StrategyFactory.checkParameterNotNull(srcUri, "srcUri");
            StrategyFactory.checkParameterNotNull(destinationUri, "destinationUri");
            UCrop crop = UCrop.of(srcUri, destinationUri, dataSource);
            crop.setImageEngine(new GlideCropImageEngine());
            crop.start(fragment.requireContext(), fragment, requestCode);
        }

        final class GlideCropImageEngine implements UCropImageEngine {

            @Override
            public final void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> listener) {
                StrategyFactory.checkParameterNotNull(context, "context");
                com.bumptech.glide.f_2 it = (com.bumptech.glide.f_2) com.bumptech.glide.b_2.c(context).f(context).k().i(maxWidth, maxHeight);
                it.A(new BitmapTarget(listener), null, it, CallbackExecutors.MAIN_THREAD);
            }

            @Override
            public final void loadImage(Context context, String url, ImageView imageView) {
                StrategyFactory.checkParameterNotNull(context, "context");
                StrategyFactory.checkParameterNotNull(url, "url");
                StrategyFactory.checkParameterNotNull(imageView, "imageView");
                ImageLoader.load(context, url, imageView, 0, 24);
            }

            final class BitmapTarget extends LoadTarget<Bitmap> {

                private final OnCallbackListener<Bitmap> listener;

                public BitmapTarget(OnCallbackListener<Bitmap> listener) {
                    super();
                    this.listener = listener;
                }

                @Override
                public final void onLoaded(Object object) {
                    Bitmap resource = (Bitmap) object;
                    if (listener != null) {
                        listener.onCall(resource);
                    }
                }

                @Override
                public final void onCleared(Drawable placeholder) {
                    // When the load is cleared, the listener gets null instead of a bitmap.
                    if (listener != null) {
                        listener.onCall(null);
                    }
                }
            }
        }

    }

}
