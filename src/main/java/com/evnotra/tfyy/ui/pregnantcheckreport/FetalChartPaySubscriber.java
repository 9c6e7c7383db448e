package com.evnotra.tfyy.ui.pregnantcheckreport;

/**
 * Pay info of the fetal chart: its button text goes to the chart cover (same as PayInfoSubscriber).
 */
public final class FetalChartPaySubscriber extends PayInfoSubscriber {
    public FetalChartPaySubscriber(PregnantCheckReportViewModel viewModel) {
        super(viewModel);
    }
}
