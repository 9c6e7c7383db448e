/*
 * Adapts a list of HcgTrendBarItem into one HcgTrendBarView per bar. It copies each item into its
 * view and reports taps as positions through indexListener, which the owner sets.
 */
package com.evnotra.tfyy.ui.hcgtrend

import adapter.SimpleRecyclerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.evnotra.tfyy.ui.hcgtrend.views.HcgTrendBarView

class BarChartAdapter(
    context: Context,
    list: List<HcgTrendBarView.HcgTrendBarItem>? = null
) : SimpleRecyclerAdapter<HcgTrendBarView.HcgTrendBarItem>(context, list) {

    var indexListener: ((Int) -> Unit)? = null

    override fun getItemType(position: Int): Int = 0

    override fun onCreateItemView(parent: ViewGroup): View {
        return HcgTrendBarView(parent.context, null).apply {
            // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height, so each bar sizes its own
            // width and fills the list's height.
            layoutParams = ViewGroup.LayoutParams(-2, -1)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItemView(holder: SimpleRecyclerAdapter.ViewHolder, position: Int) {
        getItem(position).let { item ->
            (holder.itemView as HcgTrendBarView).run {
                data = item
                // The highlight follows the item's tag flag, not the tap itself.
                isSelected = item.tag
            }
            holder.itemView.setOnClickListener { indexListener?.invoke(position) }
        }
    }
}
