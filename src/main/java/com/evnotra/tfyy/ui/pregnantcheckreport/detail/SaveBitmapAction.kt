/*
 * Saves one rendered bitmap to the gallery as a JPEG named by the current time in whole seconds,
 * then shows a confirmation toast.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail

import android.graphics.Bitmap
import com.evnotra.tfyy.utils.GalleryImageSaver
import util.Logger

internal class SaveBitmapAction(private val fragment: ReportDetailFragment, private val bitmap: Bitmap) : () -> Unit {
    override fun invoke() {
        // Division by 1000 truncates to seconds, so two saves within one second get the same name.
        GalleryImageSaver.saveBitmapToGallery(fragment.requireActivity(), bitmap, "TFYY_report_${System.currentTimeMillis() / 1000}.jpg")
        Logger.showToast("已保存到系统相册")
    }
}
