/*
 * Lists stored search keywords as rows from diet_search_item and wires each row's delete button
 * and the row itself to click listeners built from the adapter and that row's keyword. The nested
 * interface is the callback contract for deleting or choosing a keyword, and the listener field
 * holds its implementation.
 */
package com.evnotra.tfyy.ui.diet.adapter;

import android.content.Context;

import app.clicks.ActionClickListener;
import app.clicks.MultiClickListener;
import base.BaseRecyclerAdapter;

import com.evnotra.tfyy.R;

public final class SearchHistoryAdapter extends BaseRecyclerAdapter<String> {
    public OnSearchHistoryActionListener listener;

    public interface OnSearchHistoryActionListener {
        void onDelete(String keyword);

        void onItemClick(String keyword);
    }

    public SearchHistoryAdapter(Context context) {
        // Starts with null items; rows appear once a list is supplied.
        super(context, null);
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.diet_search_item;
    }

    @Override
    public final void onBindHolder(BaseRecyclerAdapter.ViewHolder holder, int position) {
        String keyword = (String) getItem(position);
        holder.getTextView(R.id.tvName).setText(keyword);
        // Each bind creates new listeners carrying the keyword of the current position, so a
        // recycled row never acts on a keyword it showed earlier.
        holder.getView(R.id.btnDelete).setOnClickListener(new ActionClickListener(this, keyword, 2));
        holder.getView(R.id.clyRoot).setOnClickListener(new MultiClickListener(this, keyword, 2));
    }
}
