package wrapper;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

/**
 * Wraps a list's adapter for an LRecyclerView, which adds the refresh header and load-more footer.
 */
public class LoadMoreWrapperAdapter extends LRecyclerViewAdapter {
    public LoadMoreWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        super(innerAdapter);
    }
}
