/*
 * Hosts the HCG trend screen and lets HcgTrendViewModel2 drive it. It wires the title-bar tutorial
 * button, the insert and VIP buttons, the date switcher and two lists: a horizontal bar chart and
 * a vertical record list. A date button or a bar tap goes to viewModel.selectIndex and comes back
 * as a new uiState. The uiState observer then sets which sections are visible, fills both adapters
 * and scrolls the chart to the selected index. Screens started through resultLauncher reload the
 * data when they return, and viewModel.events opens the pay dialog or toggles the loading dialog.
 */
package com.evnotra.tfyy.ui.hcgtrend

import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnotra.lib.bznettools.ErrorHandlingObserver
import com.evnotra.lib.utilandview.extension.sizeToPx
import com.evnotra.tfyy.R
import com.evnotra.tfyy.data.UserDataActionHandler
import com.evnotra.tfyy.data.UserInfoRepository
import com.evnotra.tfyy.databinding.HcgTrendFragmentBinding
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.evnotra.tfyy.ui.newpay.PayDialogFragment
import com.evnotra.tfyy.utils.StatisticsUtil as ClickStatistics
import popup.PopupBuilder as AnchorPopup
import util.StatusBarUtil

/**
 * HCG 趋势页面
 */
class HcgTrendFragment : BaseViewBindingFragment<HcgTrendFragmentBinding>() {

    /**
     * Scoped to this fragment and left public so that SaveToAlbumAction can read its uiState.
     */
    val viewModel by lazy { ViewModelProvider(this).get(HcgTrendViewModel2::class.java) }

    private val progressDialog by lazy { LoadingDialog.newInstance() }

    /**
     * Both adapters are lazy because requireContext() only works once the fragment is attached;
     * their first access is in onViewCreated.
     */
    private val trendAdapter by lazy { HcgTrendAdapter(requireContext()) }

    private val barChartAdapter by lazy { BarChartAdapter(requireContext()) }

