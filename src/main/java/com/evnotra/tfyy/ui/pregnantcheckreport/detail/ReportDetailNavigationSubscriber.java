/*
 * Handles the detail response for a report, finds which files sit on either side of the current
 * one, and publishes them as the button state of ReportDetailViewModel.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import app.api.LoggingCallback;
import com.evnotra.tfyy.entity.AntenatalDetail;
import com.evnotra.tfyy.entity.AntenatalFile;

import java.util.Iterator;
import java.util.List;

public final class ReportDetailNavigationSubscriber extends LoggingCallback {
    public final ReportDetailViewModel viewModel;
    public final AntenatalFile file;

    public ReportDetailNavigationSubscriber(ReportDetailViewModel reportDetailViewModel, AntenatalFile antenatalFile) {
        super();
        this.viewModel = reportDetailViewModel;
        this.file = antenatalFile;
    }

    @Override
    public final void onError(Throwable e) {
        super.onError(e);
        // On failure both neighbours are null, so the state is still updated and observers are not
        // left waiting.
        this.viewModel.mutableState.setValue(new BtnStatusUiState(null, null));
    }

    @Override
    public final void onNext(Object o) {
        AntenatalDetail antenatalDetail = (AntenatalDetail) o;
        // The full detail is stored on the view model before the state is posted.
        this.viewModel.detail = antenatalDetail;
        List<AntenatalFile> list = antenatalDetail.getList();
        AntenatalFile antenatalFile = this.file;
        // Finds the position of the current file by comparing ids; if no id matches, index becomes
        // -1.
        int index = 0;
        Iterator<AntenatalFile> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (it.next().getId() == antenatalFile.getId()) {
                break;
            } else {
                index++;
            }
        }
        // The files at index+1 and index-1 become the two constructor arguments, and getOrNull
        // gives null past either end. For a list of 3 with the match at 0 this gives (list[1],
        // null); with no match, index -1 gives (list[0], null).
        this.viewModel.mutableState.setValue(new BtnStatusUiState(kotlin.collections.CollectionsKt.getOrNull(antenatalDetail.getList(), index + 1), kotlin.collections.CollectionsKt.getOrNull(antenatalDetail.getList(), index - 1)));
    }
}
