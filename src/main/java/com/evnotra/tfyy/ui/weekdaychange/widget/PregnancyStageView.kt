/*
 * Draws a three-segment progress bar for pregnancy weeks, with an arrow and a week label under the
 * fill edge. setWeek turns a week into one combined level from 0 to 30000, and setLevel splits
 * that level across three clip-drawable bars that hold 0 to 10000 each. The arrow's position comes
 * from the measured bar widths, so if the view has not been laid out yet, setLevel waits for the
 * next layout pass through a one-shot listener. The week label is then anchored to the arrow so
 * that it stays inside the view's width.
 */
package com.evnotra.tfyy.ui.weekdaychange.widget

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.PregnancyStageViewBinding

class PregnancyStageView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private val binding = PregnancyStageViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Level scale of a single bar; the step fields split the three bars into 13, 15 and 15 week
     * slices.
     */
    private val maxLevel = 10000
    private val firstStageStep = 10000f / 13
    private val secondStageStep = 10000f / 15
    private val thirdStageStep = 10000f / 15

    //android:level取值范围
    private fun setLevel(level: Int) {
        // Each bar takes only the part of the level inside its own 10000 window, so level 15000
        // gives 10000, 5000 and 0.
        binding.ivStart.setImageLevel(level.coerceIn(0, maxLevel))
        binding.ivMiddle.setImageLevel((level - maxLevel).coerceIn(0, maxLevel))
        binding.ivEnd.setImageLevel((level - maxLevel * 2).coerceIn(0, maxLevel))

        // Existing geometry is used only when no layout is pending; otherwise the bar widths could
        // be zero or out of date.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            val arrowMargin = calculateArrowMargin(this, level)
            val params = binding.ivArrow.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = arrowMargin
            binding.ivArrow.layoutParams = params
            setTvWeekLP(arrowMargin)
        } else {
            // Position the arrow once the next layout pass has measured the bars
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes it run once for the level captured by this
                    // call.
                    view.removeOnLayoutChangeListener(this)
                    val arrowMargin = calculateArrowMargin(this@PregnancyStageView, level)
                    val params = binding.ivArrow.layoutParams as ViewGroup.MarginLayoutParams
                    params.marginStart = arrowMargin
                    binding.ivArrow.layoutParams = params

                    updateTvWeekLP(this@PregnancyStageView, arrowMargin)
                }
            })
        }
    }

    // Weeks up to 12, 13 to 27 and from 28 on each fill one of the three stage bars
    fun setWeek(week: Int) {
        val stepMult: Float
        val stepIndex: Int
        val basePosition: Float
        // Week 12 gives 769.2 × 13 = 10000 (first bar full), week 13 gives 10000 + 666.7 = 10666,
        // week 27 gives 20000, and week 40 gives 20000 + 13 × 666.7 = 28666.
        if (week <= 12) {
            stepMult = firstStageStep
            stepIndex = week
            basePosition = firstStageStep
        } else if (week < 28) {
            stepMult = secondStageStep
            stepIndex = week - 12
            basePosition = maxLevel.toFloat()
        } else {
            stepMult = thirdStageStep
            stepIndex = week - 28 + 1
            basePosition = (maxLevel * 2).toFloat()
        }
        setLevel((basePosition + stepMult * stepIndex).toInt())

        binding.tvWeek.text = resources.getString(R.string.week_change_tab_title, week)
    }

    private fun setTvWeekLP(arrowMargin: Int) {
        val lp = binding.tvWeek.layoutParams as ConstraintLayout.LayoutParams
        // Near the left edge the label starts at the arrow; otherwise its end is tied to the
        // arrow's end, and if its start is also tied there, the label is centred on the arrow.
        if (arrowMargin < binding.tvWeek.width / 2.0f) {
            lp.startToStart = binding.ivArrow.id
            lp.endToEnd = ConstraintLayout.LayoutParams.UNSET
        } else {
            val rightMargin = arrowMargin + binding.tvWeek.width
            // If the label would run past the right padding, dropping the start constraint lets it
            // extend leftward from the arrow's end.
            if (rightMargin + paddingEnd > width) {
                lp.startToStart = ConstraintLayout.LayoutParams.UNSET
            } else {
                lp.startToStart = binding.ivArrow.id
            }
            lp.endToEnd = binding.ivArrow.id
        }
        binding.tvWeek.layoutParams = lp;
    }

    companion object {
        private fun calculateArrowMargin(container: PregnancyStageView, level: Int): Int {
            val clipImageView: AppCompatImageView
            // The comparisons are strict, so a level of exactly 10000 picks the start bar and puts
            // the arrow at that bar's right end.
            if (level > container.maxLevel * 2) {
                clipImageView = container.binding.ivEnd
            } else if (level > container.maxLevel) {
                clipImageView = container.binding.ivMiddle
            } else {
                clipImageView = container.binding.ivStart
            }

            val leftOffset = clipImageView.left - container.paddingStart
            // Each bar's drawable must be a ClipDrawable, or this cast throws.
            val clipDrawable = clipImageView.drawable as ClipDrawable
            val arrowMargin =
                (leftOffset + 1f * clipDrawable.level / container.maxLevel * clipImageView.width - container.binding.ivArrow.width / 2.0f)

            // Clamps the arrow so that its right side stays inside the end padding.
            return if (container.paddingStart + arrowMargin + container.binding.ivArrow.width + container.paddingEnd > container.width) {
                container.width - container.paddingStart - container.binding.ivArrow.width - container.paddingEnd
            } else {
                arrowMargin.toInt()
            }
        }

        private fun updateTvWeekLP(container: PregnancyStageView, arrowMargin: Int) {
            container.setTvWeekLP(arrowMargin)
        }
    }
}
