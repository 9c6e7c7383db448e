/*
 * Receives an exported bitmap and starts a new thread to save it, so the gallery write never
 * blocks the caller.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail

import android.graphics.Bitmap
import kotlin.concurrent.thread

internal class SaveBitmapCallback(private val fragment: ReportDetailFragment) : (Bitmap) -> Unit {
    override fun invoke(it: Bitmap) {
        thread {
            SaveBitmapAction(fragment, it)()
        }
    }
}
