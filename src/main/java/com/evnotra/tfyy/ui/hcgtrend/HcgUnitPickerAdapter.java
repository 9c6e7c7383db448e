package com.evnotra.tfyy.ui.hcgtrend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnotra.tfyy.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.clicks.ActionClickListener;
import placement.StrategyFactory;

import java.util.List;

/**
 * Backs the unit popup list. Each row shows one unit string.
 */
public final class HcgUnitPickerAdapter extends BaseAdapter {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned by the popup's view-created callback before the adapter is set on the ListView.
     */
    public Function1<? super String, Unit> onUnitSelected;
    private final Context context;
    private final List<String> list;

    public HcgUnitPickerAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public final int getLayoutId() {
        return R.layout.hcg_unit_picker_popup_item;
    }

    public final void onBindHolder(ViewHolder holder, int position) {
        StrategyFactory.checkParameterNotNull(holder, "holder");
        String item = getItem(position);
        holder.getTextView(R.id.tv_item).setText(item);
        // A new listener is set on every bind, so a recycled row reports the item now at its
        // position.
        holder.itemView.setOnClickListener(new ActionClickListener(this, item, 3));
    }

    /** The pick callback under the name the row click listener reads. */
    public final Function1<? super String, Unit> getCallback() {
        return onUnitSelected;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        onBindHolder(holder, position);
        return convertView;
    }

    /** One unit row. */
    public static final class ViewHolder {
        public final View itemView;

        ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public TextView getTextView(int id) {
            return itemView.findViewById(id);
        }
    }
}
