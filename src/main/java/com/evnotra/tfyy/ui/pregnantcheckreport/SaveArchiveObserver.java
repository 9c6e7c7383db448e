package com.evnotra.tfyy.ui.pregnantcheckreport;

/**
 * Result of saving an archive (new_archive / edit_archive), reported through saveResult.
 */
public final class SaveArchiveObserver extends SaveArchiveSubscriber {
    public SaveArchiveObserver(AntenatalArchiveViewModel viewModel) {
        super(viewModel);
    }
}
