/*
 * Binds each antenatal check record to a row showing its date and week, the doctor's advice,
 * optional ultrasound tips, the first image with a count, and a wrapping list of result tags.
 * onBindHolder works out which image slot is visible, then builds a fresh TagAdapter list for the
 * nested RecyclerView on every bind. TagBean carries a label and a result code, TagAdapter styles
 * each chip from that code, and SpacingItemDecoration puts gaps between chips.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport

import base.BaseRecyclerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.evnotra.lib.utilandview.view.roundview.BZRoundLinearLayout
import com.evnotra.tfyy.R
import com.evnotra.tfyy.entity.AntenatalFile
import com.bumptech.glide.Glide
import util.DateUtil
import app.clicks.ActionClickListener
import util.DisplayUtils as DensityUtil
import util.SpanUtil

class AntenatalRecordAdapter(context: Context) :
    BaseRecyclerAdapter<AntenatalFile>(context, emptyList()) {

    @SuppressLint("SetTextI18n")
    override fun onBindHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        // Only the first row gets the check icon, and only the last row gets the trailing space.
        holder.getView<ImageView>(R.id.ivGou).isVisible = position == 0
        holder.getView<View>(R.id.endSpace).isVisible = position == itemCount - 1
        // Numbers count down, so with 5 records, position 0 shows 5 and the last row shows 1.
        holder.getView<TextView>(R.id.tvPosition).text = "${itemCount - position}"
        val item = getItem(position)
        // The stored date is in seconds and is scaled to milliseconds before formatting.
        holder.getView<TextView>(R.id.tvDate).text =
            DateUtil.format(item.date * 1000L, "yyyy年MM月dd日") + " 孕${item.week}周"
        val tvSuggest = holder.getView<TextView>(R.id.tvSuggest)
        // A missing or empty suggestion falls back to fixed placeholder text, so the advice line
        // always has a grey value after its label.
        val suggest = if (item.suggest.isNullOrEmpty()) "暂无记录" else item.suggest!!
        tvSuggest.text = SpannableStringBuilder("医嘱：").append(
            SpanUtil.withSpans(suggest, ForegroundColorSpan(context.getColor(R.color.color_7F798D)))
        )
        val cstTips = holder.getView<ConstraintLayout>(R.id.cstTips)
        cstTips.isVisible = !item.tips.isNullOrEmpty()
        holder.getView<TextView>(R.id.tvTips).run {
            // When tips are null, the old text stays, but the row is already hidden by the
            // visibility check above.
            item.tips?.let { tips ->
                text = SpannableStringBuilder("超声提示：").append(
                    SpanUtil.withSpans(
                        tips,
                        ForegroundColorSpan(this@AntenatalRecordAdapter.context.getColor(R.color.color_7F798D))
                    )
                )
            }
        }
        // The image and its count go next to the tips when shown, else next to the suggestion
        val hasImgTips = cstTips.isVisible
        var ivImg = holder.getView<ImageView>(R.id.ivImageTips)
        val ivImg2 = holder.getView<ImageView>(R.id.ivImageSuggest)
        var tvImgCount = holder.getView<TextView>(R.id.tvImageTipsCount)
        val tvImgCount2 = holder.getView<TextView>(R.id.tvImageSuggestCount)
        if (hasImgTips) {
            ivImg.isVisible = true
            ivImg2.isVisible = false
        } else {
            ivImg2.isVisible = true
            ivImg.isVisible = false
            // From here on, ivImg points at whichever image view is visible, so the Glide calls
            // below target the shown slot.
            ivImg = ivImg2
        }
        if (hasImgTips) {
            tvImgCount.isVisible = true
            tvImgCount2.isVisible = false
        } else {
            tvImgCount2.isVisible = true
            tvImgCount.isVisible = false
            // The count view is swapped the same way, so it matches the image slot chosen above.
            tvImgCount = tvImgCount2
        }
        val imgs = item.imgs.orEmpty()
        if (imgs.isNotEmpty()) {
            Glide.with(context).load(imgs[0]).into(ivImg)
        } else {
            // Clearing the load stops a recycled row from keeping the previous record's image or
            // getting a late result.
            Glide.with(context).clear(ivImg)
            ivImg.setImageDrawable(null)
        }
        // The count appears only when there are two or more images; for example, 3 images shows
        // "3" on the first one.
        tvImgCount.isVisible = imgs.size > 1
        tvImgCount.text = imgs.size.toString()
        val rvTags = holder.getView<RecyclerView>(R.id.rvTags)
        // Holders are reused, so the layout manager and decoration are set up only once per view;
        // adding the decoration on every bind would stack the spacing.
        if (rvTags.layoutManager == null) {
            rvTags.layoutManager = ChipsLayoutManager.newBuilder(rvTags.context).build()
            rvTags.isNestedScrollingEnabled = false
            rvTags.addItemDecoration(SpacingItemDecoration())
        }

        val adapterData = ArrayList<TagBean>()
        // Results that get no tag of their own
        val compareDate = listOf(0, -10)

        // Each result becomes a tag only when it is neither 0 nor -10, so a record with only
        // normal results adds no tags here.
        if (!compareDate.contains(item.babyWeightResult)) {
            adapterData.add(
                TagBean(
                    "胎儿估重", item.babyWeightResult
                )
            )
        }
        if (!compareDate.contains(item.acResult)) {
            adapterData.add(
                TagBean(
                    "腹围", item.acResult
                )
            )
        }
        if (!compareDate.contains(item.hcResult)) {
            adapterData.add(
                TagBean(
                    "头围", item.hcResult
                )
            )
        }
        if (!compareDate.contains(item.flResult)) {
            adapterData.add(
                TagBean(
                    "股骨长", item.flResult
                )
            )
        }
        if (!compareDate.contains(item.bpdResult)) {
            adapterData.add(
                TagBean(
                    "双顶径", item.bpdResult
                )
            )
        }
        if (!compareDate.contains(item.motherWeightResult)) {
            adapterData.add(
                TagBean(
                    "妈妈体重", item.motherWeightResult
                )
            )
        }
        // Week 12 with an out-of-range head size, or any week with no tags, ends up with the
        // single normal tag (result 0) instead.
        if (adapterData.isEmpty() || item.week < 14 || item.week > 40) {
            adapterData.clear()
            adapterData.add(
                TagBean(
                    "宝宝正在健康成长", 0
                )
            )
        }
        rvTags.adapter = TagAdapter(rvTags.context, adapterData)
        holder.getView<View>(R.id.cover).setOnClickListener(
            ActionClickListener(
                this, item, 5
            )
        )
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_antenatal_record

    /**
     * result follows TagAdapter's coding: -1 is styled low, 0 normal, and any other value high.
     */
    data class TagBean(
        var tagText: String,
        var result: Int,
    )

    inner class TagAdapter(context: Context, list: List<TagBean>) :
        BaseRecyclerAdapter<TagBean>(context, list) {
        override fun getItemLayoutId(viewType: Int): Int = R.layout.item_antenatal_tag

        //结果 -1 偏低，0 正常，其余偏高
        override fun onBindHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
            val item = getItem(position)
            val cover = holder.itemView as BZRoundLinearLayout
            val tvTag = holder.getView<TextView>(R.id.tvTagText)
            val ivIndicator = holder.getView<ImageView>(R.id.ivTagIcon)
            val colorData: Int
            val bgroundData: Int
            val indicatorData: Int
            // Each branch assigns all three values, so the vals are definitely set after the when.
            when (item.result) {
                -1 -> {
                    colorData = Color.parseColor("#83D2FF")
                    bgroundData = Color.parseColor("#2683D2FF")
                    indicatorData = R.drawable.cjb_condition_xj
                }

                0 -> {
                    colorData = Color.parseColor("#86D867")
                    bgroundData = Color.parseColor("#1A86D867")
                    // A zero resource id means no indicator; the icon is hidden below and
                    // setImageResource(0) clears any recycled image.
                    indicatorData = 0
                }

                else -> {
                    colorData = Color.parseColor("#FFB36C")
                    bgroundData = Color.parseColor("#26FFB36C")
                    indicatorData = R.drawable.cjb_condition_ss
                }
            }
            cover.setBackgroundColor(bgroundData)
            tvTag.text = item.tagText
            tvTag.setTextColor(colorData)
            ivIndicator.isVisible = indicatorData != 0
            ivIndicator.setImageResource(indicatorData)
        }
    }

    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,
        ) {
            // Every chip gets 8dp to its right and 6dp below, including chips at the row end.
            outRect.set(0, 0, DensityUtil.dpToPx(8F), DensityUtil.dpToPx(6F))
        }
    }
}
