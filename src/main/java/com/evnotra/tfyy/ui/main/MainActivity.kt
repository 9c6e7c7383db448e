/*
 * Runs the home screen: a personalised greeting, baby height and weight charts that expand one at
 * a time, an animated baby image, a due-date picker and a four-column grid of feature shortcuts.
 * Clicks log an analytics event through PregnancyDateUtils.trackEvent, then open another screen or
 * act in place. In onCreate, the adapter is wired first, then the chart handlers, then bindData
 * registers LiveData observers before seeding the function list, and finally user info is
 * requested. weekChangeState is shared between the observers and the daily-tip and week-change
 * launches, which read its day or week index.
 */
package com.evnotra.tfyy.ui.main

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.evnotra.lib.utilandview.extension.load
import com.evnotra.lib.utilandview.extension.observeExclusively
import com.evnotra.lib.utilandview.extension.setAnimationCallbacks
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.lib.utilandview.extension.sizeToPx
import com.evnotra.tfyy.R
import com.evnotra.tfyy.ui.base.BaseViewBindingActivity
import com.evnotra.tfyy.ui.base.CommonActivity
import com.evnotra.tfyy.ui.diet.PregnancyDietActivity
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendFragment
import com.evnotra.tfyy.ui.main.views.BabyAnimEndListener
import com.evnotra.tfyy.ui.main.views.BabyRotationListener
import com.evnotra.tfyy.ui.main.views.BabyScaleListener
import com.evnotra.tfyy.ui.mine.MineActivity
import com.evnotra.tfyy.ui.pregnantcheckreport.AntenatalArchiveHomeFragment
import com.evnotra.tfyy.ui.weekdaychange.DailyAndWeekChangeActivity
import com.evnotra.tfyy.databinding.MainActivityBinding
import com.evnotra.tfyy.utils.ActivityStack as App
import com.evnotra.tfyy.utils.PregnancyDateUtils
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import util.StatusBarUtil
import toast.ToastUtil
import decoration.SpaceItemDecoration as GridSpacingDecoration
import viewmodel.MineViewModel

class MainActivity : BaseViewBindingActivity<MainActivityBinding>() {

