package com.evnotra.tfyy.ui.hcgtrend.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnotra.tfyy.databinding.HcgTrendBarViewBinding;

import java.util.Objects;

import util.DisplayUtils;

/**
 * One bar of the HCG chart: the result text on top, a bar as high as the item's ratio of the
 * chart, and the check date below. A selected bar is drawn in the accent colour.
 */
public final class HcgTrendBarView extends ConstraintLayout {
    /** Height of a bar with ratio 1, in dp. */
    private static final int MAX_BAR_DP = 120;
    private static final int COLOR_SELECTED = Color.parseColor("#FF738A");
    private static final int COLOR_NORMAL = Color.parseColor("#FFC4CE");

    public final HcgTrendBarViewBinding binding;
    private HcgTrendBarItem data;

    /**
     * One bar. label is the growth result text, valueText the date text ("M.DD"), date the
     * check date in seconds, ratio the HCG over the largest HCG (0..1), isFakeHcg marks a
     * forced-zero HCG. selected is shared state that the view model sets.
     */
    public static final class HcgTrendBarItem {
        public final String label;
        public final String valueText;
        public final Long date;
        public final float ratio;
        public final boolean isFakeHcg;
        public boolean selected;

        public HcgTrendBarItem(String label, String valueText, Long date, float ratio, boolean isFakeHcg) {
            this.label = label;
            this.valueText = valueText;
            this.date = date;
            this.ratio = ratio;
            this.isFakeHcg = isFakeHcg;
        }

        /** The selected flag under the name the chart adapter reads. */
        public boolean getTag() {
            return selected;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HcgTrendBarItem)) {
                return false;
            }
            HcgTrendBarItem other = (HcgTrendBarItem) o;
            return Float.compare(ratio, other.ratio) == 0 && isFakeHcg == other.isFakeHcg && selected == other.selected
                    && Objects.equals(label, other.label) && Objects.equals(valueText, other.valueText) && Objects.equals(date, other.date);
        }

        @Override
        public int hashCode() {
            return Objects.hash(label, valueText, date, ratio, isFakeHcg, selected);
        }

        @Override
        public String toString() {
            return "HcgTrendBarItem(label=" + label + ", valueText=" + valueText + ", date=" + date + ", ratio=" + ratio
                    + ", isFakeHcg=" + isFakeHcg + ", selected=" + selected + ')';
        }
    }

    public HcgTrendBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = HcgTrendBarViewBinding.inflate(LayoutInflater.from(context), this);
    }

    public HcgTrendBarItem getData() {
        return data;
    }

    public void setData(HcgTrendBarItem item) {
        this.data = item;
        if (item == null) {
            return;
        }
        binding.tvResult.setText(item.label);
        binding.tvDate.setText(item.valueText);
        ViewGroup.LayoutParams params = binding.vBar.getLayoutParams();
        // Even a zero HCG keeps a 1 dp stub so the date still has a bar above it.
        params.height = Math.max(DisplayUtils.dip2px(getContext(), 1), Math.round(DisplayUtils.dip2px(getContext(), MAX_BAR_DP) * item.ratio));
        binding.vBar.setLayoutParams(params);
        binding.vBar.setBackgroundColor(isSelected() ? COLOR_SELECTED : COLOR_NORMAL);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (binding != null) {
            binding.vBar.setBackgroundColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }
}
