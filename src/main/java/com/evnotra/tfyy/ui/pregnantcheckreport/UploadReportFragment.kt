/*
 * Screen for adding a prenatal check report to an archive that is passed in the hosting activity's
 * intent. The user either picks photos or goes straight to manual entry. The upload button opens a
 * type dialog whose Boolean choice drives pickerImg. pickerImg opens the camera or gallery and
 * hands the chosen paths to handleSelectedImages. When isBchao is true, the first image goes to
 * AnalysisAnimaFragment and its result feeds openReportEdit; otherwise the paths go to
 * UploadReportViewModel, whose result LiveData a StateObserver watches. openReportEdit builds an
 * AntenatalFile and launches ReportEditFragment inside CommonActivity.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.tfyy.databinding.UploadReportFragmentBinding
import com.evnotra.tfyy.entity.AnalysisImageBean
import com.evnotra.tfyy.entity.AntenatalArchiveBean
import com.evnotra.tfyy.entity.AntenatalFile
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment
import com.evnotra.tfyy.ui.base.CommonActivity
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.AnalysisAnimaFragment
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.ReportEditFragment
import com.evnotra.tfyy.utils.GroupRegistry
import com.evnotra.tfyy.utils.PictureSelectorHelper
import com.evnotra.tfyy.utils.PregnancyDateUtils
import util.DateUtil
import hirondelle.date4j.DateTime
import util.DisplayUtils
import util.StatusBarUtil
import com.evnotra.tfyy.ui.bind.StateObserver
import java.util.TimeZone

class UploadReportFragment : BaseViewBindingFragment<UploadReportFragmentBinding>() {

    /**
     * Scoped to this fragment and created on first access, which the observe call in onViewCreated
     * triggers before any upload can start.
     */
    private val uploadReportImageVM: Lazy<UploadReportViewModel> =
    lazy { ViewModelProvider(this)[UploadReportViewModel::class.java] }

    private fun handleSelectedImages(isBchao: Boolean, pathList: List<String?>) {
        // B超图片先做识别，其余直接上传
        if (isBchao) {
            // Only the first path is used; pickerImg limits this branch to one image. An empty
            // list passes a null path.
            val firstPath = pathList.firstOrNull()
            val analysisFragment = AnalysisAnimaFragment()
            analysisFragment.fromImagePath = firstPath
            // Destructures the analysis callback into image URL and result bean, then opens the
            // editor with that single image.
            analysisFragment.onResultSelected =
                { (imgUrl, result) -> openReportEdit(listOf(imgUrl), result) }
            // Added by tag with no container view; commitAllowingStateLoss lets the commit go
            // through even after the fragment state has been saved.
            childFragmentManager.beginTransaction().add(analysisFragment, "AnalysisAnimaFragment")
                .commitAllowingStateLoss()
        } else {
            uploadReportImageVM.value.uploadFiles(pathList)
        }
    }

    val progressDialog by lazy { LoadingDialog.newInstance() }
    /**
     * Reads the extra that start() stores under the same key; the cast throws if the extra is
     * missing or of another type.
     */
    private val archive: Lazy<AntenatalArchiveBean> = lazy {
        requireActivity().intent.getSerializableExtra("AntenatalArchiveBean") as AntenatalArchiveBean
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setStatusBarLightMode(requireActivity(), true)
        // Registers the activity under GROUP_UPLOAD and creates the set on first use; the set
        // ignores a second add of the same activity and keeps insertion order.
        GroupRegistry.activityGroups.getOrPut("GROUP_UPLOAD") { LinkedHashSet() }.add(requireActivity())

        binding.tbvTitleBar.binding.tvRight.apply {
            text = "拍摄技巧"
            setTextColor(requireContext().getColor(com.evnotra.tfyy.R.color.color_21163A))
            setOnClickListener {
                ExampleReportDialog().show(this@UploadReportFragment.childFragmentManager, "ExampleReport")
            }
            isVisible = true
        }
        // Pushes the title bar's content below the status bar by that bar's height.
        binding.tbvTitleBar.updatePadding(top = DisplayUtils.getStatusBarHeight())

        setOnClick(binding.tv2) {
            ExampleReportDialog().show(this@UploadReportFragment.childFragmentManager, "ExampleReport")
        }

        setOnClick(binding.ivUpload) {
            ReportTypeDialogFragment().apply {
                // The type dialog's Boolean choice goes straight to pickerImg as isBchao.
                onSelected = this@UploadReportFragment::pickerImg
            }.show(childFragmentManager, "TypeDialog")
        }

        // This assignment replaces all existing paint flags with underline only.
        binding.tvUploadManual.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        setOnClick(binding.tvUploadManual) {
            openReportEdit()
        }

        // Bound to the view lifecycle, so upload results stop arriving once the view is destroyed.
        uploadReportImageVM.value.uploadResultLiveData.observe(
            viewLifecycleOwner,
            StateObserver(this, 15))
    }

    private fun pickerImg(isBchao: Boolean) {
        PregnancyDateUtils.showPhotoPickerDialog(childFragmentManager) { isCamera ->
            PictureSelectorHelper(requireActivity()).also { helper ->
                // B超只选一张用于识别，其余最多9张
                helper.maxSelectNum = if (isBchao) 1 else 9
                helper.compressEnabled = true
                if (isCamera) {
                    // A null picker result becomes an empty list before handleSelectedImages.
                    helper.openCamera2 { result ->
                        handleSelectedImages(isBchao, result?.map { it.getAvailablePath() } ?: listOf())
                    }
                } else {
                    helper.openGallery2 { result ->
                        handleSelectedImages(isBchao, result?.map { it.getAvailablePath() } ?: listOf())
                    }
                }
            }
        }
    }

    /**
     * The defaults give the manual-entry path: no images and no analysis result.
     */
    fun openReportEdit(images: List<String> = listOf(), result: AnalysisImageBean? = null) {
        with(requireContext()) {
            val antenatalFile = AntenatalFile().also { file ->
                val antenatalArchiveBean = archive.value
                file.fileid = antenatalArchiveBean.id
                // Sets the shared DateUtil zone to the device default only if it is unset, so a
                // zone set elsewhere is kept.
                if (DateUtil.timeZone == null) {
                    DateUtil.timeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)
                }
                file.createtime =
                    DateUtil.toTimestamp(DateTime.now(DateUtil.timeZone))
                file.imgs = images
                result?.let {
                    // Only a successful analysis copies its first data entry into the file; an
                    // empty data list leaves the file as built.
                    if (it.is_analyse) {
                        it.data.firstOrNull()?.updateAntenatalFile(file)
                    }
                }
            }
            // Manual entry (null result) gives true; otherwise it mirrors is_analyse, so a failed
            // analysis still opens the editor but flagged false.
            val isAnalyseSuccess = result?.is_analyse ?: true
            val intent = Intent().apply {
                putExtra("key_antenatal", antenatalFile).putExtra("isAnalyseSuccess", isAnalyseSuccess)
                    .putExtra("yuchanQi", archive.value.due_date)
            }
            CommonActivity.launch(this@with, ReportEditFragment::class.java, intent)
        }
    }

    companion object {
        @JvmField val companion = this
        /**
         * Stores the archive under the key that the archive property reads back in the launched
         * activity.
         */
        fun start(context: Context, archive: AntenatalArchiveBean) {
            CommonActivity.launch(context, UploadReportFragment::class.java, Intent().apply {
                putExtra("AntenatalArchiveBean", archive)
            })
        }
    }
}
