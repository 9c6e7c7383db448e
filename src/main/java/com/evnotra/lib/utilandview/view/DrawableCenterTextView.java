/*
 * Centres a left or right compound drawable together with its text by shifting the canvas before
 * the normal TextView drawing. Gravity CENTER_VERTICAL keeps the content at the left edge, and
 * onDraw then moves it by half the unused width.
 */
package com.evnotra.lib.utilandview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] compoundDrawables = getCompoundDrawables();
        Drawable drawableLeft = compoundDrawables[0];

        //有左图标的情况
        if (drawableLeft != null) {
            String text = getText().toString();
            Paint textPaint = getPaint();
            float textWidth = textPaint.measureText(text);
            int drawablePadding = getCompoundDrawablePadding();
            int drawableWith = drawableLeft.getIntrinsicWidth();
            float totalWidth = textWidth + drawableWith + drawablePadding;
            canvas.translate((getWidth() - totalWidth) / 2, 0);
        }
        Drawable drawableRight = compoundDrawables[2];
        if (drawableRight != null) {
            String text = getText().toString();
            Paint textPaint = getPaint();
            float textWidth = textPaint.measureText(text);
            int drawablePadding = getCompoundDrawablePadding();
            int drawableWith = drawableRight.getIntrinsicWidth();
            float totalWidth = textWidth + drawableWith + drawablePadding;
            // Setting the right padding to the unused width narrows the text area to the content
            // width, so the right drawable sits next to the text rather than at the view's edge.
            setPadding(0, 0, (int) (getWidth() - totalWidth), 0);
            canvas.translate((getWidth() - totalWidth) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
