/*
 * Binds each WeeklyChangeContentNode to one week_change_node row of a list. The title is shown as
 * given, and the content has its escaped line breaks turned into real ones.
 */
package com.evnotra.tfyy.ui.weekdaychange;

import android.content.Context;
import android.widget.TextView;

import base.BaseRecyclerAdapter;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.entity.WeeklyChangeContentNode;

import kotlin.text.StringsKt;

public final class WeeklyChangeContentAdapter extends BaseRecyclerAdapter<WeeklyChangeContentNode> {

    public WeeklyChangeContentAdapter(Context context) {
        super(context, null);
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        // Every view type uses this same row layout, so the adapter has only one kind of row.
        return R.layout.week_change_node;
    }

    @Override
    public final void onBindHolder(BaseRecyclerAdapter.ViewHolder holder, int position) {
        WeeklyChangeContentNode item = (WeeklyChangeContentNode) getItem(position);
        holder.getTextView(R.id.tvNodeTitle).setText(item.getNode_title());
        TextView contentView = holder.getTextView(R.id.tvNodeContent);
        // Null content is passed through as null text and is not run through the replacement.
        String node_content = item.getNode_content();
        // 接口返回的换行符是转义后的文本，这里还原成真正的换行
        contentView.setText(node_content != null ? StringsKt.replace(node_content, "\\r\\n", "\r\n", false) : null);
    }
}