    @JvmField
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The server's pay flag decides after an edit (null keeps it), so returning never unlocks.
        viewModel.loadData(null, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarUtil.setStatusBarColor(requireActivity(), requireContext().getColor(R.color.color_F7F3F9), true)

        binding.tbvTitleBar.binding.ivRight.run {
            setImageResource(R.drawable.common_icon_tips)
            visibility = View.VISIBLE

            setOnClickListener {
                ClickStatistics.onEvent("tfyy_hpgfyexq")
                CommonWebViewActivity.launch(
                    requireContext(),
                    getString(R.string.hcg_trend_tutorial),
                    getString(R.string.hcg_trend_tutorial_url)
                )
            }
        }

        binding.ivInsertBtn.setOnClickListener {
            ClickStatistics.onEvent("tfyy_hpgfy_csxjl")
            // The action picks the branch: doPay opens ActInputHCG and doInputIndate opens
            // ActSetIndate, both through resultLauncher, so returning from either one triggers a
            // reload.
            val action = viewModel.getAddRecordAction()
            UserDataActionHandler.execute(
                context = requireContext(),
                action = action,
                doPay = {
                    resultLauncher.launch(
                        Intent(requireContext(), ActInputHCG::class.java)
                    )
                },
                doInputIndate = {
                    // 跳转到页面输入 ( 预产期等资料 )
                    resultLauncher.launch(Intent(requireContext(), ActSetIndate::class.java))
                }
            )
        }

        binding.ivVipEmptyChar.setOnClickListener {
            ClickStatistics.onEvent("tfyy_hpgfy_csxjl")
            // 跳转到输入信息页面即可
            resultLauncher.launch(Intent(requireContext(), ActInputHCG::class.java))
        }

        binding.ivNoVip.setOnClickListener {
            ClickStatistics.onEvent("tfyy_hpgfy_kt")
            VipDialog.newInstance().show(childFragmentManager, VipDialog.TAG)
        }

        binding.vsDate.run {
            setOnButtonClick { isMinus ->
                // 前进后退(onButtonClick)
                val current = viewModel.uiState.value
                // Steps the index by one from the current state and treats a missing state as 0.
                // For example, index 3 becomes 2 for minus and 4 for plus, and a missing state
                // with minus gives -1.
                val changeIndex = (current?.index ?: 0).run { if (isMinus) minus(1) else plus(1) }
                viewModel.selectIndex(changeIndex)
            }
            setOnWarningClick { view1 ->
                //预警日期提示
                val popup = AnchorPopup(requireContext())
                popup.contentView = null
                popup.layoutId = R.layout.hcg_trend_warning_popup
                popup.showAtAnchor(view1, 2, 0, 0, -10.sizeToPx())
            }
        }

        binding.rvChart.run {
            val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            layoutManager = linearLayoutManager
            // 设置分割线为空宽度
            val space = 12.sizeToPx()
            // PaintDrawable(0) paints transparent, so the divider only adds space.
            // DividerItemDecoration reads the intrinsic width in horizontal mode and the height in
            // vertical mode, so both are set to the same value.
            val divider: ShapeDrawable = PaintDrawable(0)
            divider.setIntrinsicHeight(space)
            divider.setIntrinsicWidth(space)
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL).apply { setDrawable(divider) }
            )
            adapter = barChartAdapter.apply {
                // A bar tap only asks the view model to select that index; the highlight changes
                // when the resulting uiState resubmits the bar list.
                indexListener = {
                    viewModel.selectIndex(it)
                }
            }
            addOnScrollListener(HcgTrendScrollListener(linearLayoutManager, this@HcgTrendFragment))
        }

        binding.rvDatas.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            val space = 24.sizeToPx()
            val divider: ShapeDrawable = PaintDrawable(0)
            divider.setIntrinsicHeight(space)
            divider.setIntrinsicWidth(space)
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply { setDrawable(divider) }
            )
            // Clicks on record items are routed to HcgItemActionHandler, which is given the whole
            // fragment.
            trendAdapter.clickListener = HcgItemActionHandler(this@HcgTrendFragment)
            adapter = trendAdapter
        }

        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.run {
                vsDate.updateState(state.dateState, false)
                htrResult.run {
                    // The three sections never show together. A VIP with some non-zero HCG sees
                    // the result and chart, a VIP with all values zero sees ivVipEmptyChar, and a
                    // non-VIP sees clNoVip.
                    visibility = (state.isVip && state.isAllHcgZero.not()).let { if (it) View.VISIBLE else View.GONE }
                }
                rvChart.run {
                    // Copies htrResult's visibility, so this must stay after the htrResult
                    // assignment above.
                    visibility = (htrResult.visibility == View.VISIBLE).let { if (it) View.VISIBLE else View.GONE }
                }
                ivDemoDataTag.run {
                    visibility = state.isDemoData.let { if (it) View.VISIBLE else View.GONE }
                }
                ivVipEmptyChar.run {
                    visibility = state.isVip.and(state.isAllHcgZero).let { if (it) View.VISIBLE else View.GONE }
                }
                // 非 VIP
                clNoVip.run {
                    visibility = state.isVip.not().let { if (it) View.VISIBLE else View.GONE }
                }
                htrResult.setData(state.resultState)
            }
            barChartAdapter.submitList(state.charBarStates, true)
            trendAdapter.submitList(state.recordItemStates, true)
            // 当前选中的索引在显示区域之外，则滚动到固定区域
            val targetPosition = state.index
            val linearLayoutManager = binding.rvChart.layoutManager as LinearLayoutManager
            // Only completely visible bars count. When none is, both calls return
            // RecyclerView.NO_POSITION (-1), so any valid target falls outside -1..-1 and the
            // chart scrolls. For example, with bars 2..6 fully shown, index 8 scrolls and index 4
            // does not.
            val firstVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition()
            if (targetPosition !in firstVisible..lastVisible) {
                binding.rvChart.smoothScrollToPosition(targetPosition)
            }
        }

        viewModel.loadData(null, true) // 首次加载

        viewModel.events.observe(viewLifecycleOwner) {
            handleState(it)
        }

        viewModel.toastMessage.observe(viewLifecycleOwner) {
            // Null or empty messages are ignored, so tvNoVip keeps its previous text.
            binding.tvNoVip.run { if (it.isNullOrEmpty().not()) setText(it) }
        }

        // Fetches user info, maps it through UserDataActionHandler.hcgTrendLoader and hands the
        // result to PayButtonObserver, which is given the view model.
        UserInfoRepository.getUserInfo(true)
            .flatMap(UserDataActionHandler.hcgTrendLoader)
            .subscribe(PayButtonObserver(viewModel))

    }

    private fun handleState(event: HcgTrendViewModel2.UiEvent) {
        when (event) {
            // 唤起支付窗口
            is HcgTrendViewModel2.ShowPayEvent -> {
                // The pay dialog receives payInfo under KEY_INFO. Its callback reloads the trend
                // with true as the first argument and refreshes user info with getUserInfo(false).
                val fragment = PayDialogFragment()
                fragment.arguments = bundleOf("KEY_INFO" to event.payInfo)
                fragment.callback = {
                    viewModel.loadData(true, true)
                    // 更新用户信息
                    UserInfoRepository.getUserInfo(false).subscribe(ErrorHandlingObserver())
                }
                fragment.show(childFragmentManager, null)
            }

            is HcgTrendViewModel2.LoadingEvent -> {
                if (event.loading) {
                    // The same lazily created LoadingDialog is shown and dismissed for every
                    // loading event.
                    progressDialog.show(childFragmentManager, null)
                } else {
                    progressDialog.dismiss()
                }
            }
        }
    }

    companion object {
        /** Java entry for the screen observer (StateObserver kind 5). */
        @JvmStatic
        fun handleState(fragment: HcgTrendFragment, event: HcgTrendViewModel2.UiEvent) = fragment.handleState(event)
    }
}
