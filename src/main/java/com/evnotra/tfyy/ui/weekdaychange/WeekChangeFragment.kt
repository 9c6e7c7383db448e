/*
 * Shows one week's change content for a number passed at construction, with a baby tab and a mum
 * tab changing what is drawn. On view creation it either replays content saved in the instance
 * state into the view model, or requests it from the API on an IO thread and delivers the result
 * on the main thread to WeekChangeRequestCallback. The observed result is copied into weeklyChange
 * and drawn by bindContent, which the radio group also calls on each tab change, while the loading
 * flag shows or dismisses a loading dialog.
 */
package com.evnotra.tfyy.ui.weekdaychange

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnotra.tfyy.databinding.WeekChangeFragmentBinding
import com.evnotra.tfyy.entity.StatusResult
import com.evnotra.tfyy.entity.WeeklyChange
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.bumptech.glide.Glide
import app.api.ApiService2 as ApiManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.SpanUtil as StringFormatUtils
import viewmodel.WeekChangeRequestCallback
import viewmodel.WeekChangeViewModel

class WeekChangeFragment(week: Int = DEFAULT_INDEX) : BaseViewBindingFragment<WeekChangeFragmentBinding>() {

    // The week is kept in the arguments, which the framework hands back to a fragment it recreates.
    private val week: Int get() = requireArguments().getInt("week")

    init {
        // Here week is the constructor parameter shadowing the property, so the arguments hold the
        // value passed in.
        arguments = bundleOf("week" to week)
    }

    private val stateKey = "WeeklyChange"
    @JvmField var pendingDay: Long? = null
    /**
     * Holds the latest content from the view model; it is null until the first result, or when a
     * result carries no data, and bindContent reads only this field and the checked tab.
     */
    @JvmField var weeklyChange: WeeklyChange? = null
    private val viewModel by lazy { ViewModelProvider(this)[WeekChangeViewModel::class.java] }

    val progressDialog by lazy { LoadingDialog.newInstance() }

    private val nodesAdapter by lazy { WeeklyChangeContentAdapter(requireContext()) }

    fun bindContent() {
        weeklyChange?.run {
            val mShowBaby = binding.rbBaby.isChecked
            binding.groupBaby.isVisible = mShowBaby
            // The cover shows only on the baby tab and only with a non-empty image address, though
            // Glide loads the image either way.
            binding.ivCover.isVisible = mShowBaby && !cover_img.isNullOrEmpty()
            Glide.with(requireContext())
                .load(cover_img)
                .into(binding.ivCover)
            // The result is the label, a line break, then the styled value; a height of 45 reads
            // as the label over "约45mm", and a null field would print as null inside the template.
            binding.tvBabyHeight.text = formatLabelValue(
                "宝宝身高",
                "约${head_foot_length}mm"
            )
            binding.tvBabyWeight.text =
                formatLabelValue("宝宝体重", "约${baby_weight}g")
            nodesAdapter.run {
                clear()
                // The baby tab shows only the baby-change node, the mum tab all other nodes
                addAll(content.filter { mShowBaby == "宝宝变化".contentEquals(it.node_title) }, false)
            }
        } ?: run {
            // Without content only the baby group is hidden, and the node list keeps whatever it
            // last held.
            binding.groupBaby.isVisible = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(stateKey, viewModel.weeklyChange.value?.data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.weeklyChange.observe(viewLifecycleOwner) {
            weeklyChange = it.data
            bindContent()
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) progressDialog.run {
                if (isVisible) return@run
                showIfNotAdded(this@WeekChangeFragment.childFragmentManager)
            } else {
                progressDialog.dismiss()
            }
        }

        val savedChange = savedInstanceState?.getSerializable(stateKey) as WeeklyChange?
        viewModel.loadingData.setValue(true)
        if (savedChange == null) {
            ApiManager.instance.api.getWeekContent("weekly", week)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(WeekChangeRequestCallback(viewModel))
        } else {
            // Restored content is shown without a new request
            viewModel.loadingData.setValue(false)
            viewModel.weeklyChangeData.setValue(StatusResult.success(savedChange))
        }

        binding.run {
            allNodes.layoutManager = object : LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL,
                false){
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            allNodes.adapter = nodesAdapter

            rgBabyOrMum.setOnCheckedChangeListener { _, _ -> bindContent() }
            // The listener is attached first so that this check, when it changes the selection,
            // triggers bindContent.
            rbBaby.isChecked = true
        }
    }

    /**
     * The label keeps its default style, and only the value gets the spans: 20 in dip units (the
     * true flag), bold, and the given colour.
     */
    private fun formatLabelValue(label: String, value: String): CharSequence {
        val valueSpanBuilder = StringFormatUtils.styled(
            value,
            AbsoluteSizeSpan(20, true),
            StyleSpan(Typeface.BOLD),
            ForegroundColorSpan(Color.parseColor("#B68AEA"))
        )
        return SpannableStringBuilder(label).append("\n").append(valueSpanBuilder)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
