/*
 * Initial-data screen where the user enters either a due date or the first day of the last period.
 * Submit converts the chosen date to seconds and moves a period date forward 280 days. The result
 * is sent through UserInfoRepository.requestSetDueDate. A radio group listener handles switching
 * between the two pickers. The view model's exposedState is observed with a SwitchObserver, while
 * UserInfoSubscriber updates that same model when the request reports back.
 */
package com.evnotra.tfyy.ui.other

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.lib.utilandview.extension.sizeToPx
import com.evnotra.tfyy.data.UserInfoRepository
import com.evnotra.tfyy.databinding.InitDataFragmentBinding
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.evnotra.tfyy.ui.bind.SwitchObserver
import com.evnotra.tfyy.utils.StatisticsUtil
import hirondelle.date4j.DateTime
import util.DateUtil

class InitDataFragment : BaseViewBindingFragment<InitDataFragmentBinding>() {

    /**
     * Lazy, so the ViewModelProvider lookup happens on first use after the fragment is attached;
     * the model is scoped to this fragment.
     */
    private val viewModel: InitLoadingViewModel by lazy {
        ViewModelProvider(this).get(InitLoadingViewModel::class.java)
    }

    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.newInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.datePickerDueDate.apply {
            setColsGap(sizeToPx(20))
            // 86400 × 279 × 1000 is 279 days in milliseconds, 24,105,600,000, beyond Int range.
            // The L on the first factor keeps the whole product in Long.
            setDateRange(System.currentTimeMillis(), System.currentTimeMillis() + 86400L * 279 * 1000)
            setInitDate(System.currentTimeMillis() + 86400L * 279 * 1000)
        }
        binding.datePickerUnKnow.apply {
            setColsGap(sizeToPx(20))
            // Past range of 279 days ending now, starting on the date one week ago.
            setDateRange(System.currentTimeMillis() - 86400L * 279 * 1000, System.currentTimeMillis())
            setInitDate(System.currentTimeMillis() - 86400L * 7 * 1000)
        }
        binding.rgType.setOnCheckedChangeListener(RadioVisibilityListener(this))
        viewModel.exposedState.observe(viewLifecycleOwner, SwitchObserver(this, 8))
        binding.ivSubmit.setOnClick {
            StatisticsUtil.trackEvent("data", "type", if (binding.rbKnow.isChecked) "预产期" else "末次月经")

            val datePicker = if (binding.rbKnow.isChecked) {
                binding.datePickerDueDate
            } else {
                binding.datePickerUnKnow
            }

            val model = viewModel
            // True only when the due-date picker was the one chosen above.
            val isDueDate = datePicker == binding.datePickerDueDate
            val year = datePicker.getYear()
            val month = datePicker.getMonth()
            val day = datePicker.getDay()
            // The loading state is set before the request. UserInfoSubscriber receives the model to
            // update it.
            model.stateLiveData.value = InitLoadingViewModel.ShowLoadingState(true)
            val dateSeconds = DateUtil.toSeconds(DateTime.forDateOnly(year, month, day))
            // 末次月经 + 280 天即预产期
            val dueDate = if (!isDueDate) dateSeconds + 24192000 else dateSeconds
            UserInfoRepository.requestSetDueDate(dueDate).subscribe(UserInfoSubscriber(model))
        }
    }

    companion object
}
