// Stand-in for IndexableRecyclerView's IndexableAdapter (served by no registry): makes and binds the
// title rows (one per index letter) and the content rows of an IndexableLayout.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {
    private final List<Runnable> observers = new ArrayList<>();
    private List<T> datas;
    private OnItemContentClickListener<T> contentClickListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return datas;
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.contentClickListener = listener;
        notifyDataSetChanged();
    }

    public OnItemContentClickListener<T> getOnItemContentClickListener() {
        return contentClickListener;
    }

    public void notifyDataSetChanged() {
        for (Runnable r : new ArrayList<>(observers)) {
            r.run();
        }
    }

    void registerObserver(Runnable observer) {
        observers.add(observer);
    }

    public interface OnItemContentClickListener<T> {
        /**
         * @param originalPosition the item's position in the list given to setDatas (-1 for header items)
         * @param currentPosition  the item's position among the rows shown
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
