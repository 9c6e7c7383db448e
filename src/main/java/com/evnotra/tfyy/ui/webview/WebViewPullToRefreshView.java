/*
 * RelativeLayout that adds pull-to-refresh above a content view. Its first child is the header and
 * its second the content, which must implement PullToRefreshController. Touch moves in
 * dispatchTouchEvent raise or lower pullDistance, and onLayout shifts both children down by that
 * amount while the header text and icons follow refreshState. On release, a java.util.Timer fires
 * every 5 ms, and each tick posts a message to a main-thread Handler. That Handler shrinks
 * pullDistance back to 0, or parks it at headerHeight while a refresh is running. A new touch
 * stops the retraction so the finger can take the header again.
 */
package com.evnotra.tfyy.ui.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnotra.tfyy.R;

import java.util.Timer;
import java.util.TimerTask;

import app.webview.OnRefreshListener;
import app.webview.PullToRefreshController;

/**
 * 描述 对webView进行下拉刷新
 * 支持下拉刷新功能的RelativeLayout
 */
public class WebViewPullToRefreshView extends RelativeLayout {

    // "Pulling Status" state code.
    public static final int DEFAULT_STATE = 0;
    static final int RELEASE_STATE = 1;
    static final int REFRESHING_STATE = 2;
    /**
     * No case in updateRefreshState handles this value, and the move handling only reads it,
     * treating it like RELEASE_STATE when the pull drops to the header height.
     */
    static final int RELEASE_ABLE_TO_Refresh_ALL = 5;


    public View headerView, contentView;
    public int refreshState = DEFAULT_STATE;
    /**
     * Current downward offset in pixels, kept between 0 and this view's measured height by the
     * touch handling.
     */
    public float pullDistance = 0;
    /**
     * 头部高度
     */
    public float headerHeight = 200;
    /**
     * Pixels removed per timer tick, recomputed on every tick from pullDistance.
     */
    public float scrollStep = 8;
    /**
     * 子控件是否已初始化
     */
    public boolean initialized = false;
    /**
     * 是否完全拖拽出头部
     */
    public boolean holdAtHeader = false;

    public RefreshTimer refreshTimer = null;

    public RefreshHandler refreshHandler = null;


    /**
     * Runs on the main looper, so the Timer thread never touches views directly; each tick only
     * posts an empty message that lands here.
     */
    public final class RefreshHandler extends Handler {

        RefreshHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            WebViewPullToRefreshView refreshView = WebViewPullToRefreshView.this;