    private var lastBackPressTime: Long = 0
    /**
     * NewInstanceFactory builds MineViewModel through a no-argument constructor, unlike viewModel
     * below, which uses the activity's default factory.
     */
    private val userViewModel by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MineViewModel::class.java) }
    /**
     * getApplication is called on this model in bindData, so MainViewModel must be an
     * AndroidViewModel that the default factory can create.
     */
    val viewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }
    @JvmField val funcAdapterLazy = lazy {
        MainFuncAdapter(this).apply {
            this.onItemClickListener = ::onFuncItemClick
        }
    }
    private val funcAdapter by funcAdapterLazy
    @JvmField var weekChangeState: PregnancyUiState? = null

    companion object {
        /**
         * Clears the page stack held by App before launching, so the home screen becomes the only
         * page. FLAG_ACTIVITY_NEW_TASK is required by Android when starting an activity from a
         * non-Activity context.
         */
        fun start(context: Context) {
            App.clearAllPage()
            val intent = Intent(context, MainActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.makeTransparent(this)

        binding.ivAvatar.setOnClick {
            PregnancyDateUtils.trackEvent("homepage", "feature", "个人主页")
            startActivity(Intent(this, MineActivity::class.java))
        }

        binding.rlFunc.run {
            layoutManager = GridLayoutManager(this@MainActivity, 4)
            // With 4 columns, the six items seeded in bindData fill one full row and a second row
            // of two.
            addItemDecoration(GridSpacingDecoration(32.sizeToPx(), 14.sizeToPx()))
            adapter = funcAdapter
        }

        initBabyChartView()
        bindData()

        // The false argument is passed through to getUserInfo as is; the result arrives through
        // the userInfo observer set up in bindData.
        userViewModel.getUserInfo(false)
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so the greeting follows the clock when the user returns. The
        // season chosen by date sets the start and end times. For example, on 7.1 the pair is 6:00
        // and 19:00, so at 18:30 the greeting is 下午好.
        binding.tvHi.text = "妈妈，" + when {
            PregnancyDateUtils.isDateInRange("3.20", "6.21") -> Pair("6:30", "18:30")
            PregnancyDateUtils.isDateInRange("6.22", "9.22") -> Pair("6:00", "19:00")
            PregnancyDateUtils.isDateInRange("9.23", "12.22") -> Pair("6:30", "18:15")
            else -> Pair("7:00", "18:00")
        }.let { (start, end) ->
            when {
                // Times that none of these windows cover, such as before the season's start time,
                // fall through to 晚安.
                PregnancyDateUtils.isTimeInRange(start, "9:00") -> "早安"
                PregnancyDateUtils.isTimeInRange("9:00", "11:00") -> "上午好"
                PregnancyDateUtils.isTimeInRange("11:00", "13:00") -> "中午好"
                PregnancyDateUtils.isTimeInRange("13:00", end) -> "下午好"
                PregnancyDateUtils.isTimeInRange(end, "24:00") -> "晚上好"
                else -> "晚安"
            }
        }
    }

    /**
     * super is not called, so back never finishes this activity directly. A second press within
     * 300 ms clears every page through App. Each press resets the timestamp, so every press is
     * measured against the press before it.
     */
    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // 短时间内连续按两次返回键则退出应用
        if (currentTimeMillis - lastBackPressTime < 300L) {
            App.clearAllPage()
        } else {
            ToastUtil.showToast(getString(R.string.exit_app_tip))
        }
        lastBackPressTime = currentTimeMillis
    }

    /**
     * Height and weight charts act as an accordion and share the two border views.
     */
    private fun initBabyChartView() {
        binding.clyBabyHeight.setOnClick {
            PregnancyDateUtils.trackEvent("homepage", "feature", "宝宝身高")
            binding.ivHeightArrow.animate().rotationBy(180F)
            heightExpanded = !heightExpanded
            // Opening height while weight is open hides weight at once without animation, and then
            // skips the slide-in for height.
            if (weightExpanded) {
                // 同一时间点只能有一项数据展开
                weightExpanded = false
                binding.weightChart.visibility = View.GONE
                binding.ivWeightArrow.animate().rotationBy(180F)
            } else {
                binding.heightChart.startAnimation(if (heightExpanded) translateAnimShow else translateAnimHide)
                binding.viewBorder1.startAnimation(if (heightExpanded) translateAnimShow else translateAnimHide)
                binding.viewBorder2.startAnimation(if (heightExpanded) translateAnimShow else translateAnimHide)
            }
            // Showing sets visibility before the slide-in so the animation is visible. Hiding
            // waits for the slide-out's end callback, which reads the flag at that moment, so a
            // quick re-tap keeps the chart visible.
            if (heightExpanded) {
                binding.heightChart.visibility = if (heightExpanded) View.VISIBLE else View.GONE
                binding.viewBorder1.visibility = if (heightExpanded) View.VISIBLE else View.GONE
                binding.viewBorder2.visibility = if (heightExpanded) View.VISIBLE else View.GONE
            } else {
                translateAnimHide.setAnimationCallbacks(endCallback = {
                    binding.heightChart.visibility = if (heightExpanded) View.VISIBLE else View.GONE
                    binding.viewBorder1.visibility = if (heightExpanded) View.VISIBLE else View.GONE
                    binding.viewBorder2.visibility = if (heightExpanded) View.VISIBLE else View.GONE
                })
            }
        }
        // Mirror of the height handler with the roles of the two flags swapped.
        binding.clyBabyWeight.setOnClick {
            PregnancyDateUtils.trackEvent("homepage", "feature", "宝宝体重")
            binding.ivWeightArrow.animate().rotationBy(180F)
            weightExpanded = !weightExpanded
            if (heightExpanded) {
                heightExpanded = false
                binding.heightChart.visibility = View.GONE
                binding.ivHeightArrow.animate().rotationBy(180F)
            } else {
                binding.weightChart.startAnimation(if (weightExpanded) translateAnimShow else translateAnimHide)
                binding.viewBorder1.startAnimation(if (weightExpanded) translateAnimShow else translateAnimHide)
                binding.viewBorder2.startAnimation(if (weightExpanded) translateAnimShow else translateAnimHide)
            }
            if (weightExpanded) {
                binding.weightChart.visibility = if (weightExpanded) View.VISIBLE else View.GONE
                binding.viewBorder1.visibility = if (weightExpanded) View.VISIBLE else View.GONE
                binding.viewBorder2.visibility = if (weightExpanded) View.VISIBLE else View.GONE
            } else {
                translateAnimHide.setAnimationCallbacks(endCallback = {
                    binding.weightChart.visibility = if (weightExpanded) View.VISIBLE else View.GONE
                    binding.viewBorder1.visibility = if (weightExpanded) View.VISIBLE else View.GONE
                    binding.viewBorder2.visibility = if (weightExpanded) View.VISIBLE else View.GONE
                })
            }
        }
        binding.clyPregnancy.setOnClick {
            PregnancyDateUtils.trackEvent("homepage", "feature", "修改预产期")
            // Preselects the current due date when user info is loaded. The picked value is cast
            // to Long, so the picker must deliver a Long, or the cast throws.
            PregnancyDateUtils.showBirthDayPicker(this.supportFragmentManager, userViewModel.userInfo.value?.due_date) { _, _, _, date ->
                userViewModel.updateDueDate(date as Long)
            }
        }
        binding.ivBaby.setOnClick {
            PregnancyDateUtils.trackEvent("homepage", "feature", "宝宝动图")
            // Clearing the previous animations first lets repeated taps restart the effect instead
            // of stacking.
            it.binding.ivBabyBg.clearAnimation()
            it.binding.ivBaby.clearAnimation()
            val animatorSet = AnimatorSet().apply {
                playTogether(
                    Glider.glide(Skill.ElasticEaseOut, 3000F, ValueAnimator.ofFloat(1.15F, 1.0F).apply {
                        addUpdateListener(BabyScaleListener(it))
                    }),
                    ValueAnimator.ofFloat(0F, 5F, 0F, -5F, 0F).apply {
                        addUpdateListener(BabyRotationListener(it))
                    }
                )
                addListener(BabyAnimEndListener(it))
                duration = 3000
            }
            animatorSet.start()
        }
        binding.llDailyTip.setOnClick {
            openDailyTipPage("卡片_每日贴士")
        }
    }

    /**
     * Shared by the daily-tip card and grid item 6; only the analytics label differs.
     */
    fun openDailyTipPage(track: String) {
        PregnancyDateUtils.trackEvent("homepage", "feature", track)
        val currentIndex = weekChangeState?.currentDay
        val intent = Intent(this, DailyAndWeekChangeActivity::class.java)
        intent.putExtra("key_is_week_change", false)
        intent.putExtra("key_current_index", currentIndex)
        startActivity(intent)
    }

    /**
     * Only one of these flags is true at a time, and the chart click handlers keep it that way.
     */
    private var heightExpanded = false
    private var weightExpanded = false
    /**
     * Both animations are loaded once and reused, so the hide animation's end callback is
     * re-registered on each collapse.
     */
    private val translateAnimShow by lazy { AnimationUtils.loadAnimation(this, R.anim.baby_chart_slide_in) }
    private val translateAnimHide by lazy { AnimationUtils.loadAnimation(this, R.anim.baby_chart_slide_out) }

    /**
     * Observers are registered before mutableFuncs is assigned, so the funcs observer receives the
     * seeded list. The integer passed to each observer selects which LiveData it handles.
     */
    private fun bindData() {
        // 特色功能
        viewModel.funcs.observeExclusively(this, MainDataObserver(this, 0))
        viewModel.pregnancy.observeExclusively(this, MainStateObserver(this, 0))
        viewModel.dailyTip.observeExclusively(this, MainDataObserver(this, 1))
        viewModel.baby.observeExclusively(this, MainStateObserver(this, 1))
        // Null user info is ignored, so MainDataObserver case 2 only ever receives a non-null
        // value.
        userViewModel.userInfo.observeExclusively(this) { info ->
            if (info != null) {
                MainDataObserver(this, 2).onChanged(info)
            }
        }

        val application = viewModel.getApplication<Application>()
        // Item ids 1 to 6 must match the cases in onFuncItemClick; an id without a case does
        // nothing on click.
        viewModel.mutableFuncs.value = listOf(
            MainFuncItemUiState(1, R.drawable.ic_func_eat, application.getString(R.string.which_can_eat)),
            MainFuncItemUiState(2, R.drawable.ic_func_hcg, application.getString(R.string.hcg_analysis)),
            MainFuncItemUiState(3, R.drawable.ic_func_ante, application.getString(R.string.antenatal_manager)),
            MainFuncItemUiState(4, R.drawable.ic_func_week, application.getString(R.string.pregnant_week_change)),
            MainFuncItemUiState(5, R.drawable.ic_func_count, application.getString(R.string.count_fetal_movement)),
            MainFuncItemUiState(6, R.drawable.ic_func_tip, application.getString(R.string.daily_tip)),
        )
    }

    private fun onFuncItemClick(data: MainFuncItemUiState) {
        when (data.itemId) {
            1 -> {
                PregnancyDateUtils.trackEvent("homepage", "feature", "工具_能不能吃")
                startActivity(Intent(this, PregnancyDietActivity::class.java))
            }

            2 -> {
                PregnancyDateUtils.trackEvent("homepage", "feature", "工具_HCG")
                val intent = Intent()
                intent.setClass(this, CommonActivity::class.java)
                // A Class is Serializable, so the fragment class is passed as a Serializable extra
                // under KEY_FRAGMENT for CommonActivity to read.
                intent.putExtra("KEY_FRAGMENT", HcgTrendFragment::class.java)
                startActivity(intent)
            }

            3 -> {
                PregnancyDateUtils.trackEvent("homepage", "feature", "工具_产检管理")
                val intent = Intent()
                intent.setClass(this, CommonActivity::class.java)
                intent.putExtra("KEY_FRAGMENT", AntenatalArchiveHomeFragment::class.java)
                startActivity(intent)
            }

            4 -> {
                PregnancyDateUtils.trackEvent("homepage", "feature", "工具_孕周变化")
                // The week-change screen uses the same activity as the daily tip, with the flag
                // set to true and the current week as its index.
                val currentIndex = weekChangeState?.currentWeek
                val intent = Intent(this, DailyAndWeekChangeActivity::class.java)
                intent.putExtra("key_is_week_change", true)
                intent.putExtra("key_current_index", currentIndex)
                startActivity(intent)
            }

            5 -> {
                PregnancyDateUtils.trackEvent("homepage", "feature", "工具_数胎动")
                // Launches a mini program through the WeChat open SDK; sendReq only sends the
                // request to WeChat.
                val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID"
                if (!TextUtils.isEmpty("pages/index/index")) {
                    req.path = "pages/index/index"
                }
                req.miniprogramType = 0
                api.sendReq(req)
            }

            6 -> openDailyTipPage("工具_每日贴士")
        }
    }
}
