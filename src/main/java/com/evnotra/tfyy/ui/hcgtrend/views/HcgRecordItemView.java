/*
 * Renders one assay record row: the constructor inflates the bound layout into this
 * ConstraintLayout and applies padding plus three XML attributes, and setData then fills the
 * value, unit, level badge and range bar from an ItemViewUiState. The integer level drives three
 * things in setData: the badge text color, the badge background drawable and whether the range
 * indicator is shown. ItemViewUiState is an immutable value holder with field-by-field equals and
 * hashCode, so two states built from the same values compare equal.
 */
package com.evnotra.tfyy.ui.hcgtrend.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.HcgRecordItemViewBinding;
import com.evnotra.tfyy.views.rangeindicatorview.RangeBarData;

import app.clicks.ActionClickListener;
import util.DisplayUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class HcgRecordItemView extends ConstraintLayout {

    public final HcgRecordItemViewBinding binding;

    public HcgRecordItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        binding = HcgRecordItemViewBinding.inflate(LayoutInflater.from(context), this);

        // Horizontal padding is 26dp on the left and 34dp on the right, converted to pixels for
        // the screen density; vertical padding is zero.
        setPadding(DisplayUtils.dip2px(context, 13 * 2), 0, DisplayUtils.dip2px(context, 17 * 2), 0);

        // Attributes are read by index within the HcgRecordItemView styleable: 0 is a boolean for
        // the bottom line (absent means visible), 2 is the title and 1 is the subtitle. recycle
        // returns the array to the framework pool, so it must come after the last read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HcgRecordItemView);
        binding.vBottomLine.setVisibility(array.getBoolean(0, true) ? VISIBLE : INVISIBLE);
        binding.tvTitle.setText(array.getString(2));
        binding.tvSubTitle.setText(array.getString(1));
        array.recycle();
    }

    public final void setData(ItemViewUiState data) {
        float value = data.itemValue;
        // Exactly 0.0 counts as no record: the value shows the fixed placeholder text and the unit
        // is hidden.
        boolean noRecord = (value == 0.0F);

        // Whole numbers drop the decimals and other values get two places, so 5.0 shows as 5 and
        // 3.5 shows as 3.50.
        binding.tvItemValue.setText(noRecord ? "未记录"
                : (value == (int) value) ? String.valueOf((int) value)
                : new DecimalFormat("0.00").format(value));
        binding.tvItemUnit.setText(data.unit);
        TextView tvItemUnit = binding.tvItemUnit;
        tvItemUnit.setVisibility(noRecord ? GONE : VISIBLE);

        TextView tvItemLevel = binding.tvItemLevel;
        tvItemLevel.setVisibility(data.showLevelBtn ? VISIBLE : GONE);

        binding.tvItemLevel.setText(data.levelResult);
        // Level 0 gets grey text, and every other level gets -1, which as an ARGB int is opaque
        // white.
        binding.tvItemLevel.setTextColor(data.level == 0 ? Color.parseColor("#B6B6B6") : -1);
        // The unknown drawable is the fallback, so a level with no case keeps it. For example,
        // level 9 selects the low drawable, and levels 0 and 16 stay unknown.
        int resId = R.drawable.assayrp_btn_unknow2;
        switch (data.level) {
            case 1:
            case 6:
                resId = R.drawable.assayrp_btn_normal2;
                break;
            case 2:
            case 8:
            case 9:
            case 12:
            case 13:
            case 15:
                resId = R.drawable.assayrp_btn_low2;
                break;
            case 3:
            case 4:
            case 5:
            case 10:
            case 11:
            case 14:
                resId = R.drawable.assayrp_btn_height2;
                break;
            case 7:
                resId = R.drawable.assayrp_btn_lack2;
                break;
            default:
                break;
        }
        binding.tvItemLevel.setBackgroundResource(resId);

        binding.tvNormalRange.setText(data.normalRangeTxt);
        TextView tvNormalRange = binding.tvNormalRange;
        tvNormalRange.setVisibility(GONE);

        // When barDatas is null, the indicator's data and visibility stay as they were. The list
        // is copied before it is handed over, so later changes to the state's list do not reach
        // the indicator.
        if (data.barDatas != null) {
            binding.rangIndicator.setDataList(new ArrayList<>(data.barDatas));
            View rangIndicator = binding.rangIndicator;
            // Only the low, high and lack levels show the range indicator
            Integer[] abnormalLevels = {2, 7, 8, 9, 12, 13, 15, 3, 4, 5, 10, 11, 14};
            // Arrays.asList(...).contains boxes the level and compares with equals. Level 9
            // matches and shows the bar, while levels 1 and 6 hide it.
            rangIndicator.setVisibility(Arrays.asList(abnormalLevels).contains(data.level) ? VISIBLE : GONE);
        }

        // A new listener holding the whole state and this view replaces the old one on each
        // setData call.
        binding.tvItemLevel.setOnClickListener(new ActionClickListener(data, this, 4));
    }

    /**
     * Immutable input for setData. The barDatas list is stored by reference, not copied.
     */
    public static final class ItemViewUiState {
        public final float itemValue;
        public final String unit;
        public final boolean showLevelBtn;
        public final int level;
        public final String levelResult;
        public final List<RangeBarData> barDatas;
        public final boolean isShowNormalRangeTxt;
        public final String normalRangeTxt;

        public ItemViewUiState(float itemValue, String unit, boolean showLevelBtn, int level, String levelResult, List<? extends RangeBarData> barDatas, boolean isShowNormalRangeTxt, String normalRangeTxt) {
            super();
            this.itemValue = itemValue;
            this.unit = unit;
            this.showLevelBtn = showLevelBtn;
            this.level = level;
            this.levelResult = levelResult;
            this.barDatas = (List<RangeBarData>) barDatas;
            this.isShowNormalRangeTxt = isShowNormalRangeTxt;
            this.normalRangeTxt = normalRangeTxt;
        }

        /**
         * Short form for rows without a level badge: showLevelBtn is false, level is 0 and there
         * is no normal-range text. With level 0, setData uses grey badge text and the unknown
         * drawable, and it hides the range bar when barDatas is given.
         */
        public ItemViewUiState(float itemValue, String unit, String levelResult, List barDatas) {
            this(itemValue, unit, false, 0, levelResult, barDatas, false, null);
        }

        @Override
        public final String toString() {
            return "ItemViewUiState(itemValue=" + itemValue + ", " + "unit=" + unit + ", " + "showLevelBtn=" + showLevelBtn + ", " + "level=" + level + ", " + "levelResult=" + levelResult + ", " + "barDatas=" + barDatas + ", " + "isShowNormalRangeTxt=" + isShowNormalRangeTxt + ", " + "normalRangeTxt=" + normalRangeTxt + ")";
        }

        @Override
        public final int hashCode() {
            // Float.floatToIntBits agrees with Float.compare in equals, so NaN values hash alike,
            // and 0.0 and -0.0 differ in both hashCode and equals.
            int result = Float.floatToIntBits(this.itemValue) * 31;
            result = (result + this.unit.hashCode()) * 31;
            result = ((result + (this.showLevelBtn ? 1 : 0)) * 31 + this.level) * 31;
            result = (result + (this.levelResult != null ? this.levelResult.hashCode() : 0)) * 31;
            result = (result + (this.barDatas != null ? this.barDatas.hashCode() : 0)) * 31;
            result = (result + (this.isShowNormalRangeTxt ? 1 : 0)) * 31;
            return result + (this.normalRangeTxt != null ? this.normalRangeTxt.hashCode() : 0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ItemViewUiState) {
                    ItemViewUiState other = (ItemViewUiState) o;
                    if (Float.compare(this.itemValue, other.itemValue) == 0 && Objects.equals(this.unit, other.unit) && this.showLevelBtn == other.showLevelBtn && this.level == other.level && Objects.equals(this.levelResult, other.levelResult) && Objects.equals(this.barDatas, other.barDatas) && this.isShowNormalRangeTxt == other.isShowNormalRangeTxt && Objects.equals(this.normalRangeTxt, other.normalRangeTxt)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public final HcgRecordItemViewBinding getBinding() {
        return this.binding;
    }

}