            // Step = tan(π/2 × pullDistance / height) × 5 + 8, so 0 gives 8 px and half the height
            // gives tan(π/4) × 5 + 8 = 13 px; deep pulls retract faster.
            refreshView.scrollStep = (float) (Math.tan(Math.PI / 2 / refreshView.getMeasuredHeight() * refreshView.pullDistance) * 5 + 8);
            // While refreshing, a header at or under its full height is pinned at headerHeight and
            // the timer stops, leaving the header visible.
            if (!refreshView.holdAtHeader && refreshView.refreshState == REFRESHING_STATE && refreshView.pullDistance <= refreshView.headerHeight) {
                refreshView.pullDistance = refreshView.headerHeight;
                refreshView.refreshTimer.cancelTask();
            } else if (refreshView.pullDistance > 0) {
                refreshView.pullDistance = refreshView.pullDistance - refreshView.scrollStep;
            }
            // An overshoot below zero is clamped to 0. The pull icon is restored and the state
            // drops back to default unless a refresh is still running.
            if (refreshView.pullDistance < 0) {
                refreshView.pullDistance = 0;
                refreshView.pullIcon.setImageResource(R.drawable.common_img_borefreshdropdown);
                if (refreshView.refreshState != REFRESHING_STATE) {
                    refreshView.updateRefreshState(DEFAULT_STATE);
                }
                refreshView.refreshTimer.cancelTask();
                refreshView.requestLayout();
            }
            Log.d("handle", "handle");
            refreshView.requestLayout();
            // Stops ticking once the header is fully hidden, e.g. when a step lands exactly on 0.
            if (refreshView.pullDistance == 0) {
                refreshView.refreshTimer.cancelTask();
            }
        }
    }

    public OnRefreshListener onRefreshListener = null;
    public float lastTouchY;
    /**
     * Divides finger movement before it is added to pullDistance; starts at 2, so a 100 px finger
     * move first pulls 50 px.
     */
    public float dragFactor = 2;

    public boolean pullEnabled = true;
    /**
     * 0 means the next move may pull; -1 is set when a second pointer goes down or up, so the next
     * move only resets it.
     */
    public int pointerState;
    public ImageView pullIcon;
    public ImageView stateIcon;
    public TextView stateText;
    public View refreshingIcon;
    public RotateAnimation rotatingAnimation;
    public RotateAnimation reverseAnimation;

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Log.d("Test", "Test");

        // The first layout captures the children and header widgets, and sets headerHeight to the
        // measured height of the header's first child, replacing the default of 200.
        if (!initialized) {
            headerView = getChildAt(0);
            contentView = getChildAt(1);
            initialized = true;
            pullIcon = headerView.findViewById(R.id.pull_icon);
            stateText = headerView.findViewById(R.id.state_tv);
            refreshingIcon = headerView.findViewById(R.id.refreshing_icon);
            stateIcon = headerView.findViewById(R.id.state_iv);
            ViewGroup headerLayout = (ViewGroup) headerView;
            View child = headerLayout.getChildAt(0);
            headerHeight = child.getMeasuredHeight();
        }

        // The header's bottom edge sits at pullDistance, so at 0 it lies entirely above the view,
        // and at 150 the content starts 150 px down.
        headerView.layout(0, (int) pullDistance - headerView.getMeasuredHeight(),
                headerView.getMeasuredWidth(), (int) pullDistance);
        contentView.layout(0, (int) pullDistance,
                contentView.getMeasuredWidth(),
                (int) pullDistance + contentView.getMeasuredHeight());
    }

    public WebViewPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The Timer fires on its own thread, so the handler must be bound to the main looper for
        // the layout changes it makes.
        refreshHandler = new RefreshHandler(Looper.getMainLooper());
        refreshTimer = new RefreshTimer(refreshHandler);
        reverseAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context,
                R.anim.david_webview_reverse_anim);
        rotatingAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context,
                R.anim.david_webview_rotating);
        LinearInterpolator lir = new LinearInterpolator();
        reverseAnimation.setInterpolator(lir);
        rotatingAnimation.setInterpolator(lir);
    }

    // 取消当前任务并重新开始回弹计时
    public final void startRefreshTimer() {
        RefreshTimer timer = refreshTimer;
        TimerTask task = timer.task;
        if (task != null) {
            task.cancel();
            timer.task = null;
        }
        // Schedules with no delay and a 5 ms period; any earlier task is cancelled first so two
        // retractions never run at once.
        RefreshTimer.RefreshTimerTask newTask = timer.task = new RefreshTimer.RefreshTimerTask(timer.handler);
        timer.timer.schedule(newTask, 0L, 5L);
    }

    public final void updateRefreshState(int state) {
        refreshState = state;
        // Any other value, such as RELEASE_ABLE_TO_Refresh_ALL, is stored but changes no widget.
        switch (refreshState) {
            case DEFAULT_STATE: {
                stateIcon.setVisibility(GONE);
                stateText.setText("下拉可以刷新");
                pullIcon.setImageResource(R.drawable.common_img_borefreshdropdown);
                pullIcon.setVisibility(VISIBLE);
                break;
            }
            case RELEASE_STATE: {
                stateText.setText("松手立即刷新");
                pullIcon.setImageResource(R.drawable.common_img_borefreshloading);
                break;
            }
            case REFRESHING_STATE: {
                pullIcon.clearAnimation();
                refreshingIcon.setVisibility(VISIBLE);
                pullIcon.setVisibility(INVISIBLE);
                refreshingIcon.startAnimation(rotatingAnimation);
                stateText.setText("正在刷新数据中...");
                break;
            }
        }
    }

    @Override public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP: {
                pointerState = -1;
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                pullEnabled = true;
                lastTouchY = event.getY();
                // Stops a running retraction so the header stays under the finger.
                refreshTimer.cancelTask();
                pointerState = 0;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (pointerState == 0) {
                    // A pull starts only when the content reports it is at the top and pulling is
                    // enabled; a header that is already out keeps following the finger either way.
                    if ((pullDistance > 0 || (((PullToRefreshController) contentView).isCanPullDown() && pullEnabled))) {
                        pullDistance += ((event.getY() - lastTouchY) / dragFactor);
                        if (pullDistance < 0) {
                            pullDistance = 0;
                            // After dragging back past zero, pulling pauses, and the else branch
                            // re-enables it on the next move.
                            pullEnabled = false;
                        }
                        if (pullDistance > getMeasuredHeight()) {
                            pullDistance = getMeasuredHeight();
                        }
                        if (refreshState == REFRESHING_STATE) {
                            holdAtHeader = true;
                        }
                    } else {
                        pullEnabled = true;
                    }
                }
                else {
                    pointerState = 0;
                }
                lastTouchY = event.getY();
                // Resistance grows with depth: tan(π/2 × pull / height) × 2 + 2, so 0 gives 2, and
                // half the height gives 4.
                dragFactor = (float) (Math.tan(Math.PI / 2 / getMeasuredHeight() * pullDistance) * 2 + 2);
                if (pullDistance > 0) {
                    requestLayout();
                }
                if (pullDistance > 0) {
                    // At exactly headerHeight the first test drops to default and the second
                    // raises it straight back to RELEASE_STATE. With headerHeight 120, a pull of
                    // 130 arms the refresh, and going back to 100 disarms it.
                    if (pullDistance <= headerHeight && (refreshState == RELEASE_STATE
                            || refreshState == RELEASE_ABLE_TO_Refresh_ALL)) {
                        updateRefreshState(DEFAULT_STATE);
                    }

                    if (pullDistance >= headerHeight && refreshState == DEFAULT_STATE) {
                        updateRefreshState(RELEASE_STATE);
                    }
                }

                if (pullDistance > 8) {
                    // Once the pull is past 8 px the move reaches the children as a cancel, so the
                    // content stops treating it as a scroll or tap.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (pullDistance > headerHeight) {
                    // A release below headerHeight leaves holdAtHeader set, so a header pushed up
                    // during a refresh retracts fully instead of parking.
                    holdAtHeader = false;
                }
                //RELEASE_STATE表示位置大约在目标位置，超过了目标位置，
                if (refreshState == RELEASE_STATE) {
                    updateRefreshState(REFRESHING_STATE);
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }

                }
                // Runs on every release, either to park the header while refreshing or to hide it
                // otherwise.
                startRefreshTimer();
                break;
            }

        }
        super.dispatchTouchEvent(event);
        // Always reports the event as handled, after passing it, possibly changed to a cancel, to
        // the children.
        return true;
    }


    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public static final class RefreshTimer {

        public final Handler handler;
        public RefreshTimerTask task;
        public final Timer timer;

        public RefreshTimer(Handler handler) {
            this.handler = handler;
            // One Timer per view, reused by every retraction; only its scheduled task is swapped
            // or cancelled.
            timer = new Timer();
        }

        public final void cancelTask() {
            if (task != null) {
                task.cancel();
                task = null;
            }
        }

        public static final class RefreshTimerTask extends TimerTask {

            public final Handler handler;

            public RefreshTimerTask(Handler handler) {
                this.handler = handler;
            }

            @Override public void run() {
                handler.obtainMessage().sendToTarget();
            }
        }
    }



}
