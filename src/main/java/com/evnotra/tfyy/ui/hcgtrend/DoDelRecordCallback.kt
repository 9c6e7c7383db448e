/*
 * Deletes the record under edit once the delete confirmation closes without canceling, showing
 * loading and passing the result to DeleteObserver.
 */
package com.evnotra.tfyy.ui.hcgtrend

import app.api.ApiService2
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendViewModel.LoadingEvent

internal class DoDelRecordCallback(private val fragment: HcgEditFragment) : Function1<Boolean, Unit> {
    override fun invoke(canceled: Boolean) {
        if (canceled) return
        fragment.viewModel.run {
            // A new record has nothing to delete, so no loading state or request is started.
            val recordForEdit = fragment.recordForEdit ?: return@run
            events.value = LoadingEvent(true)
            ApiService2
                .createService()
                .saveHcg("del", recordForEdit.id, null, null, null, null, null, null, null, null)
                .subscribe(DeleteObserver(this))
        }
    }
}
