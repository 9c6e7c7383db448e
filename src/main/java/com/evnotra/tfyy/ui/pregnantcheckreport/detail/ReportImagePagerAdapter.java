/*
 * ViewPager adapter that shows one page per image URL. Each page is inflated from a layout, added
 * to the container and returned as its own key object, so destroyItem removes it and
 * isViewFromObject compares it directly. A reserved marker value shows a bundled drawable with no
 * click action. Any other value is loaded by Glide and gets a click listener.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.newpay.PayClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import pager.BasePagerAdapter;

public final class ReportImagePagerAdapter extends BasePagerAdapter {
    public final ArrayList<String> imageUrls = new ArrayList<>();

    @Override
    public final void destroyItem(ViewGroup container, int position, Object obj) {
        container.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.imageUrls.size();
    }

    @Override
    public final int getItemPosition(Object obj) {
        // -2 is PagerAdapter.POSITION_NONE, so after a data change every page is destroyed and
        // rebuilt from imageUrls.
        return -2;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.report_detail_img, container, false);
        // A position past the end yields null from getOrNull, which falls back to an empty URL.
        String url = (String) CollectionsKt.getOrNull(this.imageUrls, position);
        if (url == null) {
            url = "";
        }
        if (Objects.equals(url, "DEMO_IMG")) {
            ((ImageView) inflate.findViewById(R.id.iv1)).setImageResource(R.drawable.cjb_xqy_bg);
            inflate.setOnClickListener((View.OnClickListener) null);
        } else {
            Glide.with(container).load(url).into((ImageView) inflate.findViewById(R.id.iv1));
            // Kind 1 of PayClickListener receives the page, the adapter and the URL.
            inflate.setOnClickListener(new PayClickListener(inflate, this, url, 1));
        }
        container.addView(inflate);
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return Objects.equals(view, obj);
    }
}
