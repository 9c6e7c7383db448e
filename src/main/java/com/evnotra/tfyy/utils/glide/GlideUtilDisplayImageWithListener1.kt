package com.evnotra.tfyy.utils.glide

import android.graphics.drawable.Drawable
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import m3.h_2

internal object GlideUtilDisplayImageWithListener1 : Lambda<Unit>(3),
    Function3<Drawable, h_2<Drawable>, Boolean, Unit> {
    /**
     * Shared no-op callback taking a drawable, an h_2 and a flag; it does nothing.
     */
    override fun invoke(
        p1: Drawable,
        p2: h_2<Drawable>,
        p3: Boolean
    ) {
    }
}
