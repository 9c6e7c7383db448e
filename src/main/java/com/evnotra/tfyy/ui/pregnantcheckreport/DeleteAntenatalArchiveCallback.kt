/*
 * Sends a delete request for the archive being edited when the callback receives true; a false
 * result does nothing.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport

import app.api.ApiService2

internal class DeleteAntenatalArchiveCallback(private val fragment: EditAntenatalArchiveFragment) : (Boolean) -> Unit {

    override fun invoke(deleteOurArchive: Boolean) {
        if (deleteOurArchive) {
            val viewModel = fragment.viewModel
            // With no archive bean the request is sent with id 0.
            val id = fragment.editArchiveBean?.id ?: 0
            ApiService2.createService().operateArchive("del_archive", id)
                .subscribe(DeleteArchiveObserver(viewModel, id))
        }
    }
}
