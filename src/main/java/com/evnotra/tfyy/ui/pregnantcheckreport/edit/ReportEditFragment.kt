/*
 * Shows the form for creating or editing one prenatal check report, held in a single AntenatalFile
 * read from the activity intent. That object is the shared state: refreshViews draws the image
 * strip, the mother and fetal grids, the dates and the notes from it, and date picks, week edits
 * and image analysis write back into it. New images are either analysed first, when the user picks
 * the B-scan type, or uploaded directly. saveReport checks ranges and dates, copies the edited
 * grid values into the file and sends it to saveAntenatalFile. The file, new-report flag, analysis
 * flag and due date must be set before refreshViews first runs.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnotra.lib.utilandview.extension.sizeToPx
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.ReportEditFragmentBinding
import com.evnotra.tfyy.entity.AnalysisImageBean
import com.evnotra.tfyy.entity.AntenatalFile
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment
import com.evnotra.tfyy.ui.base.CommonDialog
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.evnotra.tfyy.ui.bind.StateObserver
import com.evnotra.tfyy.ui.bind.SwitchObserver
import com.evnotra.tfyy.ui.diet.DietTaskRunnable
import com.evnotra.tfyy.ui.other.DatePickerDialog
import com.evnotra.tfyy.ui.pregnantcheckreport.UploadReportViewModel as ImageUploadViewModel
import com.evnotra.tfyy.ui.pregnantcheckreport.ItemFieldBean
import com.evnotra.tfyy.ui.pregnantcheckreport.ReportTypeDialogFragment
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.ScrollListener
import com.evnotra.tfyy.utils.ChineseDateFormatter
import com.evnotra.tfyy.utils.GridSpacingItemDecoration
import com.evnotra.tfyy.utils.PictureSelectorHelper
import com.evnotra.tfyy.utils.PregnancyDateUtils
import com.luck.picture.lib.entity.LocalMedia
import util.DateUtil
import app.api.ApiService2 as ApiManager
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.SaveResultSubscriber as SaveReportObserver
import util.DisplayUtils
import util.Logger
import util.StatusBarUtil
import util.StringFormatUtils

class ReportEditFragment : BaseViewBindingFragment<ReportEditFragmentBinding>() {

    /**
     * Scoped to this fragment and created lazily on first access; its upload result is observed in
     * observeAnalysisResult.
     */
    val uploadReportImageVM: ImageUploadViewModel by lazy {
        ViewModelProvider(this)[ImageUploadViewModel::class.java]
    }
    /**
     * Supplies the date checks, week/day calculation and fetal weight estimate, and carries the
     * actions LiveData that saveReport drives.
     */
    val reportEditVM: ReportEditViewModel by lazy {
        ViewModelProvider(this)[ReportEditViewModel::class.java]
    }

    val progressDialog: LoadingDialog by lazy {
        LoadingDialog.newInstance()
    }
    /**
     * Read once per refreshViews call to show or hide the retry bar, then cleared there, so it
     * must be set again before each refresh that should hide the bar.
     */
    var analyseSuccess = true

    val imgAdapter: ReportImageAdapter by lazy { ReportImageAdapter(requireContext()) }
    val motherAdapter: ReportEditItemAdapter by lazy { ReportEditItemAdapter(requireContext()) }
    val babyAdapter: ReportEditItemAdapter by lazy { ReportEditItemAdapter(requireContext()) }

    lateinit var antenatalFile: AntenatalFile
    /**
     * True when the incoming file id is 0; on each refresh, new reports get week/day from today's
     * date and an estimated fetal weight.
     */
    var isNewReport = true
    /**
     * Due date from the intent; 0 means unknown, and every week/day calculation that needs it is
     * skipped.
     */
    var dueDate = 0L

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pans the window instead of resizing it when the keyboard opens, so the scrolling form
        // keeps its layout while a field is edited.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Without the serialized file in the intent, setup stops here and no view is initialised.
        val antenatalFile = requireActivity().intent.getSerializableExtra("key_antenatal") as AntenatalFile? ?: return
        this.antenatalFile = antenatalFile
        handleNewReport(antenatalFile.id == 0L)
        // The intent value defaults to true, so the retry bar stays hidden unless the caller
        // reports a failed analysis.
        analyseSuccess = requireActivity().intent.getBooleanExtra("isAnalyseSuccess", true)
        dueDate = requireActivity().intent.getLongExtra("yuchanQi", 0)
        setActBarStatus()
        initToolbar()
        initMainFrameById()
        initActionBar()
        initAnalysisRetry()
        initImagesWallRecyclerView()
        initMotherRecyclerView()
        initBabyRecyclerView()
        initDateEntry()
        // Must run after the setup calls above, because it fills adapters and views those calls
        // created.
        refreshViews()
        observeAnalysisResult()
        // View-model actions, including the LoadingAction posted by saveReport, are handled
        // through SwitchObserver for as long as the view exists.
        reportEditVM.actions.observe(viewLifecycleOwner, SwitchObserver(this, 11))
    }

    private fun initAnalysisRetry() {
        binding.tvRetry.paintFlags = binding.tvRetry.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
        binding.tvRetry.setOnClickListener(ReportEditPopupClickHandler(this, 1))
        binding.ibCloseRetry.setOnClickListener(ReportEditClickHandler(this, 1))

    }

    private fun initBabyRecyclerView() {
        binding.tvBabyItemTips.setOnClickListener(ReportEditPopupClickHandler(this, 2))
        binding.tvBabyWeightLabel.setOnClickListener(ReportEditClickHandler(this, 2))
        binding.rvBaby.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            itemAnimator = null
            addItemDecoration(GridSpacingItemDecoration(2, 10.sizeToPx, 10.sizeToPx))
            babyAdapter.onAddClickCallback = { doInsertBabyItem() }
            // Recomputes the estimated weight from the current grid whenever one of the three
            // measurement items changes; edits to other items leave the label alone.
            babyAdapter.onItemChangedCallback = { item ->
                // 胎儿体重：仅在 AC(5)/FL(7)/HC(6) 变化时刷新
                if (item.type in listOf(5, 7, 6)) {
                    val allData = babyAdapter.data
                    // Values that are missing or not plain integers count as 0, e.g. "9.5" gives
                    // 0; a result of 0 or less shows "---g", which saveReport later turns back
                    // into 0.
                    val acRaw = allData.find { it.type == 5 }?.itemValue?.toIntOrNull() ?: 0
                    val flRaw = allData.find { it.type == 7 }?.itemValue?.toIntOrNull() ?: 0
                    val hcRaw = allData.find { it.type == 6 }?.itemValue?.toIntOrNull() ?: 0
                    val weightG = reportEditVM.estimateFetalWeight(acRaw, flRaw, hcRaw)
                    binding.tvBabyWeight.text = if (weightG > 0) "${weightG}g" else "---g"
                }
            }
            babyAdapter.registerAdapterDataObserver(BabyWeightObserver(this@ReportEditFragment))
            adapter = babyAdapter
        }
    }

    private fun initMotherRecyclerView() {
        binding.rvMother.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            itemAnimator = null
            addItemDecoration(GridSpacingItemDecoration(2, 10.sizeToPx, 10.sizeToPx))
            // Only the item of type 1 drives the summary label; text that is not a number shows
            // "--kg".
            motherAdapter.onItemChangedCallback = { item ->
                when (item.type) {
                    1 -> {
                        // 孕母体重
                        binding.tvMotherWeight.text = item.itemValue.toDoubleOrNull()?.let { "${it}kg" } ?: "--kg"
                    }
                }
            }
            adapter = motherAdapter
        }
    }

    private fun initImagesWallRecyclerView() {
        binding.rvImgs.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // 图片之间的透明间隔
            val space = 10.sizeToPx
            // A transparent drawable whose intrinsic width is the spacing turns the divider into
            // an empty gap between images.
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL).apply {
                setDrawable(PaintDrawable(Color.TRANSPARENT).apply {
                    intrinsicHeight = space
                    intrinsicWidth = space
                })
            })
            adapter = imgAdapter
        }
        // Image list changes are reported to ReportEditRefreshObserver so the view can follow
        // additions and removals.
        imgAdapter.registerAdapterDataObserver(ReportEditRefreshObserver(this))
        binding.tvInsert.setOnClickListener(ReportEditClickHandler(this, 3))
    }

    private fun initDateEntry() {
        binding.tvCheckDate.setOnClickListener(ReportEditPopupClickHandler(this, 4))
        binding.tvNextCheckDate.setOnClickListener(ReportEditClickHandler(this, 0))
    }

    private fun observeAnalysisResult() {
        uploadReportImageVM.uploadResultLiveData.observe(viewLifecycleOwner, StateObserver(this, 17))
    }

    private fun initToolbar() {
        val statusBarHeight = DisplayUtils.getStatusBarHeight()
        // Adds the status bar height as top padding because the title bar is drawn beneath the
        // status bar.
        binding.tbvTitleBar.setPadding(
            binding.tbvTitleBar.paddingLeft, statusBarHeight,
            binding.tbvTitleBar.paddingRight, binding.tbvTitleBar.paddingBottom
        )

        binding.tbvTitleBar.binding.tvRight.apply {
            setText(R.string.common_save)
            setTextColor(requireContext().getColor(R.color.color_B68AEA))
            setOnClickListener(ReportEditPopupClickHandler(this@ReportEditFragment, 0))
            visibility = View.VISIBLE
        }

        // Registered with the view lifecycle, so the confirmation callback is removed when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, exitConfirmCallback)
    }

    val exitConfirmCallback by lazy {
        // Enabled from the start, so every back press first asks whether to save.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                CommonDialog.show(
                    childFragmentManager,
                    "退出将丢失数据,是否先保存?",
                    leftText = "放弃",
                    rightBtnTxt = "保存"
                ) {
                    // A false result saves the report and stays on screen; any other result leaves
                    // without saving.
                    if (!it) {
                        saveReport()
                    } else {
                        // Disabled before re-dispatching, otherwise onBackPressed would call this
                        // same callback again and reopen the dialog.
                        isEnabled = false
                        requireActivity().onBackPressed()
                    }
                }
            }
        }
    }

    private fun initMainFrameById() {
        binding.flMain.post(DietTaskRunnable(this, 3))
        binding.svRoot.setOnScrollChangeListener(ScrollListener(this, 2))
    }

    private fun initActionBar() {
        binding.tvWeekDay.setOnClickListener(ReportEditPopupClickHandler(this, 3))
    }

    /**
     * Kept separate so the new/edit decision is recorded once, from whether the id is 0.
     */
    private fun handleNewReport(isNew: Boolean) {
        isNewReport = isNew
    }

    /**
     * 目的：处理选中的图片，B超图片先进行分析，其余图片直接上传
     *
     * @param isBchao
     */
    fun handlePickedImages(isBchao: Boolean, images: List<String>) {
        // For B-scan images only the first path is used; it goes to AnalysisAnimaFragment, added
        // without a container, which reports back through onResultSelected.
        if (isBchao) {
            val first = images.firstOrNull()
            val fragment = AnalysisAnimaFragment().apply {
                this.fromImagePath = first
                onResultSelected = { data ->
                    analysisCompleted(data)
                }
            }

            childFragmentManager.commit {
                add(fragment, "AnalysisAnimaFragment")
            }
        } else {
            // Other images go straight to the upload view model; its result reaches the
            // StateObserver registered in observeAnalysisResult.
            uploadReportImageVM.uploadFiles(images)
        }
    }

    private fun analysisCompleted(data: Pair<String, AnalysisImageBean>) {
        setActBarStatus()
        val (imgs, analysisImageBean) = data
        // When analysis fails the file is left as it was; only the first analysed record is merged
        // into it.
        analyseSuccess = analysisImageBean.is_analyse
        if (analyseSuccess) {
            analysisImageBean.data.firstOrNull()?.updateAntenatalFile(antenatalFile)
        }
        // The analysed image is placed ahead of the images already shown, e.g. with two images
        // present the new list is [analysed, old1, old2].
        val finalImages = mutableListOf(imgs)
        finalImages.addAll(imgAdapter.getImages())
        antenatalFile.imgs = finalImages
        // Redraws everything from the updated file, including the retry bar driven by the flag set
        // above.
        refreshViews()
    }

    /**
     * 目的：设置当前页面的状态栏样式
     */
    private fun setActBarStatus() {
        StatusBarUtil.setStatusBarStyle(requireActivity(), true)
    }

    /**
     * 目的：刷新图片数量的显示，满 9 张时隐藏添加入口
     */
    fun updateImageCount() {
        // The add entry is hidden once nine images are shown; the counter reads, for example, "4
        // /9".
        binding.tvInsert.isVisible = imgAdapter.itemCount < 9
        binding.tvInsert.text = "${imgAdapter.itemCount} /9"
    }

    /**
     * 目的：显示图片类型选择对话框
     */
    fun doAddImage() {
        // Show the Type Dialog.
        ReportTypeDialogFragment().apply {
            onSelected = { isBchao ->
                PregnancyDateUtils.showPhotoPickerDialog(this@ReportEditFragment.childFragmentManager) { isCamera ->
                    analyseSuccess = true
                    // Starting a new pick resets the analysis state and hides any earlier retry
                    // prompt.
                    this@ReportEditFragment.binding.bzllRetry.isVisible = false

                    // A B-scan pick is limited to one image; otherwise the limit is the remaining
                    // space, e.g. 4 images shown allows 5 more.
                    val maxSelectNum = if (isBchao) 1 else 9 - imgAdapter.itemCount
                    val helper = PictureSelectorHelper(this@ReportEditFragment.requireActivity()).apply {
                        this.maxSelectNum = maxSelectNum
                        this.compressEnabled = true
                    }
                    val onPicked: (List<LocalMedia>?) -> Unit = { images ->
                        handlePickedImages(isBchao, (images ?: emptyList()).map { it.availablePath })
                    }
                    if (isCamera) {
                        helper.openCamera2(onPicked)
                    } else {
                        helper.openGallery2(onPicked)
                    }
                }
            }
        }.show(childFragmentManager, "ReportTypeDialog")
    }

    /**
     * 目的：方便日期选择
     */
    fun doPickDate(view: TextView, isNextCheck: Boolean) {
        // The picker opens on the stored date for the chosen field, or on today when that field
        // has no date yet.
        val initTimestamp = if (isNextCheck) antenatalFile.nextcheckdate else antenatalFile.date
        val currentDateTime = if (initTimestamp > 0) {
            DateUtil.timestampToDateTime(initTimestamp, false)
        } else {
            DateUtil.getLocalTodayDate()
        }
        DatePickerDialog.showWithDefaults(
            childFragmentManager,
            "选择检查日期",
            DateUtil.dateTimeToTimestamp(currentDateTime) * 1000
        ) { year, month, dayOfMonth, selectedDateInMillis ->
            if (!reportEditVM.isWithinPregnancy(dueDate, selectedDateInMillis)) {
                Logger.showToast("检查日期超出预产期啦，再检查一下吧！")
            }
            view.text = ChineseDateFormatter.instance.formatDate(year, month, dayOfMonth)
            if (isNextCheck) {
                antenatalFile.nextcheckdate = selectedDateInMillis
            } else {
                // Only the check date moves the gestational week and day, and only when the due
                // date is known; the next check date changes nothing else.
                antenatalFile.date = selectedDateInMillis
                // 日期更新，那么孕周孕天也需要更新
                if (dueDate > 0) {
                    reportEditVM.getGestationalWeekAndDay(dueDate, selectedDateInMillis).let { (weeks, days) ->
                        antenatalFile.week = weeks
                        antenatalFile.day = days
                        binding.tvWeekDay.text = buildWeekDayText(weeks, days)
                    }
                }
            }
        }
    }

    /**
     * 目的：更新孕周孕天及其显示
     */
    fun changeWeekDay(week: Int, day: Int) {
        // Stores the manual week/day in the file first, so a later save sends what is displayed.
        antenatalFile.week = week
        antenatalFile.day = day
        binding.tvWeekDay.text = buildWeekDayText(week, day)
    }

    //region 保存报告接口保存
    fun saveReport() {
        PregnancyDateUtils.trackEvent("record", "feature", "产检管理")

        val allItems = arrayListOf<ItemFieldBean>().apply {
            addAll(babyAdapter.getEditableItems())
            addAll(motherAdapter.getEditableItems())
        }
        // Validation stops at the first failure with a toast and sends nothing; the next check
        // date is checked only when one is set.
        if (allItems.any { it.isOutOfRange() }) {
            Logger.showToast("数字超出正常范围啦，请检查一下吧~")
            return
        }
        // 检查日期
        if (!reportEditVM.isWithinPregnancy(dueDate, antenatalFile.date)) {
            Logger.showToast("检查日期超出预产期啦，再检查一下吧！")
            return
        }
        // 下次检查日期
        if (antenatalFile.nextcheckdate > 0) {
            if (!reportEditVM.isWithinPregnancy(dueDate, antenatalFile.nextcheckdate)) {
                Logger.showToast("检查日期超出预产期啦，再检查一下吧！")
                return
            }
        }

        // 先更新母亲指标，合并回 AntenatalFile
        for (item in motherAdapter.getEditableItems()) {
            // Mother items are applied to the file one by one, so the same file is then
            // overwritten with fetal values in the next step.
            item.applyTo(antenatalFile)
        }

        // 再更新胎儿标准指标，合并回 AntenatalFile
        val currentEditable = babyAdapter.getEditableItems().associateBy { it.type }
        // Starting from the full default list writes every standard fetal type back to the file;
        // types missing from the grid get an empty value.
        val fileBabyItems = ItemFieldBean.createDefaultList()
        for (item in fileBabyItems) {
            item.itemValue = currentEditable[item.type]?.itemValue ?: ""
        }
        for (item in fileBabyItems) {
            item.applyTo(antenatalFile)
        }
        antenatalFile.imgs = imgAdapter.getImages()
        antenatalFile.tips = binding.etBscanTips.getText().toString()
        antenatalFile.suggest = binding.etDoctorAdvice.getText().toString()
        val tvBabyWeight = binding.tvBabyWeight.getText() as CharSequence
        // Drops the trailing unit character, e.g. "1234g" gives 1234, while "---g" gives "---",
        // which does not parse and is stored as 0.
        val pre = tvBabyWeight.subSequence(0, tvBabyWeight.length - 1).toString()
        antenatalFile.babyweight = pre.toIntOrNull() ?: 0

        // A positive id saves as "edit_list" with that id; otherwise "new_list" is sent with a
        // null id.
        val id = if (antenatalFile.id > 0L) antenatalFile.id else null
        val imgs = (antenatalFile.imgs ?: emptyList()).toTypedArray()
        // Shows loading before the request; SaveReportObserver receives the view model so it can
        // report the result back through it.
        reportEditVM.mutableActions.setValue(ReportEditViewModel.LoadingAction(true))
        ApiManager.createService().saveAntenatalFile(
            if (id != null) "edit_list" else "new_list",
            id,
            antenatalFile.date,
            antenatalFile.fileid,
            antenatalFile.week,
            antenatalFile.day,
            antenatalFile.weight,
            antenatalFile.mama_height,
            antenatalFile.fundusheight,
            antenatalFile.bpd,
            antenatalFile.ac,
            antenatalFile.hc,
            antenatalFile.fl,
            antenatalFile.hl,
            antenatalFile.crl,
            antenatalFile.h,
            antenatalFile.babyweight,
            antenatalFile.tips,
            antenatalFile.suggest,
            antenatalFile.nextcheckdate,
            imgs
        ).subscribe(SaveReportObserver(reportEditVM))
    }
    //endregion

    /**
     * 目的：弹出胎儿指标选择框，确认后保留已填写的数值并刷新胎儿指标列表
     */
    fun doInsertBabyItem() {
        // Collects the types currently in the fetal grid so the dialog opens with exactly those
        // types ticked.
        val allSelectBabyItems = hashSetOf<Int>().apply {
            babyAdapter.data.forEach { this.add(it.type) }
        }
        val babies = ItemFieldBean.createDefaultList().onEach { it.isSelected = allSelectBabyItems.contains(it.type) }
        AddBabyDialogFragment().apply {
            this.babies = babies
            onConfirm = { newChecked ->
                newChecked.forEach { checked ->
                    checked.itemValue = babyAdapter.data.find { it.type == checked.type }?.itemValue ?: ""
                }
                babyAdapter.replaceItems(newChecked)
            }
        }.show(childFragmentManager, "addItem")
    }

    /**
     * 目的：每次进入监听和数据变化后刷新
     */
    fun refreshViews() {
        // The flag is consumed here: shown once, then reset to false.
        binding.bzllRetry.isVisible = !analyseSuccess
        analyseSuccess = false
        // 新建报告时，按当前日期计算孕周孕天
        if (isNewReport && dueDate > 0) {
            val pair = reportEditVM.getGestationalWeekAndDay(dueDate, DateUtil.getCurrentTimestamp())
            antenatalFile.week = pair.first
            antenatalFile.day = pair.second
        }
        binding.tvWeekDay.text = buildWeekDayText(antenatalFile.week, antenatalFile.day)
        // 一初始刷新胎儿体重的计算
        if (isNewReport) {
            // A stored weight is kept; the estimate is used only when a new report has none, and
            // estimates of 0 or less show "---g".
            if (antenatalFile.babyweight == 0) {
                val weightG = reportEditVM.estimateFetalWeight(
                    antenatalFile.ac,
                    antenatalFile.fl,
                    antenatalFile.hc
                )
                antenatalFile.babyweight = weightG
            }
        }
        binding.tvBabyWeight.text = if (antenatalFile.babyweight > 0) {
            "${antenatalFile.babyweight}g"
        } else {
            "---g"
        }
        // 图片列表初始化
        imgAdapter.addImages(antenatalFile.imgs ?: emptyList(), true)
        // 孕妇指标列表
        val weight = if (antenatalFile.weight > 0) antenatalFile.weight / 1000.0 else 0.0
        val motherItems = arrayListOf(
            ItemFieldBean(1, "体重", if (weight > 0) StringFormatUtils.formatWithPointOne(weight) else "", "kg"),
            ItemFieldBean(2, "身高", if (antenatalFile.mama_height > 0) StringFormatUtils.formatWithPointOne(antenatalFile.mama_height / 10.0) else "", "cm"),
            ItemFieldBean(3, "宫底高度", if (antenatalFile.fundusheight > 0) StringFormatUtils.formatWithPointOne(antenatalFile.fundusheight / 10.0) else "", "cm"),
        )
        motherAdapter.addAll(motherItems, true)

        // 刷新孕妇体重显示
        motherItems.first { it.type == 1 }.also {
            binding.tvMotherWeight.text = if ((it.itemValue.toDoubleOrNull() ?: 0.0) > 0) "${it.itemValue}kg" else "--kg"
        }
        // 胎儿数据刷新
        val fileBabyItems: List<ItemFieldBean> = ItemFieldBean.fromFile(antenatalFile, false)
        // The fetal grid is rebuilt from the file, which replaces any unsaved grid edits made
        // before this refresh.
        babyAdapter.replaceItems(fileBabyItems)
        binding.etBscanTips.setText(antenatalFile.tips)
        binding.etDoctorAdvice.setText(antenatalFile.suggest)
        // An unset check date defaults to now and is written into the file, so a save without a
        // date pick sends today.
        if (antenatalFile.date <= 0) {
            antenatalFile.date = DateUtil.getCurrentTimestamp()
        }
        binding.tvCheckDate.setText(ChineseDateFormatter.instance.formatTimestamp(antenatalFile.date))
        // With no next check date the field shows a placeholder, and the file keeps 0, which
        // saveReport skips.
        binding.tvNextCheckDate.setText(if (antenatalFile.nextcheckdate > 0L) {
            ChineseDateFormatter.instance.formatTimestamp(antenatalFile.nextcheckdate)
        } else {
            "--年--月--日"
        })

    }

    /**
     * 目的：生成孕周孕天文本，天数部分使用较小的字号
     */
    fun buildWeekDayText(value: Int, day: Int): CharSequence {
        // For example, 12 weeks 3 days gives "12周+3" with "+3" drawn at 14dp; with 0 days only
        // "12周" is shown.
        return SpannableStringBuilder("$value" + "周").also { sb ->
            if (day > 0) {
                sb.append("+${day}", AbsoluteSizeSpan(14, true), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

}
