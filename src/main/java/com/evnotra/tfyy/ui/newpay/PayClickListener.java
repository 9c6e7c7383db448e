package com.evnotra.tfyy.ui.newpay;

import android.view.View;

import com.evnotra.tfyy.ui.imgbrower.BBSImageBrowerActivity;
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.ReportImagePagerAdapter;

/**
 * Click on a page of the report image pager. Kind 1 (the only kind callers pass) opens the image
 * browser over all the pager's images, starting at the tapped url.
 */
public final class PayClickListener implements View.OnClickListener {
    public final View view;
    public final ReportImagePagerAdapter adapter;
    public final String url;
    public final int kind;

    public PayClickListener(View view, ReportImagePagerAdapter adapter, String url, int kind) {
        this.view = view;
        this.adapter = adapter;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            BBSImageBrowerActivity.start(view.getContext(), adapter.imageUrls, url);
        }
    }
}
