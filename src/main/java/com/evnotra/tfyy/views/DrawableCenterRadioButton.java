/*
 * Draws a radio button whose compound drawable and text are centered together as one block,
 * instead of sitting against the edges. Before the normal drawing, onDraw measures the text, the
 * drawable and the drawable padding. For a left or right drawable it then shifts the canvas by
 * half of the free width. For a top or bottom drawable it sets padding to half of the free height.
 */
package com.evnotra.tfyy.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRadioButton;

import androidx.appcompat.R;

/**
 * 图标与文字整体居中的 RadioButton
 */
public final class DrawableCenterRadioButton extends AppCompatRadioButton {

    public DrawableCenterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.radioButtonStyle);
        // Only vertical centering is set, so the text starts at the left and the canvas shift in
        // onDraw alone centers it horizontally; horizontal gravity as well would move the content
        // twice.
        setGravity(Gravity.CENTER_VERTICAL); // 重要!!!
    }

    @Override
    public final void onDraw(Canvas canvas) {

        Drawable[] drawables = getCompoundDrawables(); // drawableLeft:0,drawableTop:1,drawableRight:2,drawableBottom:3

        // 左边水平居中 (drawableLeft)
        Drawable drawableLeft = drawables[0];
        if (drawableLeft != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();

            float textPlusImgWidth = textWidth + drawableLeft.getIntrinsicWidth() + drawablePadding;

            // A shift of half the free width centers the block: for example width 200, text 60,
            // icon 24 and padding 8 make 92, so the shift is 54 px.
            canvas.translate((getWidth() - textPlusImgWidth) / 2, 0);
        }

        // 右边水平居中 (drawableRight)
        Drawable drawableRight = drawables[2];
        if (drawableRight != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();

            float textPlusImgWidth = textWidth + drawableRight.getIntrinsicWidth() + drawablePadding;
            // The free width becomes right padding, and left padding drops to zero, so the content
            // starts at the left edge before the shift; with the numbers above, that is 108 px of
            // padding and then a 54 px shift.
            setPadding(0, 0, (int) (getWidth() - textPlusImgWidth), 0);

            canvas.translate((getWidth() - textPlusImgWidth) / 2, 0);
        }

        // 上边垂直居中 (drawableTop)
        Drawable drawableTop = drawables[1];
        if (drawableTop != null) {
            float textHeight = getPaint().getFontSpacing();
            int drawablePadding = getCompoundDrawablePadding();

            float textPlusImgHeight =
                    textHeight + drawableTop.getIntrinsicHeight() + drawablePadding;
            // Half of the free height becomes top padding, which pushes the drawable and the line
            // of text down to the vertical middle; the other three paddings are set to zero.
            setPadding(0, (int) (getHeight() - textPlusImgHeight) / 2, 0, 0);
        }

        // 下边垂直居中 (drawableBottom)
        Drawable drawableBottom = drawables[3];
        if (drawableBottom != null) {
            float textHeight = getPaint().getFontSpacing();
            int drawablePadding = getCompoundDrawablePadding();

            float textPlusImgHeight =
                    textHeight + drawableBottom.getIntrinsicHeight() + drawablePadding;
            setPadding(0, 0, 0, (int) (getHeight() - textPlusImgHeight) / 2);
        }

        // The superclass draws last, so it paints onto the shifted canvas with the padding already
        // set.
        super.onDraw(canvas);
    }
}
