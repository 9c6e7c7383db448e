/*
 * Shows the daily tip for one number passed at construction and kept in the arguments. The view
 * model's tip result fills the text, and its loading flag shows or dismisses a loading dialog.
 * Load is called with that number plus any tip saved in the instance state, so a recreated
 * fragment can reuse it, and tapping the text calls load again.
 */
package com.evnotra.tfyy.ui.weekdaychange

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.tfyy.databinding.DailyTipFragmentBinding
import com.evnotra.tfyy.entity.DailyTip
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment
import com.evnotra.tfyy.ui.base.LoadingDialog
import viewmodel.DailyTipViewModel
import kotlin.math.floor

class DailyTipFragment(week: Int = DEFAULT_INDEX) :
    BaseViewBindingFragment<DailyTipFragmentBinding>() {

    // The week is kept in the arguments, which the framework hands back to a fragment it recreates.
    private val week: Int get() = requireArguments().getInt("week")

    init {
        // Inside init, week is the constructor parameter, which shadows the property; reading the
        // property before this line would fail in requireArguments.
        arguments = bundleOf("week" to week)
    }

    private val stateKey = "DailyTip"
    @JvmField var pendingDay: Long? = null
    private val viewModel by lazy { ViewModelProvider(this)[DailyTipViewModel::class.java] }

    val progressDialog by lazy { LoadingDialog.newInstance() }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(stateKey, viewModel.dailyTip.value?.data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // Floor division by 7: 45 gives 6.43 and so 6, while for -3 floor gives -1 where
            // integer division would give 0.
            psv1.setWeek(floor(week.toFloat() / 7).toInt())
            viewModel.dailyTip.observe(viewLifecycleOwner) { result ->
                result.data?.let { tvContent.text = it.content }
            }

            viewModel.loading.observe(viewLifecycleOwner) {
                if (it) progressDialog.run {
                    if (isVisible) return@run
                    showIfNotAdded(this@DailyTipFragment.childFragmentManager)
                } else {
                    progressDialog.dismiss()
                }
            }

            viewModel.load(week, savedInstanceState?.getSerializable(stateKey) as DailyTip?)
            // Each tap passes the tip restored when the view was created, not data loaded since.
            tvContent setOnClick { viewModel.load(week, savedInstanceState?.getSerializable(stateKey) as DailyTip?) }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
