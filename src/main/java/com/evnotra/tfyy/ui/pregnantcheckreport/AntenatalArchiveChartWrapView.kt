/*
 * Wraps a ReportRecordChartView with a chart title, five Y-axis labels, an info panel and a save
 * button. setChartType clears the chart's min and max standard curves and its reportFiles, then
 * refills them from dataList, keeping only records whose chosen measurement is positive. It then
 * preselects the first kept record and resets scrolling. The chart calls back into this view: the
 * Y-scale callback writes the axis labels, and the click callback shows the info panel with the
 * record's date, week and day, and its measurement with a low, standard or high verdict. dataList
 * must be filled before setChartType, because the chart copies records only during that call.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.tfyy.databinding.AntenatalArchiveChartWrapViewBinding
import com.evnotra.tfyy.entity.AntenatalFile
import util.DateUtil

@SuppressLint("SetTextI18n")
class AntenatalArchiveChartWrapView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    @JvmField val binding: AntenatalArchiveChartWrapViewBinding = AntenatalArchiveChartWrapViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The five labels run from top to bottom in equal steps. For example, maxScale 4000 with
        // step 1000 gives 4000, 3000, 2000, 1000 and 0.
        binding.reportRecordChartView.onYScaleValueListener = { maxScale, step ->
            binding.tvYScale1.text = maxScale.toString()
            binding.tvYScale2.text = (maxScale - step).toString()
            binding.tvYScale3.text = (maxScale - step * 2).toString()
            binding.tvYScale4.text = (maxScale - step * 3).toString()
            binding.tvYScale5.text = (maxScale - step * 4).toString()
        }
        // type matches the chartType set in setChartType: 0 weight, 1 AC, 2 HC, 3 FL, 4 BPD. For
        // any other type, the panel is already visible and the date line already set, so tvText
        // keeps its old text.
        binding.reportRecordChartView.onClickListener = click@{ type, report ->
            binding.groupInfo.isVisible = true
            // report.date is multiplied by 1000, so it is taken as seconds and formatted as
            // milliseconds.
            binding.tvWeek.text = "${DateUtil.formatDate(report.date * 1000L, "yyyy-MM-dd")} 孕${report.week}周${report.day}天"
            binding.tvText.text = when (type) {
                // 体重
                0 -> {
                    // Result codes -1, 0 and 1 map to low, standard and high. Any other code falls
                    // back to the standard label, and each branch below does the same.
                    val text = when (report.babyWeightResult) {
                        -1 -> "体重偏低"
                        0 -> "体重标准"
                        1 -> "体重偏高"
                        else -> "体重标准"
                    }
                    StringBuilder().apply {
                        append('≈')
                        // Weight is appended unscaled in grams, for example ≈3200g.
                        append(report.babyweight)
                        append("g，")
                        append(text)
                    }.toString()
                }
                // 腹围
                1 -> {
                    val text = when (report.ACResult) {
                        -1 -> "腹围偏低"
                        0 -> "腹围标准"
                        1 -> "腹围偏高"
                        else -> "腹围标准"
                    }
                    StringBuilder().apply {
                        append('≈')
                        // Length fields are divided by 10 before the cm unit is added, so ac 285
                        // shows as ≈28.5cm. hc, fl and bpd below are handled the same way.
                        append(report.ac / 10f)
                        append("cm，")
                        append(text)
                    }.toString()
                }
                // 头围
                2 -> {
                    val text = when (report.HCResult) {
                        -1 -> "头围偏低"
                        0 -> "头围标准"
                        1 -> "头围偏高"
                        else -> "头围标准"
                    }
                    StringBuilder().apply {
                        append('≈')
                        append(report.hc / 10f)
                        append("cm，")
                        append(text)
                    }.toString()
                }
                // 股骨长
                3 -> {
                    val text = when (report.FLResult) {
                        -1 -> "股骨长偏低"
                        0 -> "股骨长标准"
                        1 -> "股骨长偏高"
                        else -> "股骨长标准"
                    }
                    StringBuilder().apply {
                        append('≈')
                        append(report.fl / 10f)
                        append("cm，")
                        append(text)
                    }.toString()
                }
                // 双顶径
                4 -> {
                    val text = when (report.BPDResult) {
                        -1 -> "双顶径偏低"
                        0 -> "双顶径标准"
                        1 -> "双顶径偏高"
                        else -> "双顶径标准"
                    }
                    StringBuilder().apply {
                        append('≈')
                        append(report.bpd / 10f)
                        append("cm，")
                        append(text)
                    }.toString()
                }

                else -> return@click
            }
        }

        // Forwards the save click to onDownloadClick, and does nothing while it is null.
        binding.bztSaveImg.setOnClick {
            onDownloadClick?.invoke()
        }
    }

    @JvmField var dataList = arrayListOf<AntenatalFile>()
    /**
     * setChartType reads dataList only when it is called, so later changes to dataList take effect
     * at the next call.
     */
    private val antenatalFiles get() = dataList

    fun setChartType(type: Int) {
        // Hides details left from the previous type. The panel reappears only if a first record
        // triggers the click callback below.
        binding.groupInfo.isVisible = false

        when (type) {
            0 -> binding.tvChartType.text = "估重(g)"
            1 -> binding.tvChartType.text = "腹围(cm)"
            2 -> binding.tvChartType.text = "头围(cm)"
            3 -> binding.tvChartType.text = "股骨长(cm)"
            4 -> binding.tvChartType.text = "双顶径(cm)"
        }
        binding.reportRecordChartView.run {
            chartType = type
            // All three lists are cleared before refilling, so that switching type never mixes
            // standards or records. An unknown type leaves them empty and the title unchanged.
            minCurveValues.clear()
            maxCurveValues.clear()
            reportFiles.clear()
            when (type) {
                // 体重
                0 -> {
                    minCurveValues.addAll(ReportRecordChartView.nichdMinStandard.value)
                    maxCurveValues.addAll(ReportRecordChartView.nichdMaxStandard.value)
                    // Records keep their dataList order, and the record at index 0 is the one
                    // preselected below.
                    reportFiles.addAll(antenatalFiles.filter { it.babyweight > 0 })
                }
                // 腹围
                1 -> {
                    minCurveValues.addAll(ReportRecordChartView.acMinStandard.value)
                    maxCurveValues.addAll(ReportRecordChartView.acMaxStandard.value)
                    reportFiles.addAll(antenatalFiles.filter { it.ac > 0 })
                }
                // 头围
                2 -> {
                    minCurveValues.addAll(ReportRecordChartView.hcMinStandard.value)
                    maxCurveValues.addAll(ReportRecordChartView.hcMaxStandard.value)
                    reportFiles.addAll(antenatalFiles.filter { it.hc > 0 })
                }
                // 股骨长
                3 -> {
                    minCurveValues.addAll(ReportRecordChartView.flMinStandard.value)
                    maxCurveValues.addAll(ReportRecordChartView.flMaxStandard.value)
                    reportFiles.addAll(antenatalFiles.filter { it.fl > 0 })
                }
                // 双顶径
                4 -> {
                    minCurveValues.addAll(ReportRecordChartView.bpdMinStandard.value)
                    maxCurveValues.addAll(ReportRecordChartView.bpdMaxStandard.value)
                    reportFiles.addAll(antenatalFiles.filter { it.bpd > 0 })
                }
            }
            // Preselecting the first record and invoking the click listener fills the info panel
            // right away. With no matching records, the panel stays hidden.
            if (reportFiles.isNotEmpty()) {
                selectedWeek = reportFiles[0].week
                onClickListener?.invoke(chartType, reportFiles[0])
            }
            // scrollX is set to 0 and animateToScroll is also given 0, so every type opens at the
            // start of the chart.
            scrollX = 0
            animateToScroll(0)
        }
    }

    /**
     * Set by the host to handle the save-image button.
     */
    var onDownloadClick: (() -> Unit)? = null

}
