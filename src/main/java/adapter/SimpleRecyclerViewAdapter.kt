/*
 * RecyclerView adapter that shows each item as one TextView built in code and lets a caller-given
 * onBind fill it; by default a row shows the item's toString, or nothing for a null item. Items
 * live in data and change through addAll, which always redraws every row.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of plain text rows (a TextView each); onBind fills a row from its item and position.
 */
class SimpleRecyclerViewAdapter<T>(
    val context: Context,
    private val onBind: (holder: SimpleRecyclerViewAdapter.ViewHolder, item: T, position: Int) -> Unit = { holder, item, _ ->
        (holder.itemView as TextView).text = item?.toString()
    }
) : RecyclerView.Adapter<SimpleRecyclerViewAdapter.ViewHolder>() {

    val data: MutableList<T> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val density = parent.resources.displayMetrics.density
        val textView = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setTextColor(Color.parseColor("#333333"))
            // Padding is given in dp and turned into whole pixels: at density 2.5 the sides get 25
            // px and top and bottom 10 px, with toInt dropping any fraction.
            val h = (10 * density).toInt()
            val v = (4 * density).toInt()
            setPadding(h, v, h, v)
        }
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        onBind(holder, data[position], position)
    }

    override fun getItemCount(): Int = data.size

    /** Appends the items, after dropping the old ones when clear. */
    fun addAll(items: List<T>, clear: Boolean) {
        // Even an empty items list triggers a full redraw.
        if (clear) data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView)
}
