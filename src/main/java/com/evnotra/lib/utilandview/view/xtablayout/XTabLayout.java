/*
 * Horizontal scrolling tab bar that builds one tab per page of a ViewPager's adapter, titled by
 * getPageTitle, and keeps the selected tab in step with the pager both ways. A tap sets the
 * pager's page, the pager's page change calls select, and select recolors the titles, scrolls the
 * chosen tab to the middle and redraws the underline drawn in onDraw. The tabs list and the
 * strip's children are rebuilt together in populate, so a tab's index in both matches its page.
 * Without a pager, a tap selects its tab directly.
 */
package com.evnotra.lib.utilandview.view.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向可滚动的标签栏: setupWithViewPager 后每页一个标签 (标题取自 PagerAdapter.getPageTitle),
 * 点击标签切换页面, 选中的标签文字变色并在下方画指示条.
 */
public class XTabLayout extends HorizontalScrollView {

    /**
     * Holds the TabViews in page order; it is the scroll view's only child.
     */
    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int tabPadding;
    private int normalTextColor = Color.parseColor("#666666");
    private int selectedTextColor = Color.parseColor("#333333");
    /**
     * May point past the tabs, for example 0 when there are none; onDraw and select check the
     * range before using it.
     */
    private int selectedPosition;
    private ViewPager viewPager;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    /**
     * Fires only when the pager's adapter is replaced, so the tabs are not rebuilt when the same
     * adapter's page count or titles change.
     */
    private final ViewPager.OnAdapterChangeListener adapterListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            populate(newAdapter);
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to this view's width, so the equal-weight tabs share
        // it when they fit; setWillNotDraw(false) is needed for onDraw, and so the indicator, to
        // run at all.
        setFillViewport(true);
        setWillNotDraw(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The indicator height and tab padding are 2 dp and 12 dp in pixels, set once: at density
        // 3 that is 6 px and 36 px.
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (2 * density);
        tabPadding = (int) (12 * density);
        indicatorPaint.setColor(Color.parseColor("#B68AEA"));
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        normalTextColor = normalColor;
        selectedTextColor = selectedColor;
        select(selectedPosition);
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    /** Follows the pager: tabs come from its adapter (also one set later) and track its page. */
    public void setupWithViewPager(@Nullable ViewPager pager) {
        // The old pager's listeners are removed first so it no longer drives this bar.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterListener);
        }
        viewPager = pager;
        // With no pager the tabs are cleared and position 0 is selected.
        if (pager == null) {
            populate(null);
            return;
        }
        pager.addOnPageChangeListener(pageListener);
        pager.addOnAdapterChangeListener(adapterListener);
        populate(pager.getAdapter());
    }

    private void populate(@Nullable PagerAdapter adapter) {
        tabs.clear();
        strip.removeAllViews();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(adapter.getPageTitle(i));
            }
        }
        // The pager's current page is selected so the highlight matches it right after a rebuild.
        select(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    private void addTab(CharSequence title) {
        // The tab's index is fixed when it is added, which is why populate must clear tabs before
        // adding.
        final int position = tabs.size();
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setPadding(tabPadding, 0, tabPadding, 0);
        TabView view = new TabView(getContext(), textView);
        view.setOnClickListener(v -> {
            if (viewPager != null) {
                // When the page changes, setCurrentItem leads back to select through pageListener,
                // so the tab is not selected here directly.
                viewPager.setCurrentItem(position);
            } else {
                select(position);
            }
        });
        Tab tab = new Tab(position, view);
        tab.setText(title);
        tabs.add(tab);
        // Width 0 with weight 1 gives each tab an equal share of the strip.
        strip.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private void select(int position) {
        selectedPosition = position;
        for (Tab tab : tabs) {
            boolean selected = tab.position == position;
            tab.view.setSelected(selected);
            tab.view.textView.setTextColor(selected ? selectedTextColor : normalTextColor);
        }
        if (position >= 0 && position < tabs.size()) {
            final View v = tabs.get(position).view;
            // Posted so it runs after layout, when a freshly added tab has its real left and
            // width; it centers the tab, so a tab with left 600 and width 200 in a 1000 px bar
            // scrolls to 600 - 400 = 200.
            post(() -> smoothScrollTo(v.getLeft() - (getWidth() - v.getWidth()) / 2, 0));
        }
        invalidate();
    }

    public int getTabCount() {
        return tabs.size();
    }

    @Nullable
    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selectedPosition < 0 || selectedPosition >= tabs.size()) {
            return;
        }
        TabView v = tabs.get(selectedPosition).view;
        TextView text = v.textView;
        // The indicator spans the title text without its padding: a tab at 300 with its TextView
        // at 20 and padding 36 starts the line at 356.
        int left = v.getLeft() + text.getLeft() + text.getPaddingLeft();
        int right = v.getLeft() + text.getRight() - text.getPaddingRight();
        // The line sits on the bottom edge inside the bottom padding, indicatorHeight tall.
        int bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, bottom - indicatorHeight, right, bottom, indicatorPaint);
    }

    /** One tab: its position and its view. */
    public static final class Tab {
        private final int position;
        private final TabView view;

        Tab(int position, TabView view) {
            this.position = position;
            this.view = view;
        }

        public int getPosition() {
            return position;
        }

        public TabView getView() {
            return view;
        }

        public void setText(CharSequence text) {
            view.textView.setText(text);
        }

        public CharSequence getText() {
            return view.textView.getText();
        }
    }

    /** A tab's view: holds the title TextView. */
    public static final class TabView extends LinearLayout {
        private final TextView textView;

        TabView(Context context, TextView textView) {
            super(context);
            this.textView = textView;
            setGravity(Gravity.CENTER);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }

        public TextView getTextView() {
            return textView;
        }
    }
}
