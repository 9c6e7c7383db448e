/*
 * Binds diet detail nodes into list rows inflated from item_diet_node, filling in the title,
 * subtitle and content of each. Nodes flagged as ad nodes report view type 1 and the rest type 0,
 * matching the two types declared. The subtitle is hidden when empty, shown as a rating label with
 * an icon for the codes 1 to 3, and otherwise shown as plain text.
 */
package com.evnotra.tfyy.ui.diet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.entity.DietDetailsItem;

import java.util.Collections;

import adapters.BaseListAdapter;
import androidx.core.content.ContextCompat;

public final class DietDetailsAdapter extends BaseListAdapter<DietDetailsItem.Node> {
    public DietDetailsAdapter(Context context) {
        super(context, Collections.emptyList());
    }

    @Override
    public final int getHeaderCount() {
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return getItem(position).isAdNode() ? 1 : 0;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final void onBindViewHolder(BaseListAdapter.ViewHolder holder, int position) {
        DietDetailsItem.Node item = getItem(position);
        getItemViewType(position);
        if (item != null) {
            holder.getTextView(R.id.tv_title).setText(item.getTitle());
            TextView subtitleView = holder.getTextView(R.id.tv_subtitle);
            String sub_title = item.getSub_title();
            // A null or empty subtitle hides the view with GONE (8).
            if (TextUtils.isEmpty(sub_title)) {
                subtitleView.setVisibility(8);
            } else {
                subtitleView.setVisibility(0);
                // Rating codes are compared as strings: "1" shows "能吃" (can eat), "2" shows "不能吃"
                // (cannot eat) and "3" shows "慎吃" (eat with caution), each with its own icon
                // placed on the left at its intrinsic size.
                if (sub_title.equals(String.valueOf(1))) {
                    subtitleView.setText("能吃");
                    subtitleView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_smbnc_icon_nc), null, null, null);
                } else if (sub_title.equals(String.valueOf(2))) {
                    subtitleView.setText("不能吃");
                    subtitleView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_smbnc_icon_bnc), null, null, null);
                } else if (sub_title.equals(String.valueOf(3))) {
                    subtitleView.setText("慎吃");
                    subtitleView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_smbnc_icon_sc), null, null, null);
                } else {
                    subtitleView.setText(sub_title);
                    // Any other value is shown verbatim and the drawables are cleared, so a
                    // recycled row does not keep a rating icon from an earlier bind.
                    subtitleView.setCompoundDrawables(null, null, null, null);
                }
            }
            // Content is set whether or not a subtitle is shown.
            holder.getTextView(R.id.tv_content).setText(item.getContent());
        }
    }

    @Override
    public final View createItemView(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_diet_node, viewGroup, false);
    }
}
