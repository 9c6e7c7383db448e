/*
 * Shows main-screen function entries, binding each item's name and icon into main_func_item_layout
 * and passing row clicks to onItemClickListener.
 */
package com.evnotra.tfyy.ui.main

import base.BaseRecyclerAdapter as BaseRVAdapter
import android.content.Context
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.MainFuncItemLayoutBinding

class MainFuncAdapter(context: Context) : BaseRVAdapter<MainFuncItemUiState>(context, null) {

    /**
     * While this is null, row clicks do nothing.
     */
    var onItemClickListener: ((MainFuncItemUiState) -> Unit)? = null

    override fun onBindHolder(holder: BaseRVAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = MainFuncItemLayoutBinding.bind(holder.itemView)
        binding.tvName.setText(item.name)
        binding.ivIcon.setImageResource(item.iconRes)
        // Each bind installs a handler that captures the item at this position, replacing the
        // previous one.
        holder.itemView.setOnClick {
            onItemClickListener?.invoke(item)
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.main_func_item_layout
    }
}
