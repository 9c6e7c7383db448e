/*
 * Binds each DietItem to the diet_item layout: cover image, title, subtitle and three node status
 * icons. Row clicks are reported by position through an optional callback. setNodeStatusIcon picks
 * each status icon and draws it on the right side of its TextView.
 */
package com.evnotra.tfyy.ui.diet.adapter

import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import base.BaseRecyclerAdapter
import com.evnotra.lib.utilandview.extension.getDrawableCompat
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.tfyy.R
import com.evnotra.tfyy.entity.DietItem
import image.ImageLoader

/**
 * 饮食条目适配器
 */
class DietAdapter(context: Context) : BaseRecyclerAdapter<DietItem>(context, null) {
    /**
     * Receives the adapter position of a clicked row; nothing happens when it is null.
     */
    var onItemClickListener: ((Int) -> Unit)? = null
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.diet_item
    }

    override fun onBindHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        val item = getItem(position) as DietItem
        // A null thumb becomes an empty string, and the default drawable is passed for ImageLoader
        // to fall back on; 16 is passed as its last argument.
        ImageLoader.load(context, item.thumb ?: "", holder.getView<ImageView>(R.id.ivCover),
            R.drawable.ic_common_default_png62, 16)
        holder.getAsTextView(R.id.tvTitle).text = item.title
        holder.getAsTextView(R.id.tvSubtitle).text = item.sub_title
        setNodeStatusIcon(holder.getAsTextView(R.id.tvNodeStatusOne), item.node_status1)
        setNodeStatusIcon(holder.getAsTextView(R.id.tvNodeStatusTwo), item.node_status2)
        setNodeStatusIcon(holder.getAsTextView(R.id.tvNodeStatusThree), item.node_status3)
        holder.getView<ViewGroup>(R.id.clyRoot).setOnClick {
            // The position is captured at bind time, so a click reports the index this row was
            // bound with.
            onItemClickListener?.invoke(position)
        }
    }

    fun setNodeStatusIcon(textView: TextView, status: Int) {
        // Status 0 and any unlisted value, such as 2, share the same icon; only 1 and 3 get
        // distinct ones.
        val res = when (status) {
            1 -> R.drawable.ic_smbnc_icon_nc
            0 -> R.drawable.ic_smbnc_icon_bnc
            3 -> R.drawable.ic_smbnc_icon_sc
            else -> R.drawable.ic_smbnc_icon_bnc
        }
        val drawable = textView.context.getDrawableCompat(res)?.apply {
            // setCompoundDrawables needs explicit bounds, so the drawable's minimum size is used;
            // a null drawable leaves the right slot empty.
            bounds = Rect(0, 0, minimumWidth, minimumHeight)
        }
        textView.setCompoundDrawables(null, null, drawable, null)
    }
}
