/*
 * RecyclerView adapter over its own copy of a list, inflating each row from a layout chosen by
 * view type and binding it through the subclass. Each row gets one click listener, added while it
 * is bound, that reports the row's current adapter position to onItemClickListener. The list is
 * replaced through setData or submitList, grown through addAll or addItems and emptied through
 * clear or clearItems; the paired names do the same work. The ViewHolder caches each child view it
 * has found by id.
 */
package base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list: subclasses give the item layout (getItemLayoutId) and bind a row
 * (onBindHolder); rows are clicked through setOnItemClickListener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {

    public final Context context;
    public final ArrayList<T> data = new ArrayList<>();
    /**
     * Read at click time, so replacing it takes effect without rebinding, and setting it to null
     * makes earlier row listeners do nothing.
     */
    public OnItemClickListener onItemClickListener;

    /** A null list starts the adapter empty; the list is copied. */
    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.context = context;
        if (list != null) {
            data.addAll(list);
        }
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract void onBindHolder(ViewHolder holder, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with parent for its layout params but not attached, as RecyclerView attaches
        // rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every row is bound right after it is made, and again after setOnItemClickListener, so
        // the click listener is set here, once per row.
        if (onItemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time because the one bound earlier can be stale
                // after rows move; NO_POSITION means the row has no position, for example while it
                // is being removed.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onItemClick(adapterPosition);
                }
            });
        }
        onBindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * The live list, not a copy: edits made through it are seen by the adapter but need a notify
     * call to redraw.
     */
    public List<T> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        // Rebinds every shown row so rows already on screen get their click listener from
        // onBindViewHolder.
        notifyDataSetChanged();
    }

    /** Replaces the rows and redraws. */
    public void setData(List<? extends T> list) {
        setData(list, true);
    }

    public void setData(List<? extends T> list, boolean notify) {
        // A null list just empties the adapter.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void submitList(List<? extends T> list) {
        setData(list, true);
    }

    public void submitList(List<? extends T> list, boolean notify) {
        setData(list, notify);
    }

    /** Appends the rows, after dropping the old ones when clearFirst. */
    public void addAll(List<T> list, boolean clearFirst) {
        if (clearFirst) {
            data.clear();
        }
        if (list != null) {
            data.addAll(list);
        }
        // A null list adds nothing, yet the whole list is still redrawn.
        notifyDataSetChanged();
    }

    public void addItems(List<T> list, boolean clearFirst) {
        addAll(list, clearFirst);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void clearItems() {
        clear();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /** The row's view with this id, looked up once. */
        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            // A missing id gives null, which is stored but read back as null, so such lookups run
            // findViewById on every call.
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        public <V extends View> V findView(int id) {
            return getView(id);
        }

        public TextView getTextView(int id) {
            return getView(id);
        }

        public TextView getAsTextView(int id) {
            return getView(id);
        }
    }
}
