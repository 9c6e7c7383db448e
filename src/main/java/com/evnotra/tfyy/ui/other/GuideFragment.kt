/*
 * Onboarding screen built on a two-page ViewPager2 of guide images with a slider indicator. Each
 * page change swaps the title and the two tip texts below it, and a button records a login event
 * and opens the phone login page. The nested adapter maps each drawable id in its list to one
 * page. The status bar is switched to light appearance, which gives dark icons, for this screen.
 */
package com.evnotra.tfyy.ui.other

import base.BaseRecyclerAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.ViewPager2
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.lib.utilandview.extension.sizeToPx
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.GuideFragmentBinding
import com.evnotra.tfyy.databinding.GuideItemLayoutBinding
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment
import com.evnotra.tfyy.ui.base.CommonActivity
import com.evnotra.tfyy.ui.login.LoginPhoneFragment
import com.evnotra.tfyy.utils.StatisticsUtil

class GuideFragment : BaseViewBindingFragment<GuideFragmentBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WindowInsetsControllerCompat(requireActivity().window, binding.root).apply {
            // 修改状态栏颜色(黑色)
            isAppearanceLightStatusBars = true
        }

        binding.vpGuide.adapter = GuidePagerAdapter(
            requireContext(),
            listOf(R.drawable.guide_item_1, R.drawable.guide_item_2)
        )
        binding.indicatorView.setSliderWidth(sizeToPx(8), sizeToPx(18))
        binding.indicatorView.setSliderGap(sizeToPx(4))
        binding.indicatorView.setupWithViewPager(binding.vpGuide)

        binding.vpGuide.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only position 0 gets the first text set; every other position, here just page 1,
                // gets the second. A third image would reuse the second page's texts.
                if (position == 0) {
                    binding.tvTitle.setText(R.string.guide_tip1_title)
                    binding.tvItem1.setText(R.string.guide_tip1_item1)
                    binding.tvItem2.setText(R.string.guide_tip1_item2)
                } else {
                    binding.tvTitle.setText(R.string.guide_tip2_title)
                    binding.tvItem1.setText(R.string.guide_tip2_item1)
                    binding.tvItem2.setText(R.string.guide_tip2_item2)
                }
            }
        })

        // The event is tracked before launching, so it is recorded even if the login page fails to
        // open.
        binding.ivGoLogin.setOnClick {
            StatisticsUtil.trackEvent("login", "result", "开始登录")
            // The login page is hosted in CommonActivity with null arguments.
            CommonActivity.launch(requireContext(), LoginPhoneFragment::class.java, null)
        }
    }

    companion object

    /**
     * The data are drawable resource ids; each list position becomes one full page showing that
     * image.
     */
    class GuidePagerAdapter(context: Context, data: List<Int>) :
        BaseRecyclerAdapter<Int>(context, data) {

        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.guide_item_layout
        }

        override fun onBindHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
            val resId = getItem(position)
            // The binding is recreated from the recycled item view on every bind rather than kept
            // in the holder.
            val viewBinding = GuideItemLayoutBinding.bind(holder.itemView)
            viewBinding.ivCover.setImageResource(resId)
        }
    }
}
