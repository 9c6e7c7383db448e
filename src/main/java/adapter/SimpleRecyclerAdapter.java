/*
 * RecyclerView adapter whose rows live in its own copy of a list; subclasses build each row view
 * in code and bind it by position. The base class only wraps the built view in a plain ViewHolder,
 * so any view lookups are the subclass's job. The list changes only through submitList, or through
 * direct edits of data followed by a notify call.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows are built in code: subclasses make the row view
 * (onCreateItemView), bind it (onBindItemView) and may give view types (getItemType).
 */
public abstract class SimpleRecyclerAdapter<T> extends RecyclerView.Adapter<SimpleRecyclerAdapter.ViewHolder> {

    public final Context context;
    public final ArrayList<T> data = new ArrayList<>();

    public SimpleRecyclerAdapter(Context context, List<T> list) {
        this.context = context;
        // A null list leaves data empty; otherwise the items are copied, so later changes to the
        // caller's list are not seen here.
        if (list != null) {
            data.addAll(list);
        }
    }

    public abstract View onCreateItemView(ViewGroup parent);

    public abstract void onBindItemView(ViewHolder holder, int position);

    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type chosen by getItemType reaches RecyclerView's recycling only;
        // onCreateItemView is not passed it.
        return new ViewHolder(onCreateItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        onBindItemView(holder, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Replaces the rows; redraws when notify. */
    public void submitList(List<T> list, boolean notify) {
        // Clearing before adding means a null list empties the adapter; with notify false the
        // RecyclerView is not told, so the caller must refresh it.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
