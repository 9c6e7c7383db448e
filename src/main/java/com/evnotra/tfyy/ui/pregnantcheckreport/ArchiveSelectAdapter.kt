/*
 * Binds a list of strings to CheckedTextView rows, checks the row whose position equals
 * selectedIndex and passes each tap's position to onItemClick.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport

import android.annotation.SuppressLint
import android.content.Context
import android.widget.CheckedTextView
import base.BaseRecyclerAdapter
import com.evnotra.tfyy.R

class ArchiveSelectAdapter(context: Context, val onItemClick: (position: Int) -> Unit) :
    BaseRecyclerAdapter<String>(context, null) {
    /**
     * Defaults to 0, so the first row shows checked at first; taps do not change it here, so the
     * caller must set it and rebind.
     */
    var selectedIndex: Int = 0
    @JvmField var selectedPosition: Int = 0
    @JvmField val onItemSelected: (Int) -> Unit = onItemClick

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        val s = getItem(position)
        holder.itemView.let {
            // The item layout's root view must be a CheckedTextView, or this cast throws.
            val tv = it as CheckedTextView
            tv.text = s
            tv.isChecked = position == selectedIndex
            tv.setOnClickListener {
                onItemClick.invoke(position)
            }
        }
    }


    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_popup_windown_selected_archive
    }
}
