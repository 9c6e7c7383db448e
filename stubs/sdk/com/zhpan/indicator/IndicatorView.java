// Stand-in for zhpan's IndicatorView (served by no registry): draws one slider per page in a row and
// follows a ViewPager or ViewPager2; the checked page's slider is wider and coloured.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Draws every slider as a rounded rectangle, reads nothing from its XML attributes and moves the
 * checked slider only when a page is selected. The zhpan IndicatorView also has circle and dash
 * styles, takes its look from its own attributes, and has slide modes that follow the scroll
 * offset between pages.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int normalWidth;
    private int checkedWidth;
    private int sliderHeight;
    private int sliderGap;
    private int normalColor = Color.parseColor("#8C6C6D72");
    private int checkedColor = Color.parseColor("#8C18171C");
    private int pageSize;
    private int currentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = (int) (8 * density);
        checkedWidth = normalWidth;
        sliderHeight = (int) (4 * density);
        sliderGap = normalWidth;
    }

    public IndicatorView setSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
        return this;
    }

    public IndicatorView setSliderGap(int gap) {
        this.sliderGap = gap;
        requestLayout();
        return this;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        invalidate();
    }

    public void setupWithViewPager(final ViewPager2 pager) {
        final RecyclerView.Adapter<?> adapter = pager.getAdapter();
        setPageSize(adapter == null ? 0 : adapter.getItemCount());
        setCurrentPosition(pager.getCurrentItem());
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    setPageSize(adapter.getItemCount());
                }
            });
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RecyclerView.Adapter<?> a = pager.getAdapter();
                if (a != null && a.getItemCount() != pageSize) {
                    setPageSize(a.getItemCount());
                }
                setCurrentPosition(position);
            }
        });
    }

    public void setupWithViewPager(final ViewPager pager) {
        PagerAdapter adapter = pager.getAdapter();
        setPageSize(adapter == null ? 0 : adapter.getCount());
        setCurrentPosition(pager.getCurrentItem());
        pager.addOnAdapterChangeListener((viewPager, oldAdapter, newAdapter) ->
                setPageSize(newAdapter == null ? 0 : newAdapter.getCount()));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                PagerAdapter a = pager.getAdapter();
                if (a != null && a.getCount() != pageSize) {
                    setPageSize(a.getCount());
                }
                setCurrentPosition(position);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize <= 0 ? 0
                : normalWidth * (pageSize - 1) + checkedWidth + sliderGap * (pageSize - 1);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(sliderHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageSize <= 1) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = sliderHeight / 2f;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == currentPosition;
            int w = checked ? checkedWidth : normalWidth;
            paint.setColor(checked ? checkedColor : normalColor);
            rect.set(left, top, left + w, top + sliderHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += w + sliderGap;
        }
    }
}
