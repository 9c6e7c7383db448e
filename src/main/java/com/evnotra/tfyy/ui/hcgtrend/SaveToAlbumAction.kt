/*
 * Runs the HCG trend export in the background as a no-argument function. It snapshots the chart's
 * layout-manager state and the latest uiState from the fragment, shows a saving toast, then runs
 * HcgExportTask on the io scheduler.
 */
package com.evnotra.tfyy.ui.hcgtrend

import com.evnotra.tfyy.R
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import toast.ToastUtil

class SaveToAlbumAction(private val fragment: HcgTrendFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val binding = fragment.binding
        val layoutManager = binding.rvChart.layoutManager
        val savedState = layoutManager?.onSaveInstanceState()
        val state = viewModel.uiState.value
        // Without a loaded state, nothing is exported and no toast appears.
        if (state == null) return
        ToastUtil.handler.post { ToastUtil.show(R.string.saving_to_album) }
        Completable.fromAction(HcgExportTask(viewModel, state, savedState, 0))
            .subscribeOn(Schedulers.io())
            .subscribe({}, { it.printStackTrace() })
    }
}
