/*
 * Shows the antenatal archive home screen: a header card for the selected archive, a growth chart
 * switchable by radio buttons, and a list of check records. Observers are registered in
 * onViewCreated, before onResume fetches the archive list into viewModel.archives. That observer
 * refills archiveList, fixes selectedIndex, and calls showArchive or showEmptyUserInfo.
 * showArchive then requests the archive detail, which returns through viewModel.detail. Click
 * handlers read the shared archiveList and selectedIndex; they use the index only after checking
 * that the list is not empty.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.edit
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnotra.lib.utilandview.extension.clickDelay
import com.evnotra.tfyy.R
import com.evnotra.tfyy.data.AppDataActionHandler
import com.evnotra.tfyy.data.UserDataActionHandler
import com.evnotra.tfyy.data.UserInfoRepository
import com.evnotra.tfyy.databinding.AntenatalArchiveHomeFragmentBinding
import com.evnotra.tfyy.entity.AntenatalArchiveBean
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.evnotra.tfyy.utils.PermissionFlowHelper
import com.evnotra.tfyy.utils.SPUtil
import com.bumptech.glide.Glide
import app.api.ApiService2
import util.DisplayUtils
import util.StatusBarUtil
import toast.ToastUtil
import util.DateUtil
import utils.BitmapUtils as BitmapUtil
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers as RxSchedulers
import com.evnotra.tfyy.entity.StatusResult

/**
 * 产检档案首页
 */
class AntenatalArchiveHomeFragment : BaseViewBindingFragment<AntenatalArchiveHomeFragmentBinding>() {

    val mActivity by lazy { requireActivity() }
    /**
     * Kept as a Lazy field so antenatalRecordAdapter can delegate to it; the adapter and its
     * requireActivity call are created on first use in showArchive.
     */
    @JvmField val recordAdapter = lazy { AntenatalRecordAdapter(mActivity) }
    private val antenatalRecordAdapter by recordAdapter
    val viewModel by lazy { ViewModelProvider(this)[AntenatalArchiveViewModel::class.java] }
    @JvmField val loadingDialog = lazy { LoadingDialog.newInstance() }
    var popupWindow: PopupWindow? = null
    var popupAdapter: ArchiveSelectAdapter? = null

    // 防止重复弹出引导弹窗
    private var guideShown = false

    @JvmField val archiveList = ArrayList<AntenatalArchiveBean>()
    /**
     * Stays -1 until the first non-empty list arrives, so every reader checks
     * archiveList.isEmpty() before indexing.
     */
    @JvmField var selectedIndex = -1 // 记录当前选中的档案索引

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (SPUtil.machinePrefs.getBoolean("isFirstInAntenatalArchive", true)) {
            SPUtil.machinePrefs.edit { putBoolean("isFirstInAntenatalArchive", false) }
        }

        StatusBarUtil.setStatusBarLightMode(mActivity, true)
        // 使标题栏距离顶部一个状态栏的高度
        binding.tbvTitleBar.updatePadding(top = DisplayUtils.getStatusBarHeight())

        // Posted so it runs after layout, when ivEmpty has a measured width; width read earlier
        // would be 0.
        binding.llMain.post(Runnable {
            binding.ivEmpty.translationX = (binding.ivEmpty.width - 60).toFloat()
            binding.ivEmpty.translationY = 60f
        })

