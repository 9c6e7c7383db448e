/*
 * LinearLayout drawn on a RoundDrawable created from its attributes, with colour and corner
 * setters writing into that drawable. Click listeners are wrapped in an ActionClickListener that
 * receives this view, and alpha drops slightly while pressed.
 */
package com.evnotra.lib.utilandview.view.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.clicks.ActionClickListener;
import round.RoundDrawable;

public class BZRoundLinearLayout extends LinearLayout {

    public long pressTime;

    // Time of the last accepted click, read and set by the click listener.
    public long getLastClickTime() {
        return pressTime;
    }

    public void setLastClickTime(long time) {
        pressTime = time;
    }
    public boolean pressedChangeEnabled = true;

    public RoundDrawable roundDrawable;

    public BZRoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_STYLE);
        roundDrawable = RoundDrawable.create(context, attrs);
        // Padding is captured first and reapplied after setBackground, since a new background can
        // overwrite the padding given in the layout.
        int[] paddings = new int[]{getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom()};

        setBackground(roundDrawable);

        setPadding(paddings[0], paddings[1], paddings[2], paddings[3]);
    }

    public static final int DEFAULT_STYLE = 0;

    @Override
    public void setBackgroundColor(int color) {
        // Recolours the rounded drawable instead of replacing the background, which keeps the
        // corners.
        roundDrawable.setColor(color);
    }

    public void setCornerRadius(float radius) {
        roundDrawable.setCornerRadius(radius);
    }

    public void setCornerRadii(float[] radii) {
        roundDrawable.setCornerRadii(radii);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {

        // Null is ignored rather than clearing the current listener.
        if (l == null) {
            return;
        } else {
            super.setOnClickListener(new ActionClickListener(this, l, 0));
        }

    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);

        if (!pressedChangeEnabled) {
            return;
        }
        // Alpha is 0.92 while pressed and 1 otherwise; after setPressedChanged(false), alpha stays
        // at whatever it was last set to.
        setAlpha(pressed ? 0.92f : 1f);
    }

    public void setPressedChanged(boolean enable) {
        pressedChangeEnabled = enable;
    }
}
