/*
 * Shows one antenatal check report. The first report comes from the hosting activity's intent
 * under "key_antenatal". showReport fills the title, the image pager and the detail view, and asks
 * the view model for the neighbouring reports. The view model's state then drives the prev/next
 * buttons, which call showReport again. EventBus registration spans onViewCreated to
 * onDestroyView, so a RefreshReportDetailEvent re-renders the page on the main thread. doDownload
 * exports the page through ReportDetailExportHelper and hands the bitmap to SaveBitmapCallback.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import priririx.ClickDispatcher as CommonCallbacks
import com.evnotra.tfyy.R
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.tfyy.data.AppDataActionHandler
import com.evnotra.tfyy.data.UserDataActionHandler
import com.evnotra.tfyy.databinding.ReportDetailFragmentBinding
import com.evnotra.tfyy.entity.AntenatalFile
import com.evnotra.tfyy.ui.base.ActionClickListener
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment
import com.evnotra.tfyy.ui.base.CommonActivity
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.evnotra.tfyy.ui.bind.StateObserver
import com.evnotra.tfyy.ui.bind.SwitchObserver
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.ScrollListener as DetailScrollListener
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendCallback
import util.DateUtil
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.DisplayUtils
import util.StatusBarUtil

/**
 * 孕检报告查看页
 */
class ReportDetailFragment : BaseViewBindingFragment<ReportDetailFragmentBinding>() {
    /**
     * Assigned on every showReport. It is read by doDownload, so it must not be touched before
     * onViewCreated has shown the first report.
     */
    lateinit var antenatalFile: AntenatalFile
    private val imgAdapter = ReportImagePagerAdapter()
    val viewModel by lazy { ViewModelProvider(this)[ReportDetailViewModel::class.java] }
    val loadingDialog by lazy { LoadingDialog.newInstance() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so events are only delivered while the view
        // binding exists.
        EventBus.getDefault().register(this)

        // Adds the status bar height as top padding, which pushes the title bar's content below
        // the status bar.
        binding.tbvTitleBar.setPadding(binding.tbvTitleBar.paddingLeft, DisplayUtils.statusBarHeight(), binding.tbvTitleBar.paddingRight, binding.tbvTitleBar.paddingBottom)
        binding.tbvTitleBar.binding.ivRight.isVisible = true
        binding.tbvTitleBar.binding.ivRight.setOnClickListener(ActionClickListener(this, 3))
        setTitleBarLight(false)
        binding.svMain.setOnScrollChangeListener(DetailScrollListener(this, 1))

        binding.vpImgs.adapter = imgAdapter
        // Each state emission rebinds both click listeners to that state's files. The !! relies on
        // each button staying invisible while its file is null. isInvisible keeps the button's
        // layout space, so the row does not shift.
        viewModel.state.observe(viewLifecycleOwner) { uiState ->
            binding.tvPrev.isInvisible = uiState.prevFile == null
            binding.tvPrev.setOnClick {
                showReport(uiState.prevFile!!)
            }
            binding.tvNext.isInvisible = uiState.nextFile == null
            binding.tvNext.setOnClick {
                showReport(uiState.nextFile!!)
            }
        }
        viewModel.actions.observe(viewLifecycleOwner, SwitchObserver(this, 9))
        // The non-null cast throws if the extra is missing or of another type.
        val file = requireActivity().intent.getSerializableExtra("key_antenatal") as AntenatalFile
        showReport(file)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshReportDetailEvent) {
        showReport(event.bean)
    }

    private fun showReport(file: AntenatalFile) {
        this.antenatalFile = file
        binding.tbvTitleBar.setTitle(DateUtil.getJsonDate(DateUtil.toDate(antenatalFile.date, false)))

        // A null or empty image list becomes a single "DEMO_IMG" entry, so the pager always has at
        // least one page. Three images show the indicator; zero images give one page and hide it.
        val images = antenatalFile.imgs.takeUnless { it.isNullOrEmpty() } ?: listOf(
            "DEMO_IMG"
        ) // 使用默认图
        // Replaces the adapter's list in place and then notifies it, so the pager redraws with the
        // new report's pages.
        imgAdapter.imageUrls.clear()
        imgAdapter.imageUrls.addAll(images)
        imgAdapter.notifyDataSetChanged()
        binding.indicatorView.isVisible = imgAdapter.count > 1
        binding.indicatorView.setupWithViewPager(binding.vpImgs)

        // The on-screen view gets no background bitmap; only the export path passes one.
        binding.rdvDetail.bindReport(antenatalFile, null)
        binding.rdvDetail.onGoEditClickCallback = CommonCallbacks(this, 7)
        // Looks up the reports before and after this one
        Observable.just(1)
            .map(HcgTrendCallback(viewModel, antenatalFile, 3))
            .subscribe(BeforeAndAfterObserver(viewModel, antenatalFile))
    }

    /**
     * true gives a white bar with #333333 title and dark icons. false gives a transparent bar with
     * a white title and light-on-dark icons.
     */
    fun setTitleBarLight(isLight: Boolean) {
        StatusBarUtil.setStatusBarLightMode(requireActivity(), isLight)
        binding.tbvTitleBar.setBackgroundColor(if (isLight) Color.WHITE else Color.TRANSPARENT)
        binding.tbvTitleBar.binding.tvTitle.setTextColor(if (isLight) Color.parseColor("#333333") else Color.WHITE)
        binding.tbvTitleBar.binding.ibBack.setImageResource(if (isLight) R.drawable.ic_back_40 else R.drawable.common_btn_back_blackbg)
        binding.tbvTitleBar.binding.ivRight.setImageResource(if (isLight) R.drawable.icon_thermometer_more else R.drawable.ic_more_h_34)
    }

    @SuppressLint("CheckResult")
    fun onMoreClick(v: View) {
        // Runs moreActionSource on the io scheduler and delivers the result to HcgTrendCallback on
        // the main thread. Errors go to reportErrorLogger.
        Single.create(AppDataActionHandler.moreActionSource)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HcgTrendCallback(v, this, 2), UserDataActionHandler.reportErrorLogger)
    }

    internal fun doDownload() {
        // Passing null makes the helper fall back to the drawable background.
        ReportDetailExportHelper.renderToBitmap(requireContext(), antenatalFile, null, SaveBitmapCallback(this))
    }

    // The edit entries (popup "编辑", the card's edit button) look up the archive as onMoreClick does.
    fun doDownload(v: View) = onMoreClick(v)

    /**
     * Shares the same path as the more button.
     */
    fun handleClick(v: View) = onMoreClick(v)

    companion object Launcher {
        @JvmField
        val launcher: Launcher = this

        @JvmStatic
        fun bindUiState(fragment: ReportDetailFragment, uiState: BtnStatusUiState) {
            // Sets only visibility; the click listeners bound in onViewCreated's observer stay as
            // they were.
            fragment.binding.tvPrev.isInvisible = uiState.prevFile == null
            fragment.binding.tvNext.isInvisible = uiState.nextFile == null
        }

        fun start(context: Context, file: AntenatalFile) {
            val intent = Intent()
            // Uses the same key that onViewCreated reads back from the activity's intent.
            intent.putExtra("key_antenatal", file)
            CommonActivity.launch(context, ReportDetailFragment::class.java, intent)
        }
    }

}
