package com.evnotra.tfyy.utils.glide

import android.graphics.drawable.Drawable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import m3.h_2

internal object GlideUtilDisplayImageWithListener2 : Lambda<Unit>(2),
    Function2<h_2<Drawable>, Boolean, Unit> {
    /**
     * Shared no-op two-argument callback; both arguments are ignored.
     */
    override fun invoke(
        p1: h_2<Drawable>,
        p2: Boolean
    ) {
    }
}
