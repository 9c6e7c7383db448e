package refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Load-more footer: shows "正在加载..." while a page loads and hides when it is done.
 */
public class LoadMoreFooterView extends AppCompatTextView {
    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    public void onLoading() {
        setText("正在加载...");
        setVisibility(VISIBLE);
    }

    public void onLoadComplete() {
        setVisibility(GONE);
    }
}
