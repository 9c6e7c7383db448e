/*
 * Header showing a record's date and period text, with left and right buttons and a warning icon.
 * updateState applies an HcgDateSwitchUiState. It sets the visibility of the buttons and the icon,
 * then swaps the text, sliding in a direction chosen by comparing the new timestamp with the one
 * kept in lastTimestamp from the previous call. Clicks go through listener objects to callbacks
 * the screen sets. setOnButtonClick fills both button fields so the handler the right-button
 * dispatcher reads stays in step with onButtonClick.
 */
package com.evnotra.tfyy.ui.hcgtrend.views;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import priririx.ClickDispatcher;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.HcgTrendDateSwitchViewBinding;

import app.prefs.CryptoUtils;

import kotlin.jvm.functions.Function1;

import util.DateUtil;


import util.DisplayUtils;

import hirondelle.date4j.DateTime;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import placement.StrategyFactory;

public final class HcgDateSwitchView extends ConstraintLayout {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Timestamp last shown; it starts at 0, so the first update uses the right-hand animations for
     * any non-negative timestamp.
     */
    public long lastTimestamp;
    public Function1<? super Boolean, Unit> onButtonClick;
    public Function1<? super View, Unit> onWarningClick;
    /** The button callback again, under the name the right-button click dispatcher reads. */
    public Function1<? super Boolean, Unit> onSwitchListener;
    public final HcgTrendDateSwitchViewBinding binding;
    /**
     * Pairs of in and out animation ids, in that order, read by updateState.
     */
    public final List<Integer> leftAnimIds;
    public final List<Integer> rightAnimIds;

    /**
     * Everything updateState needs for one record; periodInfoTxt must not be null.
     */
    public static final class HcgDateSwitchUiState {
        public final boolean showLeft;
        public final long timestamp;
        public final String periodInfoTxt;
        public final boolean showRight;
        public final boolean showWarning;

