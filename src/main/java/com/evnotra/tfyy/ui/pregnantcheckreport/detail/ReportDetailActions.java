/*
 * Handles two callbacks for the report detail fragment: the answer to a storage permission request
 * and the creation of its action popup. When permission is granted, accept loads the report's
 * first image as a bitmap through Glide and passes it to ExportImageLoadListener, which gets a
 * SaveBitmapCallback for the same fragment. When permission is denied, only a toast is shown.
 * onViewCreated wires the popup's download, edit and delete rows to click listeners that carry the
 * fragment, the popup and an int tag.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.entity.AntenatalFile;

import java.util.List;

import app.clicks.ActionClickListener;
import popup.PopupBuilder;
import toast.ToastUtil;

public final class ReportDetailActions implements PopupBuilder.OnViewCreatedListener, io.reactivex.functions.Consumer {
    public final ReportDetailFragment fragment;

    public ReportDetailActions(ReportDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * obj is cast straight to Boolean, so the stream feeding this consumer must emit Booleans, and
     * a null would fail on unboxing.
     */
    @Override
    public final void accept(Object obj) {
        ReportDetailFragment fragment = this.fragment;
        Boolean isGranted = (Boolean) obj;
        if (isGranted) {
            Context context = fragment.requireContext();
            AntenatalFile antenatalFile = fragment.antenatalFile;
            SaveBitmapCallback onSaved = new SaveBitmapCallback(fragment);
            com.bumptech.glide.RequestBuilder<Bitmap> bitmapRequest = com.bumptech.glide.Glide.with(context).asBitmap();
            List<String> imgs = antenatalFile.getImgs();
            String url;
            // A null image list, an empty list or a null first entry all fall back to an empty
            // URL, so the Glide request is still built and submitted rather than skipped.
            if (imgs == null || (url = kotlin.collections.CollectionsKt.firstOrNull(imgs)) == null) {
                url = "";
            }
            com.bumptech.glide.RequestBuilder<Bitmap> request = bitmapRequest.load(url).listener(new ExportImageLoadListener(context, antenatalFile, onSaved));
            // submit() starts the load with no target view, so the bitmap reaches this code only
            // through the listener set above.
            request.submit();
        } else {
            ToastUtil.show("\u4fdd\u5b58\u56fe\u7247\u9700\u8981\u5b58\u50a8\u6743\u9650!");
        }
    }

    @Override
    public final void onViewCreated(View view, PopupBuilder popupBuilder) {
        ReportDetailFragment fragment = this.fragment;
        // Download and delete share ReportDetailClickListener and differ only by the int tag. Edit
        // uses a different listener class.
        view.findViewById(R.id.tvDownload).setOnClickListener(new ReportDetailClickListener(fragment, popupBuilder, 0));
        view.findViewById(R.id.tvEdit).setOnClickListener(new ActionClickListener(fragment, popupBuilder, 6));
        view.findViewById(R.id.tvDel).setOnClickListener(new ReportDetailClickListener(fragment, popupBuilder, 1));
    }
}
