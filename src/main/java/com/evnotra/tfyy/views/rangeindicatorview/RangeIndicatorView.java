/*
 * Draws a horizontal bar split into equal segments, one per RangeBarData. Each segment gets its x
 * label centered below it, and each inner boundary is labelled with that segment's rangeMax. The
 * first and last segments have rounded ends. A triangle and a bubble mark any segment flagged as
 * the indicator. onMeasure stores the size in measuredWidth and measuredHeight, and onDraw takes
 * every coordinate from those. setDataList swaps in a new list and requests layout.
 */
package com.evnotra.tfyy.views.rangeindicatorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class RangeIndicatorView extends View {
    /**
     * One Paint is used for every shape and text; each step sets its color first, and the 1 dp
     * stroke width set for the indicator line stays for later draws.
     */
    public Paint paint;

    /**
     * Stored in onMeasure, and onDraw reads these instead of getWidth and getHeight, so drawing
     * relies on a measure pass having run.
     */
    public int measuredWidth;
    public int measuredHeight;

    // 柱子宽度
    public int barWidth = dpToPx(100);
    // 柱子圆角
    public int barRadius = dpToPx(10);
    // 柱子间距离
    public int barGap = dpToPx(1);

    // X轴文字文字尺寸
    public int xLabelTextSize;
    // X轴文字区高度
    public int labelAreaHeight;

    // 控件距离左右两边的间隔
    public int startPadding;
    /**
     * Both start at 12 dp; onDraw places the bars from startPadding and sizes them using
     * endPadding.
     */
    public int endPadding;

    /**
     * onDraw treats a null list as empty, so setDataList(null) just draws nothing.
     */
    public ArrayList<RangeBarData> dataList;

    public RangeIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // labelAreaHeight starts at 0, so this call sets it to the 12 sp text size plus 4 dp.
        setXLabelTextSize(12); // sp
        startPadding = dpToPx(12);
        endPadding = dpToPx(12);
        /**
         * init paint
         */
        paint = new Paint();
        paint.setAntiAlias(true); // 抗锯齿
        paint.setStrokeWidth(1);
        paint.setTextAlign(Paint.Align.CENTER); // 文字居中
        paint.setStyle(Paint.Style.FILL);

        /**
         * init data list
         */
        dataList = new ArrayList<RangeBarData>();

        setPadding(dpToPx(12), 0, dpToPx(12), 0);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        int dataSize = dataList != null ? dataList.size() : 0;
        // 根据数据量SIZE调整柱子宽度
        if (dataSize > 0) {
            // Segments share the width equally after the paddings and gaps; with width 600,
            // endPadding 24, gap 2 and 3 items, each bar is (600 - 48 - 4) / 3 = 182 px.
            barWidth = (measuredWidth - (endPadding + endPadding) - (barGap * (dataSize - 1))) / (dataSize);
        }
        // draw
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                RangeBarData barData = dataList.get(i);
                // Left edge of segment i: with startPadding 24, bar 182 and gap 2, segment 1
                // starts at 208.
                int barPosition = startPadding + (barWidth * i) + (barGap * i);

                /**
                 * 绘制区间数值标签
                 */
                // 其他标签文字
                paint.setColor(barData.getxLabelColor());
                paint.setTextSize(xLabelTextSize);
                // The baseline sits half of the spare label-area height above the bottom; at
                // density 2 the text is 24 px and the area 32, so on a 112 px view it falls at
                // 108.
                canvas.drawText(barData.getxLabel(), barPosition + barWidth / 2, measuredHeight - (labelAreaHeight - xLabelTextSize) / 2, paint);
                // 尾数值文字
                if (i != dataList.size() - 1) {
                    // Each segment except the last prints its rangeMax centered on its right edge,
                    // which marks the boundary with the next segment.
                    canvas.drawText(String.valueOf(barData.getRangeMax()), barPosition + barWidth, measuredHeight - (labelAreaHeight - xLabelTextSize) / 2, paint);
                }

                /**
                 * 绘制区间底条
                 */
                paint.setColor(barData.getBarBackgroundColor()); // 设置绘制颜色
                // The strip is barRadius tall and sits just above the label area. The first
                // segment draws a left half-circle in a box barRadius wide, with a rectangle
                // starting at the box's center to give a rounded start.
                if (i == 0) { // 起始
                    // drawCircle
                    RectF rectF1 = new RectF(barPosition, measuredHeight - barRadius - labelAreaHeight, barPosition + barRadius, measuredHeight - labelAreaHeight);
                    canvas.drawArc(rectF1, 90, 180, true, paint);
                    // drawRect
                    RectF rectF2 = new RectF(barPosition + barRadius / 2, measuredHeight - barRadius - labelAreaHeight, barPosition + barWidth, measuredHeight - labelAreaHeight);
                    canvas.drawRect(rectF2, paint);
                } else if (i == dataList.size() - 1) { // 结尾
                    // drawCircle
                    RectF rectF1 = new RectF(barPosition + barWidth - barRadius, measuredHeight - barRadius - labelAreaHeight, barPosition + barWidth, measuredHeight - labelAreaHeight);
                    // The last segment mirrors the first, sweeping the right half from -90 degrees
                    // and stopping the rectangle at the center of the arc's box.
                    canvas.drawArc(rectF1, -90, 180, true, paint);
                    // drawRect
                    RectF rectF2 = new RectF(barPosition, measuredHeight - barRadius - labelAreaHeight, barPosition + barWidth - barRadius / 2, measuredHeight - labelAreaHeight);
                    canvas.drawRect(rectF2, paint);
                } else { // 中间部分
                    // drawRect
                    RectF rectF2 = new RectF(barPosition, measuredHeight - barRadius - labelAreaHeight, barPosition + barWidth, measuredHeight - labelAreaHeight);
                    canvas.drawRect(rectF2, paint);
                }

                /**
                 * 绘制指示器
                 */
                if (barData.isIndicator()) {

                    // 绘制指示的位置
                    float indicatorPosition;
                    // On the last segment the marker always sits at the middle, whatever
                    // indicatorValue is.
                    if (i == dataList.size() - 1) { // 当是最后一个指示器; 当指示在最后一个区间的固定值处, 默认给区间宽度的"中点"
                        indicatorPosition = barWidth / 2;
                    } else { // 当是非最后一个指示器, 通过计算取得位置坐标值
                        // The position is linear within the range: min 10, max 20, value 15 and
                        // bar 182 put the marker 91 px from the segment's left edge.
                        indicatorPosition = (barData.getIndicatorValue() - barData.getRangeMin()) * barWidth / (barData.getRangeMax() - barData.getRangeMin());
                    }

                    // path (drawTriangle)
                    Path path = new Path();
                    // The triangle's tip touches the top of the bar; its base is 6 dp higher and
                    // 12 dp wide, centered over the tip.
                    path.moveTo(barPosition + indicatorPosition, measuredHeight - labelAreaHeight - barRadius); // 此点为坐标起点
                    path.rLineTo(-dpToPx(6), -dpToPx(6));
                    path.rLineTo(dpToPx(12), 0);
                    path.close(); // 使路径闭合
                    paint.setColor(barData.getBarBackgroundColor());
                    canvas.drawPath(path, paint);

                    // label
                    String indicatorLabel = String.valueOf(barData.getIndicatorValue());
                    float textWidth = paint.measureText(indicatorLabel);
                    // The bubble is as tall as the label area plus 6 dp and spans the text width
                    // plus 6 dp on each side; its bottom edge lines up with the triangle's base.
                    int textHeight = labelAreaHeight + dpToPx(3) * 2;
                    RectF rectFLabel = new RectF(barPosition + indicatorPosition - textWidth / 2 - dpToPx(6), measuredHeight - labelAreaHeight - barRadius - dpToPx(6) - textHeight, barPosition + indicatorPosition + textWidth / 2 + dpToPx(6), measuredHeight - labelAreaHeight - barRadius - dpToPx(6));

                    canvas.drawRoundRect(rectFLabel, 10, 10, paint);
                    // label 文字
                    paint.setColor(Color.parseColor("#ffffff"));
                    // The baseline works out to 6 dp above the bubble's bottom edge, and the text
                    // uses the x-label size set earlier in the loop.
                    canvas.drawText(indicatorLabel, barPosition + indicatorPosition, measuredHeight - labelAreaHeight - barRadius - dpToPx(6) - (textHeight - labelAreaHeight), paint);
                    // label 线条指向底部
                    paint.setStrokeWidth(dpToPx(1));
                    // A white 1 dp line runs from the top of the bar to its bottom at the marker's
                    // x position.
                    canvas.drawLine(barPosition + indicatorPosition, measuredHeight - labelAreaHeight - barRadius, barPosition + indicatorPosition, measuredHeight - labelAreaHeight, paint);
                }
            }
        }


    }

    /**
     * 设置 x 轴数字文字的尺寸
     *
     * @param textSize 文字尺寸, sp
     */
    public void setXLabelTextSize(int textSize) {
        // Converts sp to px with rounding. labelAreaHeight only ever grows because of Math.max, so
        // a smaller text size keeps the larger area.
        xLabelTextSize = (int) (textSize * getResources().getDisplayMetrics().scaledDensity + 0.5f);
        // 文字区高度保证足够大, 不被截取
        labelAreaHeight = Math.max(labelAreaHeight, xLabelTextSize + dpToPx(4));
    }

    // dp to px
    public final int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; 12 dp at
        // density 2.75 is 33.5, which becomes 33.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Returns the field itself, so changes to this list show on the next draw or layout.
     */
    public ArrayList<RangeBarData> getDataList() {
        return dataList;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //当布局参数设置为wrap_content时，设置默认值
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);


        // Any width mode but EXACTLY, AT_MOST included, gives a width of 600 px; a height that is
        // not EXACTLY becomes 56 dp.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = 600;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = dpToPx(56);
        }
        measuredWidth = widthSize;
        measuredHeight = heightSize;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setDataList(ArrayList<RangeBarData> dataList) {
        // requestLayout runs measure again, and the redraw that follows recomputes barWidth for
        // the new list size.
        this.dataList = dataList;
        //请求重新布局并重绘
        this.requestLayout();
    }
}
