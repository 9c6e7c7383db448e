package com.evnotra.tfyy.ui.pregnantcheckreport.edit

/**
 * The add-baby dialog's checkbox list (data, checkedPositions) is ReportCheckAdapter.
 */
typealias AddBabyItemAdapter = ReportCheckAdapter
