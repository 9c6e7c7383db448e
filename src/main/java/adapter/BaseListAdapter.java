package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The ListView adapter of adapters.BaseListAdapter with the row given as a layout (getLayoutId)
 * and bound in onBindHolder.
 */
public abstract class BaseListAdapter<T> extends adapters.BaseListAdapter<T> {

    public BaseListAdapter(Context context, List<T> list) {
        super(context, list);
    }

    public abstract int getLayoutId();

    public abstract void onBindHolder(ViewHolder holder, int position);

    @Override
    public View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        onBindHolder(holder, position);
    }
}
