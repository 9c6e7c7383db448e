/*
 * Shows the hCG trend summary: setData takes an HcgTrendResultUiState and fills three fields, each
 * hidden when its text is empty: the rate, a level label looked up through AnalyzeResult, and the
 * advice. The level also picks the label's background color. onMeasure routes the height spec
 * through CryptoUtils.adjustMeasureSpec with a 113dp size.
 */
package com.evnotra.tfyy.ui.hcgtrend.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.lib.utilandview.view.roundview.BZRoundTextView;
import com.evnotra.tfyy.databinding.HcgTrendResultViewBinding;
import com.evnotra.tfyy.utils.AnalyzeResult;

import app.prefs.CryptoUtils;
import util.DisplayUtils;

import java.util.Objects;

public final class HcgTrendResultView extends ConstraintLayout {

    public final HcgTrendResultViewBinding binding;

    public HcgTrendResultView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        binding = HcgTrendResultViewBinding.inflate(LayoutInflater.from(context), this);
    }

    public final void setData(HcgTrendResultUiState uiState) {
        TextView tvHcgPercent = binding.tvHcgPercent;
        // TextUtils.isEmpty treats null and the empty string alike, so either one hides the rate.
        tvHcgPercent.setVisibility(TextUtils.isEmpty(uiState.rateStr) ? GONE : VISIBLE);
        binding.tvHcgPercent.setText(uiState.rateStr);

        // The empty string goes in as the second argument, and a zero-length result hides the
        // label.
        CharSequence levelStr = AnalyzeResult.getHormoneLeverStr(uiState.level, "");
        BZRoundTextView tvHcgLevel = binding.tvHcgLevel;
        tvHcgLevel.setVisibility(levelStr.length() == 0 ? GONE : VISIBLE);
        tvHcgLevel.setText(levelStr);
        // Colors follow the same grouping as the badge in HcgRecordItemView, with 16 joining the 1
        // and 6 group and 17 joining the 2, 8 and 9 group. Levels with no case, such as 0, keep
        // white. For example, level 17 gives #18AAF3.
        String colorStr = "#FFFFFF";
        switch (uiState.level) {
            case 1:
            case 6:
            case 16:
                colorStr = "#5CD948";
                break;
            case 2:
            case 8:
            case 9:
            case 12:
            case 13:
            case 15:
            case 17:
                colorStr = "#18AAF3";
                break;
            case 3:
            case 4:
            case 5:
            case 10:
            case 11:
            case 14:
                colorStr = "#FF7EA6";
                break;
            case 7:
                colorStr = "#FFAC7A";
                break;
            default:
                break;
        }
        tvHcgLevel.setBackgroundColor(Color.parseColor(colorStr));

        TextView tvHcgAdv = binding.tvHcgAdv;
        tvHcgAdv.setVisibility(TextUtils.isEmpty(uiState.adv) ? GONE : VISIBLE);
        binding.tvHcgAdv.setText(uiState.adv);
    }

    /**
     * Value holder for setData. equals and hashCode compare all three fields, and the two strings
     * may be null.
     */
    public static final class HcgTrendResultUiState {
        public final String rateStr;
        public final int level;

        public final String adv;

        public HcgTrendResultUiState(final String rateStr, final int level,
                                     final String adv) {
            super();
            this.rateStr = rateStr;
            this.level = level;
            this.adv = adv;
        }

        @Override
        public final String toString() {
            return "HcgTrendResultUiState(rateStr=" + rateStr + ", " +
                    "level=" + level + ", "
                    + "adv=" + adv + ")";
        }

        @Override
        public final int hashCode() {
            int result = rateStr
                    != null ? rateStr.hashCode() : 0;
            // Integer.valueOf(level).hashCode() equals the level itself, so this is the usual
            // 31-based combination of the three fields.
            result = result * 31 + Integer.valueOf(level).hashCode();
            result = result * 31 + (adv != null ? adv.hashCode() : 0);
            return result;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this != o) {
                if (o
                        instanceof HcgTrendResultUiState) {
                    HcgTrendResultUiState other =
                            (HcgTrendResultUiState) o;
                    if (Objects.equals(rateStr,
                            other.rateStr)) {
                        if ((level == other.level)
                                && Objects.equals(adv,
                                other.adv)) {
                            return true;
                        }
                    }
                }
                return false;
            } else {
                return true;
            }
        }
    }

    public final HcgTrendResultViewBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec,
                                final int heightMeasureSpec) {
        // Only the height spec is adjusted, and the width spec passes through unchanged. dip2px
        // turns 113dp into pixels for the current screen density.
        super.onMeasure(widthMeasureSpec,
                CryptoUtils.adjustMeasureSpec(heightMeasureSpec, DisplayUtils.dip2px(getContext(),
                        113)));
    }
}
