package com.evnotra.tfyy.ui.pregnantcheckreport;

/**
 * Result of the avatar upload, reported through uploadUrlResult.
 */
public final class UploadAvatarObserver extends UploadSubscriber {
    public UploadAvatarObserver(PregnantCheckReportViewModel viewModel) {
        super(viewModel);
    }
}
