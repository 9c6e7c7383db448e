package com.evnotra.tfyy.ui.imgbrower;

import android.view.View;

/**
 * Long-press on an image: consumed, nothing more (the download button saves the image).
 */
public final class ImageLongClickListener implements View.OnLongClickListener {
    public static final ImageLongClickListener INSTANCE = new ImageLongClickListener();

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
