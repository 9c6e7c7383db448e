/*
 * Builds a title bar from an inflated view binding and from styled attributes. The attributes set
 * the title text, an optional back icon, whether the back button shows, its tint, and whether the
 * bottom divider shows. Clicks on the back button go to a ClickDispatcher created with the context
 * and the code 9. onMeasure gives the bar a fixed height of 44 dp plus its vertical padding,
 * unless the parent demands an exact height. setTitle replaces the title text later.
 */
package com.evnotra.tfyy.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import priririx.ClickDispatcher;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.TitleBarViewBinding;

import util.DisplayUtils;

public final class TitleBarView extends RelativeLayout {
    public static final int DEFAULT_VALUE = 0;

    public final TitleBarViewBinding binding;
    public final int barHeightDp = 44;  // 默认高度（dp）

    public TitleBarView(final Context context, AttributeSet attr) {
        super(context, attr, 0);
        //加载布局
        binding = TitleBarViewBinding.inflate(LayoutInflater.from(context), this);
        //获取自定义属性
        TypedArray array = context.obtainStyledAttributes(attr, R.styleable.TitleBarView, DEFAULT_VALUE, DEFAULT_VALUE);
        //标题和返回按钮图标
        binding.tvTitle.setText(array.getString(4));
        Drawable drawable = array.getDrawable(0);
        if (drawable != null) {
            binding.ibBack.setImageDrawable(drawable);
        }
        // 返回按钮
        binding.ibBack.setVisibility(array.getBoolean(2, true) ? VISIBLE : GONE);
        int iconTintColor = array.getColor(1, Color.WHITE);
        // White is treated as "no tint", so a tint attribute set to white has no effect and the
        // icon keeps its own colors.
        if (iconTintColor != Color.WHITE) {
            binding.ibBack.setImageTintList(ColorStateList.valueOf(iconTintColor));
        }
        // 底部分割线
        binding.vBottomLine.setVisibility(array.getBoolean(3, true) ? VISIBLE : GONE);
        //资源回收
        array.recycle();
        //返回按钮点击事件
        binding.ibBack.setOnClickListener(new ClickDispatcher(context, 9));
    }

    public TitleBarViewBinding getBinding() {
        return binding;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With wrap_content or an unspecified height, the bar is forced to exactly 44 dp in pixels
        // plus its top and bottom padding; an EXACTLY height from the parent is used as given.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec =
                    MeasureSpec.makeMeasureSpec(
                            DisplayUtils.dpToPx(getContext(), barHeightDp)
                                    + getPaddingTop()
                                    + getPaddingBottom(),
                            MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTitle(String strTitle) {
        binding.tvTitle.setText(strTitle);
    }
}
