package com.evnotra.tfyy.ui.pregnantcheckreport;

/**
 * Result of the unlock request on the chart cover: a VIP user gets the chart, anyone else the pay dialog
 * (same rule as PayCheckSubscriber).
 */
public final class UnlockFeatureObserver extends PayCheckSubscriber {
    public UnlockFeatureObserver(AntenatalArchiveViewModel viewModel) {
        super(viewModel);
    }
}