        public HcgDateSwitchUiState(boolean showLeft, long timestamp, String periodInfoTxt, boolean showRight, boolean showWarning) {
            StrategyFactory.checkParameterNotNull(periodInfoTxt, "periodInfoTxt");
            this.showLeft = showLeft;
            this.timestamp = timestamp;
            this.periodInfoTxt = periodInfoTxt;
            this.showRight = showRight;
            this.showWarning = showWarning;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HcgDateSwitchUiState)) {
                return false;
            }
            HcgDateSwitchUiState other = (HcgDateSwitchUiState) obj;
            if (this.showLeft == other.showLeft && this.timestamp == other.timestamp && StrategyFactory.areEqualNullable(this.periodInfoTxt, other.periodInfoTxt) && this.showRight == other.showRight && this.showWarning == other.showWarning) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int result = (this.showLeft ? 1 : 0) * 31;
            // Folds the 64-bit timestamp into an int the same way Long.hashCode does.
            result = (result + (int) (this.timestamp ^ this.timestamp >>> 32)) * 31;
            result = (result + this.periodInfoTxt.hashCode()) * 31;
            result = (result + (this.showRight ? 1 : 0)) * 31;
            return result + (this.showWarning ? 1 : 0);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("HcgDateSwitchUiState(showLeft=");
            builder.append(this.showLeft);
            builder.append(", timestamp=");
            builder.append(this.timestamp);
            builder.append(", periodInfoTxt=");
            builder.append(this.periodInfoTxt);
            builder.append(", showRight=");
            builder.append(this.showRight);
            builder.append(", showWarning=");
            return builder.append(this.showWarning).append(')').toString();
        }
    }

    public HcgDateSwitchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        StrategyFactory.checkParameterNotNull(context, "context");
        HcgTrendDateSwitchViewBinding inflate = HcgTrendDateSwitchViewBinding.inflate(LayoutInflater.from(context), this);
        StrategyFactory.checkNotNullMessage(inflate, "inflate(LayoutInflater.from(context), this)");
        this.binding = inflate;
        this.leftAnimIds = CollectionsKt.listOf(new Integer[]{R.anim.trans_left_in, R.anim.trans_right_out});
        this.rightAnimIds = CollectionsKt.listOf(new Integer[]{R.anim.trans_right_in, R.anim.trans_left_out});
        // The left button and the warning icon share one listener class, told apart by the second
        // argument; the right button uses its own dispatcher.
        inflate.ibLeft.setOnClickListener(new DateSwitchClickListener(this, 0));
        inflate.ibRight.setOnClickListener(new ClickDispatcher(this, 2));
        inflate.ivWarning.setOnClickListener(new DateSwitchClickListener(this, 1));
    }

    public final HcgTrendDateSwitchViewBinding getBinding() {
        return this.binding;
    }

    public final Function1<Boolean, Unit> getOnButtonClick() {
        return (Function1<Boolean, Unit>) this.onButtonClick;
    }

    public final Function1<View, Unit> getOnWarningClick() {
        return (Function1<View, Unit>) this.onWarningClick;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs pass through CryptoUtils.resolveMeasureSpec together with 240dp and
        // 50dp converted to pixels for this context.
        super.onMeasure(CryptoUtils.resolveMeasureSpec(widthMeasureSpec, DisplayUtils.dip2px(getContext(), 240.0f)), CryptoUtils.resolveMeasureSpec(heightMeasureSpec, DisplayUtils.dip2px(getContext(), 50.0f)));
    }

    public final void setOnButtonClick(Function1<? super Boolean, Unit> onButtonClick) {
        this.onButtonClick = onButtonClick;
        // Both fields must be set together, or the right button would keep calling an old or null
        // handler.
        this.onSwitchListener = onButtonClick;
    }

    public final void setOnWarningClick(Function1<? super View, Unit> onWarningClick) {
        this.onWarningClick = onWarningClick;
    }

    public final void updateState(HcgDateSwitchUiState uiState, boolean immediate) {
        StrategyFactory.checkParameterNotNull(uiState, "uiState");
        View ibLeft = this.binding.ibLeft;
        StrategyFactory.checkNotNullMessage(ibLeft, "binding.ibLeft");
        // 0 is VISIBLE and 4 is INVISIBLE, so hidden buttons keep their space in the layout; the
        // warning icon uses 8 (GONE) and frees its space.
        ibLeft.setVisibility(uiState.showLeft ? 0 : 4);
        View ibRight = this.binding.ibRight;
        StrategyFactory.checkNotNullMessage(ibRight, "binding.ibRight");
        ibRight.setVisibility(uiState.showRight ? 0 : 4);
        View ivWarning = this.binding.ivWarning;
        StrategyFactory.checkNotNullMessage(ivWarning, "binding.ivWarning");
        ivWarning.setVisibility(uiState.showWarning ? 0 : 8);
        TextSwitcher textSwitcher = this.binding.tsInfo;
        // Slide in from the left when moving to an earlier date
        List<Integer> animIds = this.lastTimestamp > uiState.timestamp ? this.leftAnimIds : this.rightAnimIds;
        textSwitcher.setInAnimation(textSwitcher.getContext(), animIds.get(0).intValue());
        textSwitcher.setOutAnimation(textSwitcher.getContext(), animIds.get(1).intValue());
        // immediate replaces the text with no animation; otherwise setText plays the animations
        // chosen above.
        if (immediate) {
            textSwitcher.setCurrentText(buildPeriodText(uiState.timestamp, uiState.periodInfoTxt));
        } else {
            textSwitcher.setText(buildPeriodText(uiState.timestamp, uiState.periodInfoTxt));
        }
        // Stored last so the next call compares against this state. For example, showing 1000 then
        // 500 slides in from the left, and a following 800 slides in from the right.
        this.lastTimestamp = uiState.timestamp;
    }

    public final CharSequence buildPeriodText(long timestamp, String periodInfo) {
        // The date is formatted as year/month/day, followed by a line break and the period text in
        // a purple tint. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text added after the span is not
        // tinted.
        DateTime dateTime = DateUtil.timestamp2DateTime(timestamp, true);
        StrategyFactory.checkNotNullMessage(dateTime, "timestamp2DateTime(timestamp, true)");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) dateTime.format("YYYY/MM/DD"));
        spannableStringBuilder.append((CharSequence) "\n");
        spannableStringBuilder.append((CharSequence) periodInfo, new ForegroundColorSpan(Color.parseColor("#B68AEA")), 33);
        return spannableStringBuilder;
    }
}
