/*
 * Routes clicks from many screens through one View.OnClickListener: the integer type picks a
 * branch, and target and payload are cast to the types that branch expects. Each branch runs with
 * target as receiver, so members such as lastClickTime, binding, listener or images are reached
 * directly on that object. A type whose target or payload has a different class fails with
 * ClassCastException only when the view is clicked, so the three arguments must be built to match.
 * Any type other than 0 to 7 falls to the image-removal branch.
 */
package app.clicks

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.evnotra.lib.utilandview.view.roundview.BZRoundLinearLayout
import com.evnotra.tfyy.databinding.PregnancyDietActivityBinding
import com.evnotra.tfyy.entity.AntenatalFile
import com.evnotra.tfyy.entity.CategoryItem
import com.evnotra.tfyy.ui.diet.PregnancyDietActivity
import com.evnotra.tfyy.ui.diet.adapter.SearchHistoryAdapter
import com.evnotra.tfyy.ui.hcgtrend.HcgUnitPickerAdapter
import com.evnotra.tfyy.ui.hcgtrend.views.HcgRecordItemView
import com.evnotra.tfyy.ui.pregnantcheckreport.AntenatalRecordAdapter
import com.evnotra.tfyy.ui.pregnantcheckreport.ItemFieldBean
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.ReportDetailFragment
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.ReportEditItemAdapter
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.ReportImageAdapter
import popup.PopupBuilder

class ActionClickListener(val target: Any, val payload: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> (target as BZRoundLinearLayout).run {
                val block = payload as View.OnClickListener
                // 防止重复点击：700ms 内只响应一次
                val currentTimeMillis = System.currentTimeMillis()
                // lastClickTime lives on the layout itself, so every listener aimed at the same
                // layout shares one throttle; clicks at 1000 and 1500 ms give 500 < 700 and the
                // second is dropped, and since only accepted clicks update the time, a burst does
                // not push the window out.
                if (currentTimeMillis - lastClickTime >= 700L) {
                    block.onClick(v)
                    lastClickTime = currentTimeMillis
                }
            }
            1 -> (target as PregnancyDietActivity).run {
                val item = payload as CategoryItem
                val viewBinding: PregnancyDietActivityBinding = binding
                val group: ViewGroup = viewBinding.rgCategory
                var i = 0
                // Marks only the clicked child as selected and clears all others, so the category
                // group acts as a single choice.
                while (i < group.childCount) {
                    // getChildAt yields null only for an index outside the child count.
                    val child = group.getChildAt(i) ?: throw IndexOutOfBoundsException()
                    child.isSelected = v == child
                    i++
                }
                //加载数据
                if (v.isSelected && this.category?.category_id != item.category_id) {
                    this.category = item
                    loadDietPage(item, true)
                }
            }
            2 -> (target as SearchHistoryAdapter).run {
                listener?.onDelete(payload as String)
            }
            3 -> (target as HcgUnitPickerAdapter).run {
                val item = payload as String
                onUnitSelected?.invoke(item)
            }
            4 -> (target as HcgRecordItemView.ItemViewUiState).run {
                (payload as HcgRecordItemView).apply {
                    // The ui state decides which of the two views this click toggles; each tap
                    // flips that view between GONE and VISIBLE.
                    if (isShowNormalRangeTxt) {
                        binding.tvNormalRange.visibility =
                            if (binding.tvNormalRange.isVisible) View.GONE else View.VISIBLE
                    } else {
                        binding.rangIndicator.visibility =
                            if (binding.rangIndicator.isVisible) View.GONE else View.VISIBLE
                    }
                }
            }
            5 -> (target as AntenatalRecordAdapter).run {
                ReportDetailFragment.start(context, payload as AntenatalFile)
            }
            6 -> (target as ReportDetailFragment).run {
                val popup = payload as PopupBuilder
                // The download is started before the popup is dismissed.
                doDownload(v)
                popup.dismiss()
            }
            7 -> (target as ItemFieldBean).run {
                // Only divider items act as the add button; taps on other items do nothing.
                if (isDivider()) {
                    val adapter = payload as ReportEditItemAdapter
                    adapter.onAddClickCallback?.invoke()
                }
            }
            else -> (target as ReportImageAdapter).run {
                val holder = payload as RecyclerView.ViewHolder
                // The position is read from the layout params at click time, not captured at bind
                // time, so it stays correct after earlier rows are removed.
                val position = (holder.itemView.layoutParams as RecyclerView.LayoutParams)
                    .absoluteAdapterPosition
                // NO_POSITION is -1, and passing it to removeAt would throw.
                if (position == RecyclerView.NO_POSITION) return
                images.removeAt(position)
                // The list entry is removed before notifying, so the adapter's count already
                // matches the notification.
                notifyItemRemoved(position)
            }
        }
    }
}
