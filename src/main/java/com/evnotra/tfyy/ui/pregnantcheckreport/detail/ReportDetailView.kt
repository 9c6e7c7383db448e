/*
 * Shows one antenatal checkup record as a rounded white card: week and day, the mother's and
 * baby's weights with result icons, tips, a wrapping list of checked items, a count of low and
 * high items, and the doctor's advice. The host sets exportMode and the click callbacks, then
 * calls bindReport, which fills every view from an AntenatalFile. bindReport keeps a per-item
 * result list, faultResults, in the same order as the item list. That list drives both the icon
 * added to each item and the low/high summary text.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail

import adapter.SimpleRecyclerViewAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.evnotra.lib.utilandview.extension.sizeToPx
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.ReportDetailViewBinding
import com.evnotra.tfyy.entity.AntenatalFile
import com.evnotra.tfyy.ui.pregnantcheckreport.ItemFieldBean
import decoration.SpaceItemDecoration as ItemSpacingDecoration
import util.CenteredImageSpan
import util.StringFormatUtils

class ReportDetailView : LinearLayout {
    
    /**
     * The two-argument inflate adds the layout straight into this view. Property initializers run
     * before the constructor body, so binding is already usable there.
     */
    private val binding =
        ReportDetailViewBinding.inflate(LayoutInflater.from(context), this)
    
    private val babyItemAdapter by lazy {
        // Each item is bound by casting the row's itemView to TextView, so the row layout's root
        // must be a TextView or binding throws.
        SimpleRecyclerViewAdapter<CharSequence>(context) { holder, item, _ ->
            (holder.itemView as TextView).text = item
        }
    }
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setPadding(12.sizeToPx, 0, 12.sizeToPx, 15.sizeToPx)
        setBackgroundResource(R.drawable.bg_white_box_r10)
        binding.rvBabyItems.let {
            // Lays the item chips out horizontally so they wrap into rows, with scrolling turned
            // off.
            it.layoutManager = ChipsLayoutManager.newBuilder(it.context)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setScrollingEnabled(false)
                .build()
            // The spacing values are 8 and 10 dp, converted to pixels through sizeToPx.
            it.addItemDecoration(ItemSpacingDecoration(8.sizeToPx, 10.sizeToPx))
            it.adapter = babyItemAdapter
        }
        binding.tvUnNormal.setOnClickListener(ReportDetailNavigateClickListener(this, 0))
        binding.tvCheckLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.help_icon_titlered_new, 0, 0, 0)
        binding.tvBabyLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.help_icon_titlered_new, 0, 0, 0)
        binding.tvAdviceLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.help_icon_titlered_new, 0, 0, 0)
    }
    
    /**
     * The setter also copies the value into onEditClickListener. Assigning onEditClickListener
     * directly does not update this property.
     */
    var onGoEditClickCallback: OnClickListener? = null
        set(value) { field = value; onEditClickListener = value }
    @JvmField
    var onEditClickListener: OnClickListener? = null
    /**
     * This flag is read only inside bindReport, so set it before binding. When it is true, the
     * cover image is shown and the instruction icon on tvUnNormal is dropped.
     */
    var exportMode = false
    
    @SuppressLint("SetTextI18n")
    fun bindReport(file: AntenatalFile, cover: Bitmap?) {
        // A null cover clears the image.
        binding.ivCover.setImageBitmap(cover)
        binding.ivCover.isVisible = exportMode
        // Week 12 with day 3 shows "12周+3", with "+3" at 14 dp. When day is 0 or less, only "12周"
        // is shown.
        binding.tvWeekDay
            .text = SpannableStringBuilder("${file.week}周").apply {
            if (file.day > 0) append(
                "+${file.day}", AbsoluteSizeSpan(14, true),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The weight is divided by 1000 before formatting, so 56500 is passed as 56.5. A value of
        // zero or less shows "--kg".
        binding.tvMotherWeight.text =
            if (file.weight > 0) "${StringFormatUtils.formatWeight(file.weight / 1000.0)}kg" else "--kg"
        binding.ivMotherWeightResult.setImageResource(resultIconResId(file.motherWeightResult))
        // The baby weight is shown as stored, followed by "g". A value of zero or less shows
        // "---g".
        binding.tvBabyWeight.text =
            if (file.babyweight > 0) "${file.babyweight}g" else "---g"
        binding.ivBabyWeightResult.setImageResource(resultIconResId(file.babyWeightResult))
        binding.tvTips.text = file.tips
        // The tips text and the empty placeholder are mutually exclusive, and blank tips count as
        // empty.
        binding.tvTips.isVisible = !file.tips.isNullOrBlank()
        binding.ivTipsEmpty.isVisible = file.tips.isNullOrBlank()
        binding.ivTipsEmpty.setOnClickListener(ReportDetailDelegateClickListener(this, 0))
        val items = ItemFieldBean.factory.fromFile(file, true)
        // Filled during the first map and read by index in mapIndexed, so entry i belongs to
        // items[i].
        val faultResults = arrayListOf<Int>()
        val itemDataSet: List<CharSequence> = items.map {
            // Only item types 4 to 7 carry a result field on the file. Every other type gets 0,
            // which adds no icon and is never counted.
            val fault = when (it.type) {
                4 -> file.BPDResult
                5 -> file.ACResult
                6 -> file.HCResult
                7 -> file.FLResult
                else -> 0
            }
            faultResults.add(fault)
            "${it.itemName} ${it.itemValue} ${it.itemUnit}"
        }.mapIndexed { index, s ->
            val icon = when (faultResults[index]) {
                -1 -> R.drawable.ic_cjb_condition_xj
                1 -> R.drawable.ic_cjb_condition_ss
                else -> 0
            }
            if (icon == 0) return@mapIndexed s
            // If the drawable cannot be loaded, the text is returned without an icon.
            val drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, icon) ?: return@mapIndexed SpannableString(s)
            // The image span sizes itself from the drawable's bounds, so without this call the
            // icon would have zero size.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val centeredImageSpan = CenteredImageSpan(drawable)
            // "@@@" 为占位文字，由图标 span 覆盖
            SpannableString("$s@@@").apply {
                // For an item string of length 20, the span covers characters 20 to 23, which is
                // exactly the three placeholder characters.
                setSpan(centeredImageSpan, s.length, s.length + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        babyItemAdapter.addAll(itemDataSet, true)
        // The chip list and its empty placeholder are shown based on whether any items were built.
        binding.rvBabyItems.isVisible = itemDataSet.isNotEmpty()
        binding.ivBabyItemsEmpty.isVisible = itemDataSet.isEmpty()
        binding.ivBabyItemsEmpty.setOnClickListener(ReportDetailNavigateClickListener(this, 1))
        binding.tvUnNormal.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (exportMode) 0 else R.drawable.common_icon_instruction_twjl, 0
        )
        // With faultResults [-1, 0, 1, -1] this builds "2项较低, 1项较高". A group with a count of 0 is
        // left out.
        binding.tvUnNormal.text = listOf("项较低" to "-1", "项较高" to "1").mapNotNull {
            val count = faultResults.filter { f -> f.toString() == it.second }.size
            if (count > 0) "$count${it.first}" else null
        }.joinToString(", ")
        // The summary line is visible only when at least one result is -1 or 1.
        binding.tvUnNormal.isVisible = faultResults.filter { it == -1 || it == 1 }.isNotEmpty()
        binding.tvDoctorAdvice.text = file.suggest
        binding.tvDoctorAdvice.isVisible = !file.suggest.isNullOrBlank()
        binding.ivAdviceEmpty.isVisible = file.suggest.isNullOrBlank()
        binding.ivAdviceEmpty.setOnClickListener(ReportDetailDelegateClickListener(this, 1))
    }
    
    /**
     * Maps a result value to its icon. Any value other than 1, -1 or 0 gives 0, and
     * setImageResource(0) clears the image.
     */
    fun resultIconResId(result: Int): Int =
        when (result) {
            1 -> R.drawable.cjb_condition_pg
            -1 -> R.drawable.cjb_condition_pd
            0 -> R.drawable.cjb_condition_bz
            else -> 0
        }
}
