package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.evnotra.tfyy.R
import com.evnotra.tfyy.ui.weekdaychange.DailyTipFragment
import com.evnotra.tfyy.ui.weekdaychange.WeekChangeFragment

/**
 * Pages of DailyAndWeekChangeActivity: one WeekChangeFragment per pregnancy week 0..42, or one
 * DailyTipFragment per pregnancy day 1..294. [pages] holds the week or day of each position.
 */
class DailyAndWeekPagerAdapter(private val activity: FragmentActivity, private val isWeekChange: Boolean) :
    FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val pages: List<Int> = if (isWeekChange) (0..42).toList() else (1..294).toList()

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment =
        if (isWeekChange) WeekChangeFragment(pages[position]) else DailyTipFragment(pages[position])

    override fun getPageTitle(position: Int): CharSequence = activity.getString(
        if (isWeekChange) R.string.week_change_tab_title else R.string.daily_tip_tab_title,
        pages[position]
    )
}
