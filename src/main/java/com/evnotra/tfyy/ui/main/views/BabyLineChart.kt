/*
 * Subclasses supply the value range, per-row texts and week flags. This base places each row of
 * datas step pixels apart, measures itself wide enough for all rows, and draws a polyline, dots
 * and x labels. Layout finds the first this-week row and posts a scroll x to onScrollTo so the
 * owner can scroll its container.
 */
package com.evnotra.tfyy.ui.main.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import com.evnotra.lib.utilandview.extension.sizeToPx

/**
 * 宝宝身高/体重曲线: one point per data row, [VISIBLE_POINTS] points per chart width. The week
 * marked "本周" is drawn highlighted, and once laid out the chart reports the scroll x that puts
 * that week in the middle of the screen.
 */
abstract class BabyLineChart<T>(
    context: Context,
    private val chartWidth: Int,
    private val onScrollTo: ((Int) -> Unit)?,
) : View(context) {

    /**
     * Row order is x order: row i is drawn at xOf(i).
     */
    var datas: ArrayList<T> = ArrayList()

    protected abstract val minValue: Float
    protected abstract val maxValue: Float
    protected abstract fun valueOf(item: T): Float
    protected abstract fun textOf(item: T): String
    protected abstract fun labelOf(item: T): String
    protected abstract fun isThisWeek(item: T): Boolean
    protected abstract fun isInTheFuture(item: T): Boolean

    /**
     * Integer division: chartWidth 1080 gives step 180 px; leftover pixels of a width not
     * divisible by 6 are dropped.
     */
    private val step get() = chartWidth / VISIBLE_POINTS
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2.sizeToPx().toFloat()
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12.sizeToPx().toFloat()
        textAlign = Paint.Align.CENTER
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Never narrower than chartWidth, so fewer than six rows still fill the screen; 20 rows at
        // step 180 give 3600 px.
        val width = maxOf(chartWidth, step * datas.size)
        setMeasuredDimension(width, resolveSize(160.sizeToPx(), heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val index = datas.indexOfFirst { isThisWeek(it) }
        if (index >= 0) {
            // Centres the point: index 10, step 180, chartWidth 1080 gives x 1890 and scrollX 1890
            // - 540 = 1350; points near the start clamp to 0.
            val scrollX = maxOf(0, xOf(index).toInt() - chartWidth / 2)
            // Posted so the owner scrolls after the current layout pass has finished.
            post { onScrollTo?.invoke(scrollX) }
        }
    }

    /**
     * Centre of slot index, so row 0 sits at step / 2 rather than on the left edge.
     */
    private fun xOf(index: Int) = step * index + step / 2f

    private fun yOf(item: T): Float {
        val top = 28.sizeToPx().toFloat()
        val bottom = height - 28.sizeToPx().toFloat()
        val range = maxValue - minValue
        // A flat range (max <= min) puts every point at mid-height instead of dividing by zero;
        // values outside the range land beyond the 28 dp margins.
        val ratio = if (range > 0) (valueOf(item) - minValue) / range else 0.5f
        // Screen y grows downward, so larger values are drawn higher.
        return bottom - ratio * (bottom - top)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (datas.isEmpty()) return
        val path = Path()
        datas.forEachIndexed { i, item ->
            if (i == 0) path.moveTo(xOf(i), yOf(item)) else path.lineTo(xOf(i), yOf(item))
        }
        linePaint.color = COLOR_LINE
        canvas.drawPath(path, linePaint)
        datas.forEachIndexed { i, item ->
            val x = xOf(i)
            val y = yOf(item)
            val thisWeek = isThisWeek(item)
            // Future rows get the pale colour, except the this-week row, which keeps the line
            // colour.
            dotPaint.color = if (thisWeek || !isInTheFuture(item)) COLOR_LINE else COLOR_FUTURE
            canvas.drawCircle(x, y, (if (thisWeek) 5 else 3).sizeToPx().toFloat(), dotPaint)
            textPaint.color = if (thisWeek) COLOR_LINE else COLOR_TEXT
            canvas.drawText(labelOf(item), x, height - 8.sizeToPx().toFloat(), textPaint)
            if (thisWeek) {
                // Only the this-week point shows its value text, 10 dp above the dot.
                canvas.drawText(textOf(item), x, y - 10.sizeToPx(), textPaint)
            }
        }
    }

    companion object {
        private const val VISIBLE_POINTS = 6
        private val COLOR_LINE = Color.parseColor("#B68AEA")
        private val COLOR_FUTURE = Color.parseColor("#E2D2F7")
        private val COLOR_TEXT = Color.parseColor("#999999")
    }
}
