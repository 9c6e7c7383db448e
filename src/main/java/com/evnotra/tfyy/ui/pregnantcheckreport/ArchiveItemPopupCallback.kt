package com.evnotra.tfyy.ui.pregnantcheckreport

/**
 * An archive picked in the selector popup becomes the shown archive.
 */
class ArchiveItemPopupCallback(private val fragment: AntenatalArchiveHomeFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.popupWindow?.dismiss()
        if (index !in fragment.archiveList.indices) return
        fragment.selectedIndex = index
        fragment.binding.tvSelectedArchive.text = fragment.archiveList[index].baby_name
        fragment.showArchive(fragment.archiveList[index])
    }
}
