/*
 * A shared no-op callback object that accepts a Drawable Target and a Boolean flag, ignores both
 * and returns Unit.
 */
package com.evnotra.tfyy.utils.glide

import android.graphics.drawable.Drawable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import com.bumptech.glide.request.target.Target

internal object GlideUtilDisplayImageWithListener2 : Lambda<Unit>(2),
    Function2<Target<Drawable>, Boolean, Unit> {
    override fun invoke(
        p1: Target<Drawable>,
        p2: Boolean
    ) {
    }
}
