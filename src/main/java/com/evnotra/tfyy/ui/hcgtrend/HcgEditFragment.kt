/*
 * Drives the screen for adding or editing an HCG trend record: an optional HCGTrendBean from the
 * launching intent decides between edit and add mode and prefills the fields. Clicks are posted as
 * view actions through the view model and come back on its events stream to handleEvent, which
 * also reacts to loading, success and due-date events. The view model's UI state fills the date
 * and pregnancy-state labels. The companion builds the launching intent and exposes handleEvent to
 * Java.
 */
package com.evnotra.tfyy.ui.hcgtrend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.evnotra.lib.utilandview.extension.sizeToPx
import com.evnotra.tfyy.R
import com.evnotra.tfyy.data.UserInfoRepository
import com.evnotra.tfyy.databinding.HcgEditFragmentBinding
import com.evnotra.tfyy.entity.HCGTrendBean
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment
import com.evnotra.tfyy.ui.base.CommonActivity
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendViewModel.EditSuccessEvent
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendViewModel.HcgTrendEvent
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendViewModel.LoadingEvent
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendViewModel.ShowDueDateEvent
import com.evnotra.tfyy.ui.hcgtrend.views.HcgRecordItemInputView
import com.evnotra.tfyy.utils.PregnancyDateUtils
import popup.PopupBuilder
import util.DigitsInputFilter
import util.StatusBarUtil

class HcgEditFragment : BaseViewBindingFragment<HcgEditFragmentBinding>() {

    /**
     * One dialog instance is reused, so LoadingEvent(false) dismisses the same dialog that
     * LoadingEvent(true) showed.
     */
    private val loadingDialog by lazy { LoadingDialog.newInstance() }
    /**
     * Public because the callbacks in this package reach the view model through the fragment.
     */
    val viewModel by lazy { ViewModelProvider(this).get(HcgTrendViewModel::class.java) }
    /**
     * Null when launched to add a record, which hides the delete icon and leaves the fields blank;
     * read lazily from the activity's intent, so it needs an attached activity.
     */
    val recordForEdit by lazy {
        requireActivity().intent.getSerializableExtra(KEY_RECORD) as HCGTrendBean?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setStatusBarColor(requireActivity(), Color.WHITE, true)
        // Panning keeps the focused value field visible above the keyboard without resizing the
        // layout.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.tbvTitleBar.binding.ivRight.apply {
            setImageResource(R.drawable.ic_delete_26)
            // The click only asks for confirmation; DoDelRecordCallback does the delete
            // afterwards.
            setOnClickListener { viewModel.doViewAction(DoShowDeleteConfirm(DoDelRecordCallback(this@HcgEditFragment))) }
        }
        binding.tvDate.setOnClickListener { viewModel.doViewAction(DoShowDateSelector(DoPickerDateCallback(this))) }
        binding.tvState.setOnClickListener { viewModel.doViewAction(DoShowDueDatePicker) }
        // Each value field gets its own DigitsInputFilter limit: 6 for HCG, 4 for progesterone and
        // E2.
        binding.hiivHcg.setFilters(arrayOf<InputFilter>(DigitsInputFilter(6)))
        binding.hiivHcg.setOnUnitClickCallback {
            showUnitPicker(binding.hiivHcg, resources.getStringArray(R.array.hcg_trend_unit_list).toList())
        }
        binding.hiivP.setFilters(arrayOf<InputFilter>(DigitsInputFilter(4)))
        binding.hiivP.setOnUnitClickCallback {
            showUnitPicker(binding.hiivP, resources.getStringArray(R.array.hcg_trend_unit_p_list).toList())
        }
        binding.hiivE2.setFilters(arrayOf<InputFilter>(DigitsInputFilter(4)))
        binding.hiivE2.setOnUnitClickCallback {
            showUnitPicker(binding.hiivE2, resources.getStringArray(R.array.hcg_trend_unit_e2_list).toList())
        }
        binding.tvSave.setOnClickListener { viewModel.doViewAction(DoEditOrAddAction) }
        binding.tbvTitleBar.binding.ivRight.isVisible = recordForEdit != null
        // The HCG unit is fixed to mIU/mL here, while progesterone and E2 take the units saved on
        // the record.
        binding.hiivHcg.setValueAndUnit(recordForEdit?.hcg?.toFloat(), "mIU/mL")
        binding.hiivP.setValueAndUnit(recordForEdit?.prog?.toFloat(), recordForEdit?.prog_unit)
        binding.hiivE2.setValueAndUnit(recordForEdit?.e2?.toFloat(), recordForEdit?.e2_unit)
        binding.etDoctorAdvice.setText(recordForEdit?.remarks)

