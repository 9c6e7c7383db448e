/*
 * Shows a tabbed pager titled as either the pregnancy week change or the daily tip, depending on
 * an intent flag that defaults to the week change. The tabs are tied to the pager, the adapter is
 * set, every tab title is made bold, and the pager then jumps without animation to the page named
 * by a second extra.
 */
package com.evnotra.tfyy.ui.weekdaychange

import android.graphics.Typeface
import android.os.Bundle
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.DailyAndWeekChangeActivityBinding
import com.evnotra.tfyy.ui.base.BaseViewBindingActivity
import pager.DailyAndWeekPagerAdapter

class DailyAndWeekChangeActivity : BaseViewBindingActivity<DailyAndWeekChangeActivityBinding>() {
    private val isWeekChange by lazy { intent.getBooleanExtra("key_is_week_change", true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            tvTitle.text = if (isWeekChange) getString(R.string.pregnant_week_change) else getString(R.string.daily_tip)
            ivBack setOnClick { finish() }
            xtlTab.setupWithViewPager(vpMain)
            val adapter = DailyAndWeekPagerAdapter(this@DailyAndWeekChangeActivity, isWeekChange)
            vpMain.adapter = adapter
            (0 until xtlTab.tabCount).forEach { i ->
                xtlTab.getTabAt(i)
                    ?.view
                    ?.textView
                    ?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            val currentIndex = intent.getIntExtra("key_current_index", 0)
            // The extra is a page value, not a position: indexOf maps it through adapter.pages, so
            // with pages 10, 11 and 12 and an extra of 11, the pager opens position 1.
            vpMain.setCurrentItem(adapter.pages.indexOf(currentIndex), false)
        }
    }
}
