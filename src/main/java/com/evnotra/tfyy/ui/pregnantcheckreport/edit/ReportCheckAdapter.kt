/*
 * A multi-select checkbox list of report items. The checked state lives in checkedPositions, which
 * is seeded from each item's isSelected flag and read on every bind. Clicks on a checkbox go to
 * BabySelectClickListener, which receives the view, this adapter and the row position.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit

import base.BaseRecyclerAdapter as SimpleBaseAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.widget.CheckBox
import com.evnotra.tfyy.R
import com.evnotra.tfyy.ui.pregnantcheckreport.ItemFieldBean

/**
 * explain ：检查项多选
 */

class ReportCheckAdapter(context: Context, list: List<ItemFieldBean>?) :
    SimpleBaseAdapter<ItemFieldBean>(context,list) {
    
    /**
     * 选中项
     */
    val checkedPositions = LinkedHashSet<Int>()
    
    /**
     * Records the indexes of pre-selected items. The LinkedHashSet keeps them in list order
     * without duplicates, and a null list leaves the set empty.
     */
    init {
        list?.forEachIndexed { index, item ->
            if (item.isSelected) {
                checkedPositions.add(index)
            }
        }
    }
    
    /**
     * Every row uses the same checkbox layout, and onBindHolder casts its root to CheckBox.
     */
    override fun getItemLayoutId(position: Int): Int =
        R.layout.add_baby_item_view
    
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindHolder(holder: SimpleBaseAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.apply {
            (this as CheckBox).text = item.itemName
            // The checkbox state comes from checkedPositions, not from item.isSelected, so a
            // recycled row shows the current selection.
            isChecked = checkedPositions.contains(position)
            // A new listener is attached on each bind so that it carries this row's current
            // position.
            setOnClickListener(BabySelectClickListener(this, this@ReportCheckAdapter, position))
        }
    }
}