        // 添加滚动监听器来实现渐变效果
        binding.svRoot.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            updateTitleBarAlpha(scrollY)
        }

        // 初始化titleBarView样式
        binding.tbvTitleBar.binding.tvRight.text = "产检指南"
        binding.tbvTitleBar.binding.tvRight.setTextColor(requireContext().getColor(R.color.color_B68AEA))
        binding.tbvTitleBar.binding.tvRight.setOnClickListener {
            // 跳转到产检指南页面
            startActivity(Intent(mActivity, ExamGuideActivity::class.java))
        }
        binding.tbvTitleBar.binding.tvRight.visibility = View.VISIBLE // 确保右上角按钮可见

        // 初始化图表类型选择
        binding.rgChartType.setOnCheckedChangeListener { _, selectId ->
            binding.chartView.setChartType(selectId)
        }

        // 默认选中胎儿估重
        binding.rgChartType.check(R.id.rbNICHD)

        // Every observer is registered here, before onResume issues the list request, so no
        // emission arrives unobserved.
        viewModel.detail.observe(viewLifecycleOwner) { detail ->
            // 使用图表展示数据
            ArchiveLiveDataObserver(this, 1).onChanged(detail)
        }

        // 处理档案列表数据
        viewModel.archives.observe(viewLifecycleOwner) { result ->
            if (!result.isSuccess && result.status != StatusResult.Status.ERROR) return@observe
            // Reached only for a successful result or an ERROR status; an ERROR with null data
            // becomes an empty list and shows the empty state.
            val list = result.data ?: emptyList()
            archiveList.clear()
            archiveList.addAll(list)

            if (archiveList.isEmpty()) {
                // 档案列表为空，显示空档案页
                showEmptyUserInfo()
                binding.tvSelectedArchive.text = "暂无档案"
            } else {
                // Resets the index when it is -1 on first load or out of range after the list
                // shrank, e.g. index 2 with a new list of 2 becomes 0.
                if (selectedIndex !in archiveList.indices) {
                    selectedIndex = 0
                }
                // 多份档案时展示档案选择器
                binding.ivArrow.isVisible = archiveList.size > 1
                binding.tvSelectedArchive.text = archiveList[selectedIndex].baby_name
                showArchive(archiveList[selectedIndex])
            }
        }

        // 保存图表到相册
        binding.chartView.onDownloadClick = {
            PermissionFlowHelper.requestPermission(this, PermissionFlowHelper.storageTips) {
                // The bitmap is taken from the view here, before the save work moves to the io
                // scheduler.
                val bitmap = BitmapUtil.fromView(binding.chartView)
                // Maps the checked radio id to the chart label passed to saveChart; any other id
                // gives an empty name.
                val chartName = when (binding.rgChartType.checkedRadioButtonId) {
                    R.id.rbAC -> "腹围"
                    R.id.rbBPD -> "双顶径"
                    R.id.rbFL -> "股骨长"
                    R.id.rbHC -> "头围"
                    R.id.rbNICHD -> "胎儿估重"
                    else -> ""
                }
                ToastUtil.handler.post {
                    Toast.makeText(mActivity, "正在保存到相册……", Toast.LENGTH_SHORT).show()
                }
                // 在后台线程中保存图片
                Completable.fromAction {
                    viewModel.saveChart(chartName, bitmap)
                }.subscribeOn(RxSchedulers.io()).subscribe({
                    // Completion callbacks run on the io thread because there is no observeOn, so
                    // each toast is posted through ToastUtil.handler.
                    ToastUtil.handler.post {
                        Toast.makeText(mActivity, "已保存到相册", Toast.LENGTH_SHORT).show()
                    }
                }, {
                    ToastUtil.handler.post {
                        Toast.makeText(mActivity, "保存失败", Toast.LENGTH_SHORT).show()
                    }
                })
            }
        }

        // 档案选择器逻辑
        binding.tvSelectedArchive.setOnClickListener(ArchiveHomeClickListener(this, 1))

        // Forwards to tvSelectedArchive so the arrow and the text open the same selector.
        binding.ivArrow.clickDelay {
            binding.tvSelectedArchive.performClick()
        }

        // With no archive, the user must create one first (start with null); otherwise the report
        // is uploaded for the selected archive.
        binding.llUpload.setOnClickListener {
            // 判断是否为空档案
            val isEmpty = archiveList.isEmpty()
            // 上传报告
            if (isEmpty) {
                // 跳转到 编辑档案
                EditAntenatalArchiveFragment.start(mActivity, null)
                return@setOnClickListener
            }

            // 跳转到 上传档案
            UploadReportFragment.start(mActivity, archiveList[selectedIndex])
        }

        // 加载状态观察
        viewModel.loading.observe(viewLifecycleOwner, ArchiveLiveDataObserver(this, 2))

        // 支付事件：弹出支付弹窗，支付成功后解锁图表
        viewModel.payEventStream.observe(viewLifecycleOwner, HomeFragmentObserver(this, 1))

        // 监听图表遮罩点击事件
        binding.ivCover.setOnClickListener {
            // The chart cover follows the same rule: no archive opens archive creation, and only
            // an existing archive starts payment.
            val isEmpty = archiveList.isEmpty()
            if (isEmpty) {
                // 跳转到 编辑档案
                EditAntenatalArchiveFragment.start(mActivity, null)
                return@setOnClickListener
            }

            // 发起支付
            AntenatalArchiveHomeClickListener(this, 0).onClick(it)
        }

        // 图表解锁状态
        viewModel.vipRequired.observe(viewLifecycleOwner) { required ->
            ArchiveLiveDataObserver(this, 0).onChanged(required)
        }

        // 初始化用户信息和支付信息
        viewModel.loadingLiveData.value = true
        // The loading flag is set before the user info request, whose result goes to
        // UserInfoSubscriber with the view model.
        UserInfoRepository.getUserInfo(false).subscribe(UserInfoSubscriber(viewModel))

        // A second user info request is chained into the fetal chart pay fetcher, and its result
        // goes to PayInfoSubscriber.
        UserInfoRepository.getUserInfo(true).flatMap(
            AppDataActionHandler.fetalChartPayFetcher
        ).subscribe(PayInfoSubscriber(viewModel))
    }

    /**
     * Swaps the header card for its empty variant, whose click starts archive creation, then shows
     * the empty record area.
     */
    fun showEmptyUserInfo() {
        binding.cstUserInfo.isVisible = false
        binding.cstEmptyUserInfo.isVisible = true

        binding.cstEmptyUserInfo.setOnClickListener {
            EditAntenatalArchiveFragment.start(mActivity, null)
        }

        showEmptyArchive()
    }

    /**
     * Runs on every empty list emission, which can happen on each onResume, so the click handler
     * is rebound each time.
     */
    fun showEmptyArchive() {
        binding.cstEmpty.isVisible = true
        binding.rvAntenatal.isVisible = false // 隐藏产检记录列表


        // 立即上传
        binding.tvGuide.setOnClickListener {
            if (archiveList.isEmpty()) {
                EditAntenatalArchiveFragment.start(mActivity, null)
            } else {
                UploadReportFragment.start(mActivity, archiveList[selectedIndex])
            }
        }

        // 只在首次显示时弹出引导弹窗
        if (!guideShown) {
            // 弹出引导弹窗
            AddRecordGuideDialog().apply {
                // 监听弹窗回调
                uploadCallback = {
                    if (archiveList.isEmpty()) {
                        EditAntenatalArchiveFragment.start(mActivity, null)
                    } else {
                        UploadReportFragment.start(mActivity, archiveList[selectedIndex])
                    }
                }
            }.show(childFragmentManager, "AddRecordGuide")
            // Set after the first show so later empty emissions on this fragment instance do not
            // open the guide again.
            guideShown = true
        }
    }

    @SuppressLint("SetTextI18n")
    fun showArchive(bean: AntenatalArchiveBean) {
        binding.cstUserInfo.isVisible = true
        binding.cstEmptyUserInfo.isVisible = false

        Glide.with(mActivity).load(bean.baby_avatar).placeholder(R.drawable.jpg_cjda_baby_head).into(binding.ivAvatar)
        // 计算孕周数：预产期往前推280天即为孕期起始日
        val dueDate = bean.due_date
        // Example: days 45 gives week 6, day 3 and "孕6周3天(…)"; days 5 gives week 0 and "孕5天(…)"; a
        // negative count gives (-1,-1), coerced to "孕0天(…)".
        val now = DateUtil.currentSeconds()
        // The start date is the due date minus 280 days, and days counts from that start to now.
        val days = DateUtil.toDateTime(dueDate, true).minusDays(280).numDaysFrom(DateUtil.toDateTime(now, true))
        val (week, day) = if (days >= 0) Pair(days / 7, days % 7) else Pair(-1, -1)
        // Caps past-term counts: days 300 gives week 42, which is shown as 40.
        val weeks = week.coerceIn(0, 40)
        val weekDays = day.coerceIn(0, 6)
        val weekText = if (weeks > 0) {
            "${weeks}周${if (weekDays > 0) "${weekDays}天" else ""}("
        } else {
            "${weekDays}天("
        }
        // formatDate receives dueDate * 1000L, so due_date is treated as seconds here.
        binding.tvPregnancyWeek.text = "孕$weekText${DateUtil.formatDate(dueDate * 1000L, "yyyy.MM.dd")})"
        // 设置宝宝昵称
        binding.tvNickName.text = bean.baby_name

        // 设置医院名称
        if (TextUtils.isEmpty(bean.hospital)) {
            // The header views are reused when switching archives, so each branch sets the text,
            // the drawable and the listener explicitly.
            binding.tvHospital.text = "产检医院："
            binding.tvHospital.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_edit_12, 0)
            TextViewCompat.setCompoundDrawableTintList(
                binding.tvHospital,
                ColorStateList.valueOf(requireContext().getColor(R.color.color_B68AEA))
            )

            // Only an empty hospital is editable from here, using the edit listener with mode 0;
            // the avatar uses mode 1.
            binding.tvHospital.setOnClickListener(ArchiveEditClickListener(this, bean, 0))
        } else {
            binding.tvHospital.text = "产检医院：${bean.hospital}"
            // Clears the edit icon that a previous archive with no hospital may have left.
            binding.tvHospital.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            // 已填写医院时点击不做处理
            binding.tvHospital.setOnClickListener { }
        }

        // 点击头像进入编辑档案
        binding.ivAvatar.setOnClickListener(ArchiveEditClickListener(this, bean, 1))

        // 获取产检记录列表
        val archiveId = bean.id
        binding.cstEmpty.isVisible = false // 隐藏空档案页
        binding.rvAntenatal.isVisible = true // 显示产检记录列表
        // 设置适配器和展示逻辑
        binding.rvAntenatal.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        // The same adapter instance is reattached on each archive switch, while the layout manager
        // is replaced each time.
        binding.rvAntenatal.adapter = antenatalRecordAdapter

        // 在网络请求前设置进度条显示
        viewModel.loadingLiveData.value = true
        // The loading flag set just above is passed on through DetailSubscriber, and the detail
        // result reaches the viewModel.detail observer.
        ApiService2.createService().getArchiveDetail(
            "archive_info", archiveId
        ).subscribe(DetailSubscriber(viewModel))
    }

    /**
     * Example: at density 3 the limit is 600px, so scrollY 300 gives alpha 0.5 and component 127,
     * and any scrollY of 600 or more gives 255.
     */
    private fun updateTitleBarAlpha(scrollY: Int) {
        // 设置最大滚动距离（200dp）
        val maxScrollDistance = 200 * resources.displayMetrics.density
        // 计算透明度，确保在0到1之间
        val alpha = (scrollY / maxScrollDistance).coerceIn(0f, 1f)

        // 金色背景不变
        val backgroundColor = Color.parseColor("#ffd03d")
        // 设置标题栏背景透明度
        binding.tbvTitleBar.setBackgroundColor(ColorUtils.setAlphaComponent(backgroundColor, (alpha * 255).toInt()))
    }

    /**
     * Refetches on every resume, so returning from the edit or upload screens refreshes the list;
     * archivesSaver stores the list before ArchiveListSubscriber gets it.
     */
    override fun onResume() {
        super.onResume()
        ApiService2.createService().getArchiveList(
            "archive", 1, null
        ).doOnNext(UserDataActionHandler.archivesSaver).subscribe(ArchiveListSubscriber(viewModel))
    }

    companion object { @JvmField val companion = this }
}
