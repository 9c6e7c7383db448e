/*
 * Draws one fetal measurement against gestational week in a horizontally scrollable view. It shows
 * a shaded band between minCurveValues and maxCurveValues, and the reportFiles values as a smooth
 * curve with dots. For selectedWeek it adds a marker plus a bubble with the gain since the
 * previous report. getPoint places week 13 at x 0 and each later week one weekWidth further, while
 * valueToY uses yBaseValue and valuePerStep. Drags and flings move scrollX through
 * clampScrollDelta, and whenever scrolling settles, animateToScroll rescales the Y axis for the
 * visible weeks. A short tap near a report's point selects it and calls onClickListener.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.Scroller
import androidx.core.content.ContextCompat
import com.evnotra.lib.utilandview.ContextProvider
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.AntenatalChartViewFlowViewBinding
import com.evnotra.tfyy.entity.AntenatalFile
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.PercentileTable
import util.DisplayUtils
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class ReportRecordChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    // 可见区域的宽度（屏幕宽度减去86dp）
    private var rightPadding = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(86f)

    /**
     * Integer width of one week: the visible width split into 12 slots and truncated, so 12 *
     * weekWidth never exceeds rightPadding. onMeasure makes the view 28 such slots wide.
     */
    private val weekWidth = rightPadding / 12  // 只画12周的范围

    // item是否发生了位移
    private var dragging = false
    /**
     * Week number of the highlighted report. onDraw draws the marker and bubble only when some
     * report has exactly this week, so a week no report has shows none.
     */
    var selectedWeek = 0 // 选中的是哪一周

    // Y刻度第一个值
    var yBaseValue = 0
    /**
     * Value difference between neighbouring grid lines. valueToY divides by it, so points land
     * sensibly only once it is positive.
     */
    var valuePerStep // 每格刻度之间的差值
            = 0

    // Y刻度起始值的y坐标轴
    private val yStartValue by lazy {
        // Pixel y of the bottom grid line, 32dp above the bottom edge, with the week labels drawn
        // below it. Being lazy, it takes measuredHeight at first use, so it must first be read
        // after measuring and does not follow later height changes.
        measuredHeight - dpToPx(32f)
    }

    // 底部Y坐标轴到上边界顶部的距离
    private val topMargin = dpToPx(34f)

    // Y轴刻度值之间对应y轴的距离
    private val yScaleSpaceValue by lazy {
        (yStartValue - topMargin) / 5
    }

    // 画笔
    private val paint = Paint()

    // 曲线类型
    var chartType = 0

    /**
     * Touch thresholds are read from ViewConfiguration on first use, so they follow the device
     * density.
     */
    private val touchSlopLazy: Int by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    private val maxFlingVelocityLazy: Int by lazy {
        ViewConfiguration.get(context).scaledMaximumFlingVelocity
    }

    private val minFlingVelocityLazy: Int by lazy {
        ViewConfiguration.get(context).scaledMinimumFlingVelocity
    }

    /**
     * Finger x at ACTION_DOWN or at the last applied scroll step, not at the last event, because
     * ACTION_MOVE updates it only when a step passes the slop.
     */
    private var lastTouchX = 0f
    /**
     * Obtained on the first event of a gesture and recycled on ACTION_UP or ACTION_CANCEL, so each
     * gesture measures its own velocity.
     */
    private var velocityTracker: VelocityTracker? = null

    private val flingRunnable = FlingRunnable()
    /**
     * Time of ACTION_DOWN; a release within 250ms without dragging counts as a tap.
     */
    private var downTime: Long = 0

    /**
     * Lower and upper standard values per week, index 0 being week 13. onDraw reads maxCurveValues
     * with the indexes of minCurveValues, so it needs at least as many entries.
     */
    val minCurveValues = mutableListOf<Float>()
    val maxCurveValues = mutableListOf<Float>()
    /**
     * User reports. Curves, dots and the bubble take neighbours by list position, so the list is
     * expected in ascending week order.
     */
    val reportFiles = mutableListOf<AntenatalFile>()

    /**
     * Called when a tap selects a report, with the current chartType and that report.
     */
    var onClickListener: ((type: Int, file: AntenatalFile) -> Unit)? = null
    var onYScaleValueListener: ((yScaleSpaceValue: Int, valuePerStep: Int) -> Unit)? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.run {
            // 画网格
            paint.reset()
            paint.style = Paint.Style.STROKE
            paint.isAntiAlias = true
            paint.strokeWidth = dpToPx(0.5f)
            paint.color = ContextCompat.getColor(context, R.color.color_F7EAFE)
            val width = this@ReportRecordChartView.width.toFloat()
            // Six grid lines from yStartValue up to topMargin, yScaleSpaceValue apart. valueToY
            // maps yBaseValue to the top one and yBaseValue - 5 * valuePerStep to the bottom one.
            drawLine(0f, yStartValue, width, yStartValue, paint)
            drawLine(0f, yStartValue - 1 * yScaleSpaceValue, width, yStartValue - 1 * yScaleSpaceValue, paint)
            drawLine(0f, yStartValue - 2 * yScaleSpaceValue, width, yStartValue - 2 * yScaleSpaceValue, paint)
            drawLine(0f, yStartValue - 3 * yScaleSpaceValue, width, yStartValue - 3 * yScaleSpaceValue, paint)
            drawLine(0f, yStartValue - 4 * yScaleSpaceValue, width, yStartValue - 4 * yScaleSpaceValue, paint)
            drawLine(0f, yStartValue - 5 * yScaleSpaceValue, width, yStartValue - 5 * yScaleSpaceValue, paint)

            paint.reset()
            // A text size of 10sp converted to pixels, with 0.5 added as in dpToPx.
            paint.textSize = ContextProvider.appContext.resources.displayMetrics.scaledDensity * 10f + 0.5f
            paint.color = ContextCompat.getColor(context, R.color.color_7F798D)
            // 画指定的周数
            val toWeek = 27
            val fromWeek = 1
            // Labels every second week: i runs 1, 3, ..., 27, giving the text i + 13 (weeks 14,
            // 16, ..., 40). Each label is centred at i * weekWidth, the same x getPoint gives that
            // week, with its baseline one text height below the bottom grid line.
            for (i in fromWeek..toWeek step 2) {
                val text = "${i + fromWeek + 12}周"
                val measureText = paint.measureText(text)
                val startX = i * weekWidth - measureText / 2
                val fontMetrics = paint.fontMetrics
                val baseLineY = fontMetrics.bottom - fontMetrics.top
                drawText(text, startX, yStartValue + baseLineY, paint)
            }

            // 画最小值下面的曲线部分
            val pathMin = Path()
            // Builds one outline for the standard band: forward along the minimum curve, then back
            // along the maximum curve, so filling it shades the area between them.
            val listSizeMin = minCurveValues.size - 1
            for (i in 0..listSizeMin) {
                val endPointX = getPointAtIndex(i, minCurveValues[i])
                val prePointX = if (i - 1 >= 0) getPointAtIndex(i - 1, minCurveValues[i - 1]) else endPointX
                val prePointY = if (i - 2 >= 0) getPointAtIndex(i - 2, minCurveValues[i - 2]) else prePointX
                val nextPoint = if (i + 1 <= listSizeMin) getPointAtIndex(i + 1, minCurveValues[i + 1]) else endPointX
                if (i == 0) {
                    pathMin.moveTo(endPointX.x, endPointX.y)
                } else {
                    // Example with points (0,100), (10,80), (20,70) at i = 1. The point two back
                    // falls back to (0,100), so preX = 10 and preY = -20, giving a first control
                    // point of (1.8, 96.4). sufX = 20 and sufY = -30 give the second, (6.4, 85.4).
                    val preX = endPointX.x - prePointY.x
                    val preY = endPointX.y - prePointY.y
                    val sufX = nextPoint.x - prePointX.x
                    val sufY = nextPoint.y - prePointX.y
                    // The first control point follows the chord from two points back and the
                    // second follows the chord to the next point, both scaled by 0.18. At the
                    // start, missing neighbours fall back to the nearer point. At the last point,
                    // the next point falls back to the current one.
                    val preControlPoint = PointF(prePointX.x + preX * 0.18f, prePointX.y + preY * 0.18f)
                    val sufControlPoint = PointF(endPointX.x - sufX * 0.18f, endPointX.y - sufY * 0.18f)
                    pathMin.cubicTo(preControlPoint.x, preControlPoint.y, sufControlPoint.x, sufControlPoint.y, endPointX.x, endPointX.y)
                }
            }
            // 画最大值上面的曲线部分
            for (i in listSizeMin downTo 0) {
                val endPoint = getPointAtIndex(i, maxCurveValues[i])
                val nextEndPoint = if (i + 1 <= listSizeMin) getPointAtIndex(i + 1, maxCurveValues[i + 1]) else endPoint
                val nextEndPointY = if (i + 2 <= listSizeMin) getPointAtIndex(i + 2, maxCurveValues[i + 2]) else nextEndPoint
                val prePoint = if (i - 1 >= 0) getPointAtIndex(i - 1, maxCurveValues[i - 1]) else endPoint
                if (listSizeMin == i) {
                    pathMin.lineTo(endPoint.x, endPoint.y)
                } else {
                    val preX = endPoint.x - nextEndPointY.x
                    val preY = endPoint.y - nextEndPointY.y
                    val sufX = prePoint.x - nextEndPoint.x
                    val sufY = prePoint.y - nextEndPoint.y
                    // 上面的贝塞尔曲线
                    val preControlPoint2 = PointF(nextEndPoint.x + preX * 0.18f, nextEndPoint.y + preY * 0.18f)
                    val sufControlPoint2 = PointF(endPoint.x - sufX * 0.18f, endPoint.y - sufY * 0.18f)
                    pathMin.cubicTo(preControlPoint2.x, preControlPoint2.y, sufControlPoint2.x, sufControlPoint2.y, endPoint.x, endPoint.y)
                }
            }
            // 标准值的阴影
            paint.reset()
            paint.style = Paint.Style.FILL
            paint.isAntiAlias = true
            paint.color = ContextCompat.getColor(context, R.color.color_0D0E35BF)
            // Fill mode closes the outline implicitly, from the first maximum point back to the
            // first minimum point.
            drawPath(pathMin, paint)

            if (reportFiles.isNotEmpty()) {
                // 用户实际数值的曲线
                val curvePath = Path()
                val listSize1 = reportFiles.size - 1
                // Same Bezier scheme as the band, but x comes from each report's own week through
                // getPoint, so gaps between reports stay proportional to the weeks between them.
                reportFiles.forEachIndexed { index, report ->
                    val currentPoint = getPoint(report.week, getChartValue(report))
                    val prevPoint =
                        if (index - 1 >= 0) getPoint(reportFiles[index - 1].week, getChartValue(reportFiles[index - 1])) else currentPoint
                    val prev2Point =
                        if (index - 2 >= 0) getPoint(reportFiles[index - 2].week, getChartValue(reportFiles[index - 2])) else prevPoint
                    val nextPoint =
                        if (index + 1 <= listSize1) getPoint(reportFiles[index + 1].week, getChartValue(reportFiles[index + 1])) else currentPoint
                    if (index == 0) {
                        curvePath.moveTo(currentPoint.x, currentPoint.y)
                    } else {
                        // 控制点0.18
                        val controlVectorX = currentPoint.x - prev2Point.x
                        val controlVectorY = currentPoint.y - prev2Point.y
                        val controlVectorX2 = nextPoint.x - prevPoint.x
                        val controlVectorY2 = nextPoint.y - prevPoint.y
                        val controlPoint1 = PointF(prevPoint.x + controlVectorX * 0.18f, prevPoint.y + controlVectorY * 0.18f)
                        val controlPoint2 = PointF(currentPoint.x - controlVectorX2 * 0.18f, currentPoint.y - controlVectorY2 * 0.18f)
                        curvePath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, currentPoint.x, currentPoint.y)
                    }
                }

                paint.reset()
                paint.color = ContextCompat.getColor(context, R.color.color_B68AEA)
                paint.isAntiAlias = true
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = DisplayUtils.dpToPx(3f).toFloat()
                drawPath(curvePath, paint)
            }

            // 画点
            if (reportFiles.isNotEmpty()) {
                // initPaint hands back this view's shared paint, reset to a purple fill, so the
                // grid, band and curve settings are gone after this call.
                val circlePaint = initPaint(this@ReportRecordChartView)
                val circleRadius = dpToPx(4f)
                reportFiles.forEach { reportFile: AntenatalFile ->
                    val point = getPoint(reportFile.week, getChartValue(reportFile))
                    drawCircle(point.x, point.y, circleRadius, circlePaint)
                }
            }

            // 画选中week的大圆点
            val includeWeek = reportFiles.firstOrNull { it.week == selectedWeek } ?: return
            // The return above ends onDraw when no report matches selectedWeek. The marker is a
            // 6dp purple disc with a 3dp white centre, drawn with the same shared paint
            // recoloured.
            val center = getPoint(selectedWeek, getChartValue(includeWeek))
            val paint1 = initPaint(this@ReportRecordChartView)
            val radius1 = dpToPx(6f)
            drawCircle(center.x, center.y, radius1, paint1)
            // 白圆点
            paint1.color = ContextCompat.getColor(context, R.color.color_FFFFFF)
            drawCircle(center.x, center.y, dpToPx(3f), paint1)

            // 选中week之前最近的一次报告
            val nextWeek = reportFiles.lastOrNull { it.week < selectedWeek } ?: return
            // Reached only when an earlier report exists. nextWeek is the last report before
            // selectedWeek in list order, and the bubble shows the selected value minus that one.
            // It is skipped when the gain is below 0.1, which includes any decrease.
            val includeFile = includeWeek
            // 上下周的差值
            val difference = getChartValue(includeFile) - getChartValue(nextWeek)
            // 差值不小于0.1才画变化指示
            if (difference < 0.1) return
            // chartType picks the wording and unit: 0 is grams of weight, and 1 to 4 are
            // centimetres of the other measures. Any other type gives empty text.
            val text = when (chartType) {
                0 -> {
                    "宝宝变重了${String.format("%.1f", difference)}g~"
                }
                1 -> {
                    "宝宝腹围长大了${String.format("%.1f", difference)}cm~"
                }
                2 -> {
                    "宝宝头围长大了${String.format("%.1f", difference)}cm~"
                }
                3 -> {
                    "宝宝股骨长长大了${String.format("%.1f", difference)}cm~"
                }
                4 -> {
                    "宝宝双顶径长大了${String.format("%.1f", difference)}cm~"
                }
                else -> ""
            }
            // The bubble is an inflated layout rendered off screen into a bitmap on every onDraw,
            // then drawn onto this canvas.
            val binding = AntenatalChartViewFlowViewBinding.inflate(LayoutInflater.from(context))
            binding.tvText.text = text
            // At week 40 the pointer triangle moves to the end of the bubble, matching the offsetX
            // shift below.
            if (40 == includeFile.week) {
                val layoutParams = binding.ivTriangle.layoutParams as LinearLayout.LayoutParams
                layoutParams.gravity = Gravity.END
                layoutParams.marginEnd = (weekWidth - dpToPx(3f)).toInt()
            }

            var measuredWidth = 0
            var measuredHeight = 0

            // layout must follow measure so the children get positions before draw. Every measure
            // uses an unspecified size, so the bubble takes its natural size.
            binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            binding.root.let {
                it.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                measuredWidth = it.measuredWidth
                it.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                measuredHeight = it.measuredHeight
                it.requestLayout()
                it.invalidate(0, 0, measuredWidth, measuredHeight) // 绘制布局
                it.layout(0, 0, measuredWidth, measuredHeight) // 更新布局位置

            }
            val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            val bmpCanvas = Canvas(bitmap)
            binding.root.draw(bmpCanvas)  //将布局绘制在Bitmap的Canvas上

            val src = Rect(0, 0, binding.root.measuredWidth, binding.root.measuredHeight)
            // 为了让选中的40周对齐选择指示器，在宽度上进行偏移
            val offsetX = if (40 == includeFile.week) (binding.root.measuredWidth / 2f - weekWidth) else 0f
            // The bubble's bottom sits 8dp above the point, and it is normally centred on it. At
            // week 40 the shift makes left = center.x - w + weekWidth, so the right edge is 27 *
            // weekWidth + weekWidth, exactly the view's right edge.
            val dst = RectF(
                center.x - binding.root.measuredWidth / 2 - offsetX, // left
                center.y - dpToPx(8f) - binding.root.measuredHeight, // top
                center.x - binding.root.measuredWidth / 2 - offsetX + binding.root.measuredWidth, // right
                center.y - dpToPx(8f) - binding.root.measuredHeight + binding.root.measuredHeight, // bottom
            )
            drawBitmap(bitmap, src, dst, Paint())
            // A new bitmap is made on every onDraw, and this one is released once drawn.
            bitmap.recycle()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                // Stopping the scroller lets a new touch catch a running fling.
                flingRunnable.scroller.abortAnimation()
                downTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves left, which scrolls toward later weeks. Small
                // moves add up until they pass the slop, so each applied step is larger than
                // touchSlop.
                val deltaX = lastTouchX - event.x
                if (abs(deltaX) > touchSlopLazy) {
                    scrollBy(clampScrollDelta(deltaX), 0)
                    lastTouchX = event.x
                    dragging = true
                }
            }
            MotionEvent.ACTION_UP -> {
                // Velocity in pixels per second, capped at the system maximum.
                velocityTracker?.computeCurrentVelocity(1000, maxFlingVelocityLazy.toFloat())
                val velocityX = velocityTracker?.xVelocity ?: 0f
                if (abs(velocityX) > minFlingVelocityLazy) {
                    // scrollerLimit is the largest allowed scrollX. FlingRunnable applies the
                    // scroller's movement inverted, so scrollX = 2 * start - scrollerPosition, and
                    // these bounds map back to scrollX from 0 to scrollerLimit. Example: start 100
                    // and limit 500 give bounds -300 and 200, which map to scrollX 500 and 0.
                    val scrollerLimit = width - rightPadding
                    flingRunnable.apply {
                        lastScrollX = scrollX
                        scroller.abortAnimation()
                        scroller.fling(
                            scrollX,
                            0,
                            velocityX.toInt(),
                            0,
                            2 * scrollX - scrollerLimit,
                            2 * scrollX,
                            0,
                            0
                        )
                        post(this)
                    }
                }
                // Rescales Y for the position at release; a fling rescales again when it stops.
                animateToScroll(scrollX)
                // 处理点击事件
                if (!dragging && System.currentTimeMillis() - downTime < 250) {
                    // Adding the scroll offsets turns touch coordinates into content coordinates,
                    // the space getPoint uses.
                    val pointClickX = event.x + scrollX
                    val pointClickY = event.y + scrollY

                    // 四舍五入
                    val index = (pointClickX / weekWidth + 0.5f).toInt() + 13
                    val report = reportFiles.firstOrNull { it.week  == index }
                    if (report != null) {
                        // 点击区域上下扩展 半个weekWidth 的距离
                        val pointY = valueToY(getChartValue(report))
                        // A hit needs the tap within half a weekWidth above or below the report's
                        // point; x is already matched by the rounding.
                        if (pointClickY <= pointY + weekWidth * 0.5f && pointClickY >= pointY - weekWidth * 0.5f) {
                            selectedWeek = index
                            onClickListener?.invoke(chartType, report)
                            invalidate()
                        }
                    }
                }

                dragging = false
                velocityTracker?.recycle()
                velocityTracker = null
            }
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                velocityTracker?.recycle()
                velocityTracker = null
            }
        }
        // Returning true keeps this view receiving the rest of each gesture.
        return true
    }

    /**
     * Converts dp with the app context's density; the 0.5 offset stays in the Float result instead
     * of being used for rounding.
     */
    private fun dpToPx(dp: Float): Float {
        val scale = ContextProvider.appContext.resources.displayMetrics.density
        return dp * scale + 0.5f
    }

    /**
     * 滑动过程中，不允许外层滑动
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // dragging becomes true inside onTouchEvent during a move, so parents are blocked from
        // intercepting from the next event onward.
        if (dragging) {
            // 拖动时请求父容器不要拦截触摸事件
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(event)
    }

    // 当scrollX<0时，另scrollX=0 超过mScrollMax，另scrollX=mScrollMax
    private fun clampScrollDelta(delta: Float): Int {
        // Returns a delta that keeps scrollX between 0 and width - rightPadding. Example: at
        // scrollX 10, a delta of -30 returns -10, landing at 0. Deltas inside the range are
        // truncated toward zero.
        return when {
            scrollX + delta < 0 -> -scrollX
            scrollX + delta + rightPadding > width -> width - rightPadding - scrollX
            else -> delta.toInt()
        }
    }

    inner class FlingRunnable : Runnable {
        /**
         * Built on first use with flywheel off, so a new fling does not add to the speed of a
         * running one.
         */
        private val scrollerDelegate: Scroller by lazy { Scroller(this@ReportRecordChartView.context, null, false) }

        /**
         * Scroller position already applied; run turns each change into an opposite scrollBy.
         */
        var lastScrollX = 0
        override fun run() {
            // Each frame applies the scroller's progress and reposts itself until the fling ends
            // or scrollX reaches either edge, then rescales Y. When computeScrollOffset reports
            // the scroller finished, nothing runs, the rescale included.
            if (scroller.computeScrollOffset()) {
                val currentX = scroller.currX
                val diff = lastScrollX - currentX
                if (diff != 0) {
                    scrollBy(clampScrollDelta(diff.toFloat()), 0)
                    lastScrollX = currentX
                }
                if (!scroller.isFinished && (scrollX != 0) && (scrollX + rightPadding < width)) {
                    post(this@FlingRunnable)
                } else {
                    animateToScroll(scrollX)
                }
            }
        }

        val scroller: Scroller
            get() = scrollerDelegate
    }

    /**
     * 根据滑动位置，以动画更新Y轴刻度
     */
    fun animateToScroll(scrollX: Int) {
        // Without standard values there is nothing to scale from.
        if (minCurveValues.isEmpty()) return

        // Integer division counts the first visible slot from 1, and the visible weeks are start +
        // 13 to start + 24, twelve weeks.
        val startPosition = scrollX / weekWidth + 1
        // 显示周数的开始结束的下标是[currentStartPosition,currentStartPosition+12)
        currentStartPosition = startPosition

        Log.e("CMD", "currentStartPosition=$currentStartPosition")
        // The standard range near the window edges seeds the scale. The minimum is read at start -
        // 1, or index 1 when start is 1. The maximum is read at start + 11, dropping to start + 10
        // past the list end.
        var newMinValue = minCurveValues[if (currentStartPosition > 1) currentStartPosition - 1 else currentStartPosition]
        var newMaxValue = maxCurveValues[if (currentStartPosition + 11 < maxCurveValues.size) currentStartPosition + 11 else currentStartPosition + 11 - 1]
        // Sentinels: 0 for the user maximum and Float.MAX_VALUE for the user minimum leave the
        // standard range unchanged when no report falls in the window.
        var maxValueByUser = 0f
        var minValueByUser = Float.MAX_VALUE
        for (report in reportFiles) {
            // 获取用户周数数据中的最大值和最小值（只获取当前周范围内的）
            if (currentStartPosition + 13 <= report.week && report.week <= currentStartPosition + 13 + 11) {
                maxValueByUser = max(getChartValue(report), maxValueByUser)
                minValueByUser = min(getChartValue(report), minValueByUser)
            }
        }
        // 打印当前显示的周数范围
        Log.e("CMD", "[${currentStartPosition + 13},${currentStartPosition + 13 + 11}]")
        newMaxValue = max(newMaxValue, maxValueByUser)
        newMinValue = min(newMinValue, minValueByUser)

        // These caps match getChartValue, so the axis top never exceeds the largest value a report
        // can have.
        when (chartType) {
            0 -> {
                newMaxValue = min(newMaxValue, 4500f) // 体重最多达到4500g
            }
            1, 2 -> {
                newMaxValue = min(newMaxValue, 50f) // 腹围、头围最多达到50cm
            }
            3 -> {
                newMaxValue = min(newMaxValue, 15f) // 股骨长最多达到15cm
            }
            4 -> {
                newMaxValue = min(newMaxValue, 14f) // 双顶径最多达到14cm
            }
        }
        // Five grid steps hold the range with margin: step = ceil(range / 3.6666665), and the top
        // value sits two thirds of a step above the maximum, rounded up. Example: min 20 and max
        // 35 give step ceil(4.09) = 5 and base ceil(38.33) = 39, so the axis spans 14 to 39.
        val yScaleValue = ceil((newMaxValue - newMinValue) / 3.6666665f).toInt()
        val newBaseValue = ceil(yScaleValue * 2 / 3f + newMaxValue).toInt()

        // Animates from the current valuePerStep to the new step over 400ms;
        // ChartAnimatorUpdateListener receives the target step and base value.
        ValueAnimator.ofInt(valuePerStep, yScaleValue).apply {
            // Y轴刻度值更改之间的动画
            this.duration = 400
            addUpdateListener(ChartAnimatorUpdateListener(this@ReportRecordChartView, yScaleValue, newBaseValue))
        }.start()
    }

    // 标准曲线下标对应的点（下标0为第13周）
    fun getPointAtIndex(index: Int, y: Float): PointF {
        return getPoint(index + 13, y)
    }

    // 值获取点
    fun getPoint(week: Int, value: Float): PointF {
        val point = PointF()
        // Weeks below 14 are pinned to x 0, and week 40 lands at 27 * weekWidth, one slot inside
        // the view's 28-slot width.
        point.x = if (week < 14) 0f else (week - 13f) * weekWidth  // 此周数不在绘制范围内时
        point.y = valueToY(value)
        return point
    }

    // 值获取y坐标
    fun valueToY(value: Float): Float {
        // Linear map: yBaseValue - 5 * valuePerStep lands on yStartValue, and each valuePerStep
        // above that rises one yScaleSpaceValue. Example: base 39 and step 5 put value 14 on the
        // bottom line and 24 two lines up.
        return yStartValue - (value - (yBaseValue - 5 * valuePerStep)) / valuePerStep * yScaleSpaceValue
    }

    // 按图表类型取报告中的数值并限制最大值，未知类型返回0
    fun getChartValue(report: AntenatalFile): Float {
        // Circumference and length fields are divided by 10 before capping, and the caps equal
        // those animateToScroll applies to the axis.
        return when (chartType) {
            1 -> min(report.ac / 10f, 50f)
            3 -> min(report.fl / 10f, 15f)
            2 -> min(report.hc / 10f, 50f)
            0 -> min(report.babyweight.toFloat(), 4500f)
            4 -> min(report.bpd / 10f, 14f)
            else -> 0f
        }
    }

    /**
     * First visible week slot, set by animateToScroll from scrollX.
     */
    private var currentStartPosition: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the measured height but widens the view to 28 week slots, more than the visible
        // area, which is what allows horizontal scrolling. The largest scroll is this width minus
        // rightPadding.
        setMeasuredDimension(weekWidth * 28, measuredHeight)
    }

    companion object {

        // 每周宝宝头围（cm）参考标准
        val hcMinStandard = lazy {
            // Each standard is a lazily built list from one column of PercentileTable entries in
            // iteration order. It gets a week-13 value prepended and a week-40 value appended, so
            // index 0 is week 13 as getPointAtIndex expects. Built once in the companion, it is
            // shared by every chart.
            PercentileTable.percentileTable.map { it.value[0] / 100f }
                .toMutableList()
                .also {
                    it.add(0, 6f)// 13 week
                    it.add(31.74f) // 40 week
                }
        }
        /**
         * Columns pair up as lower and upper bounds: 0 and 1 for hc, 2 and 3 for bpd, 4 and 5 for
         * ac, 6 and 7 for fl, 8 and 9 for weight.
         */
        val hcMaxStandard = lazy {
            PercentileTable.percentileTable.map { it.value[1] / 100f }
                .toMutableList().also {
                    it.add(0, 9f)// 13 week
                    it.add(35.05f) // 40 week
                }
        }

        // 每周B超双顶径($BPD)参考标准
        val bpdMinStandard = lazy {
            PercentileTable.percentileTable.map { it.value[2] / 100f }
                .toMutableList()
                .also {
                    it.add(0, 1f)// 13 week
                    it.add(8.99f) // 40 week
                }
        }
        val bpdMaxStandard = lazy {
            PercentileTable.percentileTable.map { it.value[3] / 100f }
                .toMutableList()
                .also {
                    it.add(0, 2f)// 13 week
                    it.add(9.99f) // 40 week
                }
        }

        // 每周宝宝腹围($AC)参考标准
        val acMinStandard = lazy {
            PercentileTable.percentileTable.map { it.value[4] / 100f }
                .toMutableList()
                .also {
                    it.add(0, 5f)// 13 week
                    it.add(32.11f) // 40 week
                }
        }
        val acMaxStandard = lazy {
            PercentileTable.percentileTable.map { it.value[5] / 100f }
                .toMutableList()
                .also {
                    it.add(0, 7f)// 13 week
                    it.add(37.85f) // 40 week
                }
        }

        // 每周宝宝股骨长($FL)参考标准
        val flMinStandard = lazy {
            PercentileTable.percentileTable.map { it.value[6] / 100f }
                .toMutableList()
                .also {
                    it.add(0, 0.5f)// 13 week
                    it.add(6.80f) // 40 week
                }
        }
        val flMaxStandard = lazy {
            PercentileTable.percentileTable.map { it.value[7] / 100f }
                .toMutableList()
                .also {
                    it.add(0, 1f)// 13 week
                    it.add(7.62f) // 40 week
                }
        }

        // 每周宝宝体重($EFW)参考标准
        val nichdMinStandard = lazy {
            // Weight columns are used as they are, without the division by 100 applied to the
            // other columns.
            PercentileTable.percentileTable.map { it.value[8].toFloat() }
                .toMutableList()
                .also {
                    it.add(0, 20f)// 13 week
                    it.add(2873f) // 40 week
                }
        }
        val nichdMaxStandard = lazy {
            PercentileTable.percentileTable.map { it.value[9].toFloat() }
                .toMutableList()
                .also {
                    it.add(0, 50f)// 13 week
                    it.add(4105f) // 40 week
                }
        }

        /**
         * Hands back the given view's own paint after a reset, not a new Paint, so anything drawn
         * before must not rely on its earlier settings.
         */
        fun initPaint(view: ReportRecordChartView): Paint {
            val paint = view.paint
            paint.reset()
            paint.style = Paint.Style.FILL
            paint.isAntiAlias = true
            paint.color = ContextCompat.getColor(view.context, R.color.color_B68AEA)
            return paint
        }
    }
}
