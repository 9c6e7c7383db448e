/*
 * Handles clicks on the archive home screen, with the action chosen by mode. Modes 0 and 2 open
 * the chart screen, and mode 1 shows the archive selection popup below the selected archive name.
 * Any other mode opens the archive editor with type 0 and no archive bean, then dismisses the
 * popup. The popup and its ArchiveSelectAdapter are built on first use and kept on the fragment,
 * so later clicks reuse them. Each time the popup is shown, its list and selection are refilled
 * from the fragment's archiveList and selectedIndex.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport

import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.evnotra.lib.utilandview.extension.sizeToPx
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.PopupWindowSelectedArchiveBinding
import com.evnotra.tfyy.ui.base.CommonActivity
import java.io.Serializable
import kotlin.math.min

class ArchiveHomeClickListener(
    private val fragment: AntenatalArchiveHomeFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> CommonActivity.start(fragment.requireContext(), AntenatalChartFragment::class.java, null)
            // Shows the archive selection popup, creating it on first use
            1 -> {
                if (fragment.popupWindow == null) {
                    val popupWindowRoot = PopupWindowSelectedArchiveBinding.inflate(
                        LayoutInflater.from(
                            fragment.requireContext()
                        )
                    )
                    // The popup's add button reuses this listener with mode 3, which falls into
                    // the editor branch.
                    popupWindowRoot.tvAdd.setOnClickListener(ArchiveHomeClickListener(fragment, 3))
                    fragment.popupAdapter = ArchiveSelectAdapter(
                        fragment.requireContext(), ArchiveItemPopupCallback(fragment)
                    )
                    with(popupWindowRoot.rvItem) {
                        layoutManager = LinearLayoutManager(
                            fragment.requireContext(), RecyclerView.VERTICAL, false
                        )
                        adapter = fragment.popupAdapter
                        addItemDecoration(
                            DividerItemDecoration(
                                context, DividerItemDecoration.VERTICAL
                            ).apply {
                                setDrawable(PaintDrawable(
                                    ContextCompat.getColor(fragment.requireContext(), R.color.line_divider)
                                ).apply {
                                    // The PaintDrawable has no size of its own, so it is given a
                                    // size of 1 to draw a one-pixel divider line.
                                    intrinsicWidth = 1
                                    intrinsicHeight = 1
                                })
                            })
                    }

                    val popupWindow = PopupWindow(
                        popupWindowRoot.root,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // An outside-touchable, focusable PopupWindow closes when the user taps
                    // outside it, which then runs the dismiss listener.
                    popupWindow.isOutsideTouchable = true
                    popupWindow.isFocusable = true
                    popupWindow.setOnDismissListener(ArrowResetDismissListener(fragment))
                    fragment.popupWindow = popupWindow

                }
                // The arrow is rotated when the popup opens; resetting it is left to the dismiss
                // listener.
                fragment.binding.ivArrow.animate().rotation(180F).start()
                val archiveNames = fragment.archiveList.map { it.baby_name }
                fragment.popupAdapter?.addAll(archiveNames, true)
                fragment.popupAdapter?.selectedIndex = fragment.selectedIndex
                fragment.popupWindow?.contentView?.findViewById<View>(R.id.rvItem)?.run {
                    val layoutParams = layoutParams
                    // The list shows at most three 56-unit rows: 2 archives give 112 units, 5 give
                    // 168 units and scroll, and no archives give zero height.
                    layoutParams.height = min(archiveNames.size, 3) * 56.sizeToPx()
                    setLayoutParams(layoutParams)
                }
                // Calling update after the height change makes the resized list take effect before
                // the popup is shown.
                fragment.popupWindow?.update()
                fragment.popupWindow?.showAsDropDown(fragment.binding.tvSelectedArchive)

            }
            2 -> CommonActivity.start(fragment.requireContext(), AntenatalChartFragment::class.java, null)
            else -> {
                CommonActivity.start(
                    fragment.requireContext(),
                    EditAntenatalArchiveFragment::class.java,
                    Intent().apply {
                        putExtra("type", 0)
                        // The cast picks the Serializable overload of putExtra, so the extra is
                        // present but holds null.
                        putExtra("editArchiveBean", null as Serializable?)
                    })
                fragment.popupWindow?.dismiss()
            }
        }
    }
}
