package com.evnotra.tfyy.ui.imgbrower;

import androidx.viewpager.widget.ViewPager;

/**
 * Page-change callback of the image browser: keeps currentIndex and the "n/total" counter.
 */
public final class HcgMultiCallback extends ViewPager.SimpleOnPageChangeListener {
    public final BBSImageBrowerActivity activity;

    public HcgMultiCallback(BBSImageBrowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentIndex = position;
        activity.binding.tvCounter.setText((position + 1) + "/" + activity.images.size());
    }
}
