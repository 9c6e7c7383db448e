/*
 * Glide request listener that hides a page's progress bar once a load finishes, whether it
 * succeeds or fails.
 */
package com.evnotra.tfyy.ui.imgbrower;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final ProgressBar progressBar;

    public ImageLoadListener(final ProgressBar progressBar) {
        super();
        this.progressBar = progressBar;
    }

    @Override
    public final boolean onResourceReady(final Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false leaves Glide's default handling in place, so Glide still sets the
        // drawable on the target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(
            final GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Hides the spinner and returns false.
        progressBar.setVisibility(View.GONE);
        // Returning false lets Glide go on to show any error drawable set on the request.
        return false;
    }
}
