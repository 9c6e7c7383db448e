// Stand-in for LRecyclerView (served by no registry): a RecyclerView with pull-to-refresh (drag the
// top of the list down past the header's height and let go) and load-more (fires once the list is
// scrolled to its end, unless setNoMore(true)). refreshComplete(pageSize) ends either.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    private static final float DRAG_RATE = 2f;

    private final TextView headerView;
    private final TextView footerView;
    private final int refreshHeight;

    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingData;
    private boolean noMore;
    private float lastY = -1;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private LRecyclerViewAdapter wrapAdapter;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        // The header is a bare text row that grows with the drag, without the arrow and spinner
        // that the library's refresh header shows.
        headerView = makeRow(context, "下拉刷新");
        headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // The footer is likewise plain text, without the loading indicator of the library's
        // footer.
        footerView = makeRow(context, "");
        footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = refreshHeight / 4;
        footerView.setPadding(0, pad, 0, pad);
        footerView.setVisibility(GONE);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    private static TextView makeRow(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setText(text);
        return tv;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter != null && !(adapter instanceof LRecyclerViewAdapter)) {
            adapter = new LRecyclerViewAdapter(adapter);
        }
        wrapAdapter = (LRecyclerViewAdapter) adapter;
        if (wrapAdapter != null) {
            wrapAdapter.headerView = headerView;
            wrapAdapter.footerView = footerView;
        }
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled) {
            footerView.setVisibility(GONE);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** No more pages: load-more stops firing and the footer says so (false lets it fire again). */
    public void setNoMore(boolean noMore) {
        loadingData = false;
        this.noMore = noMore;
        if (noMore) {
            footerView.setText("没有更多了");
            footerView.setVisibility(VISIBLE);
        } else {
            footerView.setVisibility(GONE);
        }
    }

    /** The page asked for has arrived: ends the refresh or the load-more in progress. */
    public void refreshComplete(int pageSize) {
        if (refreshing) {
            refreshing = false;
            setHeaderHeight(0);
            headerView.setText("下拉刷新");
            if (wrapAdapter != null && wrapAdapter.getInnerAdapter().getItemCount() < pageSize) {
                footerView.setVisibility(GONE);
            }
        } else if (loadingData) {
            loadingData = false;
            if (!noMore) {
                footerView.setVisibility(GONE);
            }
        }
    }

    private void startRefresh() {
        refreshing = true;
        noMore = false;
        setHeaderHeight(refreshHeight);
        headerView.setText("正在刷新...");
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        lp.height = Math.max(0, height);
        headerView.setLayoutParams(lp);
    }

    private boolean isOnTop() {
        // the header is the first row: attached and not scrolled above the top means the list is at its top
        // (canScrollVertically(-1) does not do here: the layout manager skips the empty header when it counts)
        return headerView.getParent() != null && headerView.getTop() >= 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE: {
                float deltaY = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (pullRefreshEnabled && !refreshing && !loadingData && isOnTop()) {
                    int height = headerView.getLayoutParams().height + (int) (deltaY / DRAG_RATE);
                    if (height > 0 || headerView.getLayoutParams().height > 0) {
                        setHeaderHeight(height);
                        headerView.setText(height >= refreshHeight ? "释放立即刷新" : "下拉刷新");
                        if (height > 0) {
                            return false;
                        }
                    }
                }
                break;
            }
            default:
                lastY = -1;
                if (pullRefreshEnabled && !refreshing && headerView.getLayoutParams().height > 0) {
                    if (headerView.getLayoutParams().height >= refreshHeight) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        if (loadMoreListener == null || !loadMoreEnabled || refreshing || loadingData || noMore || wrapAdapter == null) {
            return;
        }
        if (wrapAdapter.getInnerAdapter().getItemCount() == 0) {
            return;
        }
        if (canScrollVertically(1)) {
            return;
        }
        loadingData = true;
        footerView.setText("正在加载...");
        footerView.setVisibility(VISIBLE);
        loadMoreListener.onLoadMore();
    }
}
