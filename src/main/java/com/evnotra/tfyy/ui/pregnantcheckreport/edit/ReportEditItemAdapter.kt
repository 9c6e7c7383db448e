/*
 * Edit list for report items, where each row has a name, an editable value and a unit. Divider
 * items hide those views and show only the insert view. replaceItems loads a new set of items plus
 * one trailing "add" entry and redraws the whole list. On each bind, typing is tracked by an
 * ItemTextWatcher, focus by an ItemFocusChangeListener keyed by position, and row clicks by an
 * ActionClickListener.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit

import base.BaseRecyclerAdapter as SimpleBaseAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.evnotra.tfyy.R
import com.evnotra.tfyy.ui.pregnantcheckreport.ItemFieldBean
import app.clicks.ActionClickListener

/**
 * Starts with no data until replaceItems is called.
 */
class ReportEditItemAdapter(context: Context) :
    SimpleBaseAdapter<ItemFieldBean>(context, null) {
    
    var onItemChangedCallback: ((item: ItemFieldBean) -> Unit)? = null
    
    var onAddClickCallback: (() -> Unit)? = null
    
    /**
     * 获取可以编辑的所有项
     */
    fun getEditableItems(): List<ItemFieldBean> = data.filter { !it.isDivider }
    
    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(items: List<ItemFieldBean>) {
        data.clear()
        data.removeAll { it.isDivider }
        // The given items keep their order, and one extra entry is appended after them, so the
        // list ends up one longer than items.
        data.addAll(items)
        // 末尾的“添加”项
        data.add(ItemFieldBean(-22, "", "", ""))
        // The whole list is redrawn, because both the contents and the size change.
        notifyDataSetChanged()
    }
    
    override fun getItemLayoutId(position: Int): Int =
        R.layout.report_edit_sub_item
    
    override fun onBindHolder(holder: SimpleBaseAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.getAsTextView(R.id.tvItemName).let {
            // Divider rows hide the name, unit and value views and show only tvItemInsert.
            it.isVisible = !item.isDivider
            it.text = item.itemName
        }
        holder.getAsTextView(R.id.tvItemUnit).let {
            it.isVisible = !item.isDivider
            it.text = item.itemUnit
        }
        holder.getAsTextView(R.id.etItemValue).let {
            it.isVisible = !item.isDivider
            // Out-of-range values are drawn in orange, and all other values in grey.
            it.setTextColor(Color.parseColor(if (item.isOutOfRange) "#E9922C" else "#666666"))
            (it.tag as TextWatcher?)?.let { textWatcher -> it.removeTextChangedListener(textWatcher) }
            // The watcher from the previous bind, kept in the view's tag, was removed above so
            // that a recycled row does not write into the item it used to show. The new watcher is
            // stored in the tag for the next bind.
            val textWatcher = ItemTextWatcher(item, this)
            it.addTextChangedListener(textWatcher)
            it.tag = textWatcher
            // setText runs after the watcher is attached, so the watcher also sees this value
            // being set in code.
            it.setText(item.itemValue)
            // The focus listener is rebuilt on each bind with the row's current position.
            it.onFocusChangeListener = ItemFocusChangeListener(this, position)
        }
        holder.getAsTextView(R.id.tvItemInsert).let {
            it.isVisible = item.isDivider
        }
        holder.itemView.setOnClickListener(ActionClickListener(item, this, 7))
    }
}
