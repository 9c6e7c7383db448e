package com.evnotra.tfyy.ui.pregnantcheckreport;

/**
 * Result of del_archive: success carries the deleted archive id on resultCodeResult.
 */
public final class DeleteArchiveObserver extends ResultCodeSubscriber {
    public DeleteArchiveObserver(PregnantCheckReportViewModel viewModel, int id) {
        super(viewModel, id);
    }
}
