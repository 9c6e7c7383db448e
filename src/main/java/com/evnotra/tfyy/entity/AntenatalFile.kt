/*
 * Holds one antenatal checkup record, filled from JSON by the keys given through Gson's
 * SerializedName (imported as JsonKey), and derives status codes from it. motherWeightResult works
 * out a BMI from the mother's weight and height, picks a gain curve by BMI band, and maps the
 * outcome to 1, 0 or -1. The fetal results look up the row for the record's week in
 * PercentileTable and pass one measurement plus two entries of that row to compareToRange. Every
 * computed property returns -10 when it has nothing to compare.
 */
package com.evnotra.tfyy.entity

import com.google.gson.annotations.SerializedName as JsonKey
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.PercentileTable
import java.math.BigDecimal

/**
 *    desc   : 产检信息
 */
data class AntenatalFile(
    val id: Long = 0,
    val uid: Int = 0,
    @JsonKey("check_date")
    var date: Long = 0,//检查日期
    var week: Int = 0,   //检查日期 对应孕周
    var day: Int = 0,   //检查日期 对应孕天

    @JsonKey("archive_id")
    var fileid: Int = 0,//档案 id

    @JsonKey("mama_weight")
    var weight: Int = 0,//孕妈体重 g

    val mama_height: Int = 0, // 孕妈身高

    @JsonKey("mama_fundusheight")
    var fundusheight: Int = 0,//宫底高

    @JsonKey("baby_bpd")
    var bpd: Int = 0,//双顶径

    @JsonKey("baby_ac")
    var ac: Int = 0,//腹围

    @JsonKey("baby_hc")
    var hc: Int = 0,//头围

    @JsonKey("baby_fl")
    var fl: Int = 0,//股骨长

    @JsonKey("baby_hl")
    var hl: Int = 0,//肱骨长

    @JsonKey("baby_crl")
    var crl: Int = 0,//头臀长

    @JsonKey("baby_h")
    var h: Int = 0,//身长

    @JsonKey("baby_weight")
    var babyweight: Int = 0,//胎儿体重

    var tips: String = "",//筛查项目

    var suggest: String = "",

    @JsonKey("next_check_date")
    var nextcheckdate: Long = 0,

    var imgs: List<String>? = null,

    val update_time: Long = 0,

    @JsonKey("create_time")
    var createtime: Long = 0,

    val pregnancy_date_text: String = ""

) : JsonTag {

    /**
     * Recomputed on each read from week, day, weight and mama_height, so changes to those vars
     * show up at once.
     */
    val motherWeightResult: Int
        get() {
            // The gestational age in whole days; for example, week 20 day 3 gives 143.
            val days = week * 7 + day
            val weight_ = weight / 1000.0
            // Both values are divided by 1000 before the BMI formula, so 60000 and 1600 give a BMI
            // of 60 / 2.56 = 23.4375.
            val height_ = mama_height / 1000.0
            return if (height_ <= 0 || weight_ <= 0 || weight_ <= 0) {
                -10
            } else {
                // BMI is rounded half-up to one decimal, so 23.4375 becomes 23.4; the bands below
                // compare bmi*10 as an integer, here 234, which is normal.
                val bmi = BigDecimal(
                    weight_ /
                            (height_ * height_)
                ).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
                // Integer weeks choose the segment, while days / 7.0 keeps the fractional week for
                // the slope inside it.
                val weekNum = days / 7
                var res = 0.0
                if ((bmi * 10).toInt() > 239) {//肥胖
                    res =
                        if (weekNum < 2) {
                            0.0
                        } else if (weekNum < 12) {
                            (days / 7.0 - 2) * 0.1
                        } else if (weekNum < 40) {
                            // The segments join up: at week 12 the early branch gives (12-2)*0.1 =
                            // 1.0, and at week 40 this line gives 1 + 0.232*28 = 7.5, matching the
                            // last branch.
                            0.23214285714285715 * (days / 7.0 - 12) + 1
                        } else {
                            7.5
                        }
                } else if ((bmi * 10).toInt() < 185) {//偏瘦
                    res =
                        if (weekNum < 2) {
                            0.0
                        } else if (weekNum < 12) {
                            (days / 7.0 - 2) * 0.2
                        } else if (weekNum < 40) {
                            // At week 40 this gives 2 + 8/14*28 = 18.0, the value the final branch
                            // returns.
                            8.0 / 14.0 * (days / 7.0 - 12) + 2
                        } else {
                            18.0
                        }
                } else {//正常
                    res =
                        if (weekNum < 2) {
                            0.0
                        } else if (weekNum < 12) {
                            (days / 7.0 - 2) * 0.2
                        } else if (weekNum < 40) {
                            // Worked example: week 20 day 0 gives 10.5/28*8 + 2 = 5.0, and week 40
                            // gives 12.5.
                            10.5 / 28.0 * (days / 7.0 - 12) + 2
                        } else {
                            12.5
                        }
                }
                res = BigDecimal(res).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
                // diff below equals weight_ - (weight_ + res), which is -res after rounding; for
                // the 5.0 above, diff is -5.0, so the result is -1.
                val exceptWeight = weight_ + res
                if (exceptWeight > 0) {
                    val diff = BigDecimal(weight_ - exceptWeight).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                    if (diff > 2.0) {
                        1
                    } else if (diff < -2.0) {
                        -1
                    } else {
                        0
                    }
                } else {
                    -10
                }
            }
        }

    /**
     * The measurement is multiplied by 10 before it is compared with the row values.
     */
    val ACResult: Int
        get() = if (ac != 0) {
            // Rows are keyed by the week alone, so the day is ignored, and a week with no row
            // yields -10.
            val range = PercentileTable.percentileTable[this.week]
            // Each measurement reads its own pair of row indexes: HC uses 1 and 0, BPD uses 3 and
            // 2, AC uses 5 and 4, FL uses 7 and 6, and weight uses 9 and 8.
            val percentile = if (range != null) PercentileTable.instance.compareToRange(ac * 10, range[5], range[4]) else -10
            percentile
        } else {
            -10
        }

    val BPDResult: Int
        get() = if (bpd != 0) {
            val range = PercentileTable.percentileTable[this.week]
            val percentile = if (range != null) PercentileTable.instance.compareToRange(bpd * 10, range[3], range[2]) else -10
            percentile
        } else {
            -10
        }

    val babyWeightResult: Int
        get() = if (babyweight != 0) {
            val range = PercentileTable.percentileTable[this.week]
            // Unlike the length measures, babyweight is passed without the *10 scaling.
            val percentile = if (range != null) PercentileTable.instance.compareToRange(babyweight, range[9], range[8]) else -10
            percentile
        } else {
            -10
        }

    val FLResult: Int
        get() = if (fl != 0) {
            val range = PercentileTable.percentileTable[this.week]
            val percentile = if (range != null) PercentileTable.instance.compareToRange(fl * 10, range[7], range[6]) else -10
            percentile
        } else {
            -10
        }


    val HCResult: Int
        get() = if (hc != 0) {
            val range = PercentileTable.percentileTable[this.week]
            val percentile = if (range != null) PercentileTable.instance.compareToRange(hc * 10, range[1], range[0]) else -10
            percentile
        } else {
            -10
        }

    // The same results under the lower-case names some screens read.
    val acResult: Int get() = ACResult
    val bpdResult: Int get() = BPDResult
    val hcResult: Int get() = HCResult
    val flResult: Int get() = FLResult

}
