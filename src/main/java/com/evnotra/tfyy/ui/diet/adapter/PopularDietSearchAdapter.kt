/*
 * Shows DietItem titles as clickable text rows and passes clicked positions to an optional
 * callback. layoutType chooses between a flex layout and a plain row layout.
 */
package com.evnotra.tfyy.ui.diet.adapter

import android.content.Context
import android.widget.TextView
import base.BaseRecyclerAdapter
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.tfyy.R
import com.evnotra.tfyy.entity.DietItem

/**
 * 热门搜索适配器
 */
class PopularDietSearchAdapter @JvmOverloads constructor
    (context: Context, val layoutType: Int = 0) : BaseRecyclerAdapter<DietItem>(context, null) {
    var onItemClickListener: ((Int) -> Unit)? = null
    override fun getItemLayoutId(viewType: Int): Int {
        // layoutType 0, the default, picks the flex item; any other value picks the plain item.
        return if (layoutType == 0) R.layout.diet_popular_search_flex_item else R.layout.diet_popular_search_item
    }

    override fun onBindHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        val item = getItem(position) as DietItem
        (holder.itemView as TextView).run {
            text = item.title
            setOnClick {
                onItemClickListener?.invoke(position)
            }
        }
    }
}
