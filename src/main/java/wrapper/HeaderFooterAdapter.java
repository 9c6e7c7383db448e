/*
 * Shows an inner adapter's items between fixed header and footer views, shifting positions by the
 * header count in every call it forwards. Each header or footer view is stored under its own view
 * type, and onCreateViewHolder uses that type to hand back the very same view in a holder that is
 * not recycled. Other view types go to the inner adapter. Any change the inner adapter reports
 * becomes a full notifyDataSetChanged here, since its positions lack the header offset.
 */
package wrapper;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Wraps an adapter with header rows before and footer rows after its own. Headers and footers are
 * views kept under their view type: headers from 100000, footers from 200000.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // An inner view type equal to a header or footer key would be taken for that header or footer
    // in onCreateViewHolder.
    public static final int BASE_ITEM_TYPE_HEADER = 100000;
    public static final int BASE_ITEM_TYPE_FOOTER = 200000;

    public final SparseArray<View> headerViews = new SparseArray<>();
    public final SparseArray<View> footerViews = new SparseArray<>();
    public final RecyclerView.Adapter innerAdapter;

    public HeaderFooterAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        // Keys follow insertion order: the first header gets 100000 and the second 100001, so
        // keyAt(position) in getItemViewType finds the header shown at that position.
        headerViews.put(headerViews.size() + BASE_ITEM_TYPE_HEADER, view);
    }

    public void addFooterView(View view) {
        footerViews.put(footerViews.size() + BASE_ITEM_TYPE_FOOTER, view);
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    public int getFootersCount() {
        return footerViews.size();
    }

    private int getRealItemCount() {
        return innerAdapter.getItemCount();
    }

    private boolean isHeader(int position) {
        return position < getHeadersCount();
    }

    private boolean isFooter(int position) {
        // With 2 headers and 3 inner items, positions 5 and above are footers.
        return position >= getHeadersCount() + getRealItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return headerViews.keyAt(position);
        }
        if (isFooter(position)) {
            // In that case position 6 is footer index 1, view type 200001.
            return footerViews.keyAt(position - getHeadersCount() - getRealItemCount());
        }
        return innerAdapter.getItemViewType(position - getHeadersCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View fixed = headerViews.get(viewType);
        if (fixed == null) {
            fixed = footerViews.get(viewType);
        }
        // A view that still has a parent cannot be added to the RecyclerView, so it is detached
        // from any earlier parent first.
        if (fixed != null) {
            if (fixed.getParent() instanceof ViewGroup) {
                ((ViewGroup) fixed.getParent()).removeView(fixed);
            }
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(fixed) {
            };
            // Keeps this holder out of the recycled pool, so the single stored view is never
            // handed to another position.
            holder.setIsRecyclable(false);
            return holder;
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer views carry their own content, so only inner items are bound, at
        // position minus the header count.
        if (isHeader(position) || isFooter(position)) {
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - getHeadersCount());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (isHeader(position) || isFooter(position)) {
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - getHeadersCount(), payloads);
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getFootersCount() + getRealItemCount();
    }
}
