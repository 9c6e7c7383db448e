// Stand-in for IndexableRecyclerView's SimpleHeaderAdapter (served by no registry): a header whose rows
// look like the index list's content rows; their clicks go to the list adapter's content listener.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SimpleHeaderAdapter<T extends IndexableEntity> extends IndexableHeaderAdapter<T> {
    private final IndexableAdapter<T> adapter;

    public SimpleHeaderAdapter(IndexableAdapter<T> adapter, String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
        this.adapter = adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return adapter.onCreateContentViewHolder(parent);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity) {
        adapter.onBindContentViewHolder(holder, entity);
    }

    @Override
    public void onItemClick(View v, int currentPosition, T entity) {
        IndexableAdapter.OnItemContentClickListener<T> l = adapter.getOnItemContentClickListener();
        if (l != null) {
            l.onItemClick(v, -1, currentPosition, entity);
        }
    }
}
