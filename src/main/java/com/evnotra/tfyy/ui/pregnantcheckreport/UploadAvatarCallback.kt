/*
 * Opens the camera when the callback receives true, and the gallery otherwise, for a single image
 * with cropping and compression. It then passes the first result's path to the fragment's upload.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport

import com.evnotra.tfyy.utils.PictureSelectorHelper

internal class UploadAvatarCallback(private val fragment: EditAntenatalArchiveFragment) : (Boolean) -> Unit {
    override fun invoke(takePhoto: Boolean) {
        PictureSelectorHelper(fragment.requireActivity()).apply {
            singleSelect = true
            cropEnabled = true
            compressEnabled = true
            if (takePhoto) {
                openCamera2 {
                    // A null or empty result list yields a null path, which uploadAvatar ignores.
                    this@UploadAvatarCallback.fragment.uploadAvatar(it?.firstOrNull()?.availablePath)
                }
            } else {
                openGallery2 {
                    this@UploadAvatarCallback.fragment.uploadAvatar(it?.firstOrNull()?.availablePath)
                }
            }
        }
    }
}