        viewModel.uiStateLive.observe(viewLifecycleOwner) { data ->
            binding.tvDate.text = data.dateStr
            // The pregnancy week and day at the record date, or the no_period_info text.
            binding.tvStateLabel.text = data.stateLabel
        }
        // In add mode check_date is null and is passed through as null.
        viewModel.loadHcgTrend(recordForEdit?.check_date)
        // Null events are skipped.
        viewModel.events.observe(viewLifecycleOwner) { handleEvent(it ?: return@observe) }
    }

    fun showUnitPicker(
        anchorView: HcgRecordItemInputView,
        unitList: List<String>
    ) {
        val activity = requireActivity()
        // Hiding the keyboard through the decor view's window token works whichever field holds
        // focus.
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
        PopupBuilder(requireContext())
            .apply {
                val popupWidth = 144.sizeToPx()
                contentView = null
                layoutId = R.layout.hcg_unit_picker_popup
                width = popupWidth
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                onViewListener = HcgMultiCallback(unitList, anchorView, this)
                onDismissListener = HcgUnitPopupDismissListener(anchorView)
                showAtAnchorView(anchorView, 2, 4, 0, -15.sizeToPx())
            }
        // The triangle turns 90 degrees while the popup is open; HcgUnitPopupDismissListener
        // receives the same anchor.
        anchorView.binding.ivTriangle.animate().rotation(90f)
    }

    private fun handleEvent(event: HcgTrendEvent) {
        when (event) {
            is EditSuccessEvent -> {
                requireActivity().run {
                    // The result is set before closing so the launching screen sees RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    onBackPressed()
                }
            }
            is LoadingEvent -> {
                if (event.show) {
                    loadingDialog.show(childFragmentManager, null)
                } else {
                    // Loading may end after the fragment state is saved, when a plain dismiss
                    // would throw IllegalStateException.
                    loadingDialog.dismissAllowingStateLoss()
                }
            }
            is ShowDueDateEvent -> {
                PregnancyDateUtils.showBirthDayPicker(
                    childFragmentManager,
                    event.dueDate
                ) { _, _, _, dueDate ->
                    viewModel.run {
                        // The loading dialog is shown before the update, and DueDateRefreshObserver
                        // handles its outcome.
                        events.value = LoadingEvent(true)
                        // The picker's fourth argument must be a Long timestamp for this cast to
                        // succeed.
                        UserInfoRepository.requestSetDueDate(dueDate as Long).subscribe(DueDateRefreshObserver(this))
                    }
                }
            }
            // Editor view actions (posted by viewModel.doViewAction) run the edit-screen listeners.
            is DoShowDeleteConfirm -> HcgEditActionClickListener(this, 0).onClick(null)
            is DoShowDateSelector -> HcgEditFieldClickListener(this, 0).onClick(null)
            // These two actions are matched by equality rather than is, so they are single
            // objects.
            DoShowDueDatePicker -> HcgEditActionClickListener(this, 1).onClick(null)
            DoEditOrAddAction -> HcgEditActionClickListener(this, 3).onClick(null)
        }
    }

    companion object Launcher {
        /** The companion as Java reads it (HcgEditFragment.launcher). */
        @JvmField
        val launcher: Launcher = this

        /**
         * Written by createIntent and read back by recordForEdit.
         */
        private const val KEY_RECORD = "KEY_RECORD"

        /**
         * A null bean leaves no record in the extras, so the screen opens in add mode.
         */
        fun createIntent(context: Context, hcgTrendBean: HCGTrendBean?): Intent =
            CommonActivity.createIntent(
                context,
                HcgEditFragment::class.java,
                Intent().apply {
                    putExtra(KEY_RECORD, hcgTrendBean)
                }
            )

        /** Java entry for the screen observer (StateObserver kind 4). */
        @JvmStatic
        fun handleEvent(fragment: HcgEditFragment, event: HcgTrendEvent) = fragment.handleEvent(event)
    }
}
