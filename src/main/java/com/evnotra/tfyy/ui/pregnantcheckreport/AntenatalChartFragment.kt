package com.evnotra.tfyy.ui.pregnantcheckreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Chart page of the archive home (modes 0 and 2 of ArchiveHomeClickListener): the growth chart on its own.
 */
class AntenatalChartFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AntenatalArchiveChartWrapView(inflater.context, null)
}
