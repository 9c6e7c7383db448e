/*
 * AppCompatTextView with a RoundDrawable background created from its attributes, so
 * setBackgroundColor and the corner setters change the drawable rather than swap it out. Clicks go
 * through a MultiClickListener that is given this view, and pressing lowers alpha unless
 * setPressedChanged(false) was called.
 */
package com.evnotra.lib.utilandview.view.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.clicks.MultiClickListener;
import round.RoundDrawable;

public class BZRoundTextView extends AppCompatTextView {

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


    public BZRoundTextView(Context context, AttributeSet attrs) {
        // The two-argument constructor, used for layout inflation, delegates here with
        // DEFAULT_STYLE.
        this(context, attrs, DEFAULT_STYLE);
    }

    public BZRoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, DEFAULT_STYLE);
        roundDrawable = RoundDrawable.create(context, attrs);
        // Padding from the layout is saved before setBackground and put back afterwards, because
        // setting the background can reset it to the drawable's padding.
        int[] paddings = new int[]{getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom()};

        setBackground(roundDrawable);

        setPadding(paddings[0], paddings[1], paddings[2], paddings[3]);
    }

    public static final int DEFAULT_STYLE = 0;

    @Override
    public void setBackgroundColor(int color) {
        // Colours the RoundDrawable so the rounded corners stay in place.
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

        // A null listener leaves any existing listener in place.
        if (l == null) {
            return;
        } else {
            super.setOnClickListener(new MultiClickListener(this, l, 1));
        }

    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);

        if (!pressedChangeEnabled) {
            return;
        }
        // Pressed state shows alpha 0.92 and release restores 1; once disabled, alpha keeps its
        // last value.
        setAlpha(pressed ? 0.92f : 1f);
    }

    public void setPressedChanged(boolean enable) {
        pressedChangeEnabled = enable;
    }
}
