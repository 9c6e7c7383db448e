/*
 * List adapter for the unit picker popup, in which each row shows one unit string and gets a click
 * listener. The popup's view-created callback in HcgMultiCallback sets onUnitSelected after
 * construction.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import android.content.Context;

import com.evnotra.tfyy.R;
import adapter.BaseListAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.clicks.ActionClickListener;
import placement.StrategyFactory;

import java.util.List;

public final class HcgUnitPickerAdapter extends BaseListAdapter<String> {
    public static final int DEFAULT_INDEX = 0;
    public Function1<? super String, Unit> onUnitSelected;

    public HcgUnitPickerAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.hcg_unit_picker_popup_item;
    }

    @Override
    public final void onBindHolder(BaseListAdapter.ViewHolder holder, int position) {
        StrategyFactory.checkParameterNotNull(holder, "holder");
        String item = getItem(position);
        holder.getTextView(R.id.tv_item).setText(item);
        // The listener holds this adapter and the row's own unit text, so every row knows which
        // unit it stands for.
        holder.itemView.setOnClickListener(new ActionClickListener(this, item, 3));
    }
}
