package adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list: subclasses make the row view (createItemView) and bind it
 * (onBindViewHolder); the row's ViewHolder is kept in its tag.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public final Context context;
    public final List<T> items = new ArrayList<>();

    /** A null list starts the adapter empty; the list is copied. */
    public BaseListAdapter(Context context, List<T> list) {
        this.context = context;
        if (list != null) {
            items.addAll(list);
        }
    }

    public abstract View createItemView(ViewGroup parent);

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    /** Rows the ListView shows above these items (its header views); none by default. */
    public int getHeaderCount() {
        return 0;
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = createItemView(parent);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        onBindViewHolder(holder, position);
        return convertView;
    }

    public static class ViewHolder {
        public final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        public TextView getTextView(int id) {
            return getView(id);
        }
    }
}
