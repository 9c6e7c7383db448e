package com.evnotra.tfyy.utils.glide

import android.graphics.drawable.Drawable
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import com.bumptech.glide.request.target.Target

internal object GlideUtilDisplayImageWithListener1 : Lambda<Unit>(3),
    Function3<Drawable, Target<Drawable>, Boolean, Unit> {
    /**
     * Shared no-op callback taking a drawable, a Target and a flag; it does nothing.
     */
    override fun invoke(
        p1: Drawable,
        p2: Target<Drawable>,
        p3: Boolean
    ) {
    }
}
