package refreshview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Pull-to-refresh header: a state line and the time of the last refresh.
 * States: 0 pull to refresh, 1 release to refresh, 2 refreshing, 3 done.
 */
public class RefreshHeaderView extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;

    public final TextView stateView;
    public final TextView lastRefreshTimeView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int state = STATE_NORMAL;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        stateView = new TextView(context);
        lastRefreshTimeView = new TextView(context);
        addView(stateView);
        addView(lastRefreshTimeView);
        setState(STATE_NORMAL);
    }

    public void setState(int state) {
        this.state = state;
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                stateView.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                stateView.setText("正在刷新...");
                break;
            case STATE_DONE:
                stateView.setText("刷新完成");
                break;
            default:
                stateView.setText("下拉刷新");
                break;
        }
    }
}
