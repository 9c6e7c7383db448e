/*
 * One labelled input row with a numeric value field and a unit label. Layout attributes set the
 * title, the subtitle and whether the bottom divider shows. setValue formats a number into the
 * field, and setUnit switches between the unit text and its hint. The unit, hint and triangle all
 * forward taps to one listener, and getValue and getUnit read the current text back as entered.
 */
package com.evnotra.tfyy.ui.hcgtrend.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.HcgRecordItemInputViewBinding;

import util.StringFormatUtils;

import placement.StrategyFactory;

public final class HcgRecordItemInputView extends ConstraintLayout {
    public final HcgRecordItemInputViewBinding binding;

    public HcgRecordItemInputView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        StrategyFactory.checkParameterNotNull(context, "context");
        HcgRecordItemInputViewBinding inflate = HcgRecordItemInputViewBinding.inflate(LayoutInflater.from(context), this);
        StrategyFactory.checkNotNullMessage(inflate, "inflate(LayoutInflater.from(context), this)");
        this.binding = inflate;
        // Attribute 0 controls the bottom line and defaults to visible, 2 is the title and 1 the
        // subtitle. The array is recycled after reading, as TypedArray requires.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.HcgRecordItemInputView);
        View view = inflate.vBottomLine;
        StrategyFactory.checkNotNullMessage(view, "binding.vBottomLine");
        view.setVisibility(obtainStyledAttributes.getBoolean(0, true) ? 0 : 4);
        inflate.tvTitle.setText(obtainStyledAttributes.getString(2));
        inflate.tvSubTitle.setText(obtainStyledAttributes.getString(1));
        obtainStyledAttributes.recycle();
    }

    public final String getUnit() {
        return this.binding.tvItemUnit.getText().toString();
    }

    public final String getValue() {
        return this.binding.etItemValue.getText().toString();
    }

    /**
     * Replaces the input filters on the value field, so filters already set there are dropped.
     */
    public final void setFilters(InputFilter[] inputFilterArr) {
        StrategyFactory.checkParameterNotNull(inputFilterArr, "filters");
        this.binding.etItemValue.setFilters(inputFilterArr);
    }

    /**
     * All three views get the same listener, so a tap on any of them does the same thing.
     */
    public final void setOnUnitClickCallback(View.OnClickListener onClickListener) {
        this.binding.tvItemUnit.setOnClickListener(onClickListener);
        this.binding.tvItemUnitHint.setOnClickListener(onClickListener);
        this.binding.ivTriangle.setOnClickListener(onClickListener);
    }

    /**
     * A null, zero or negative value leaves the field empty. Whole numbers drop the fraction, so
     * 5.0 becomes "5". 12.5 casts to 12, fails the equality and is formatted by getFormatFloat,
     * and values beyond int range fail it the same way. If formatting throws, the field shows
     * "0.00" and the error is logged.
     */
    public final void setValue(Float value) {
        String str = "";
        if (value != null && value.floatValue() > 0.0f) {
            float floatValue = value.floatValue();
            if (floatValue == ((float) ((int) floatValue))) {
                str = String.valueOf((int) floatValue);
            } else {
                try {
                    str = StringFormatUtils.getFormatFloat(String.valueOf(floatValue));
                } catch (Exception e) {
                    Log.e("h", new StringBuilder("Exception: ").append(e.getMessage()).toString());
                    str = "0.00";
                }
            }
        }
        this.binding.etItemValue.setText(str);
    }

    /**
     * Sets the value first, then the unit; neither call depends on the other.
     */
    public final void setValueAndUnit(Float value, String unit) {
        setValue(value);
        setUnit(unit);
    }

    public final void setUnit(String unit) {
        this.binding.tvItemUnit.setText(unit);
        View view = this.binding.tvItemUnit;
        StrategyFactory.checkNotNullMessage(view, "binding.tvItemUnit");
        // A null or empty unit hides the unit view and, through the check below, shows the hint;
        // any other unit shows the unit and hides the hint.
        boolean isEmpty = unit == null || unit.length() == 0;
        view.setVisibility(isEmpty ? 4 : 0);
        View hintView = this.binding.tvItemUnitHint;
        StrategyFactory.checkNotNullMessage(hintView, "binding.tvItemUnitHint");
        View unitView = this.binding.tvItemUnit;
        StrategyFactory.checkNotNullMessage(unitView, "binding.tvItemUnit");
        // The hint is shown only while the unit itself is hidden
        hintView.setVisibility(unitView.getVisibility() != 4 ? 4 : 0);
    }
}
