package com.evnotra.tfyy.ui.imgbrower;

import android.view.View;

/**
 * A tap on an image closes the browser.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final BBSImageBrowerActivity activity;

    public ImageClickListener(BBSImageBrowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
