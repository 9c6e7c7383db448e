/*
 * Shows the detail page for one diet item passed in the launching intent: a header with image,
 * title and alias, a list of detail nodes, a buy button and a share action. onCreate fills the
 * header from the intent item at once, then requests the full details on an IO thread. The result
 * reaches the screen through the view model's live data, whose observer shows a loading dialog,
 * fills the list and buy button, and dismisses the dialog. Sharing builds a OnekeyShare panel from
 * the same intent item, and start packs that item into the intent.
 */
package com.evnotra.tfyy.ui.diet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView
import android.widget.Space
import androidx.lifecycle.ViewModelProvider
import app.api.ApiService2 as ApiClient
import app.api.UrlConfig
import image.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.DisplayUtils
import util.StatusBarUtil
import app.webview.WebFragment
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.onekeyshare.OnekeyShare
import com.evnotra.lib.utilandview.extension.observeExclusively
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.PregnancyDietDetailActivityBinding
import com.evnotra.tfyy.databinding.PregnancyDietDetailHeadviewBinding
import com.evnotra.tfyy.entity.DietDetailsItem
import com.evnotra.tfyy.entity.DietItem
import com.evnotra.tfyy.entity.Error
import com.evnotra.tfyy.entity.Loading
import com.evnotra.tfyy.entity.StatusUiState
import com.evnotra.tfyy.entity.Success
import com.evnotra.tfyy.ui.base.BaseViewBindingActivity
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.evnotra.tfyy.ui.diet.adapter.DietDetailsAdapter
import com.evnotra.tfyy.ui.diet.viewmodel.DietDetailsObserver
import com.evnotra.tfyy.ui.diet.viewmodel.PregnancyDietVModel
import com.evnotra.tfyy.utils.ShareInfo
import com.evnotra.tfyy.utils.ShareTextCustomizer

class PregnancyDietDetailActivity : BaseViewBindingActivity<PregnancyDietDetailActivityBinding>() {
    /**
     * The cast requires that the launching intent carried a non-null DietItem under this key,
     * which start puts there.
     */
    private val dietItem by lazy {
        intent.getSerializableExtra("key_diet_item") as DietItem
    }
    /**
     * Inflated against the list as parent but not attached, so the list's layout params apply when
     * it is added as the header view.
     */
    val headViewBinding by lazy {
        PregnancyDietDetailHeadviewBinding.inflate(LayoutInflater.from(this), binding.pzilDiet, false)
    }
    private val adapter by lazy { DietDetailsAdapter(this) }
    /**
     * NewInstanceFactory needs PregnancyDietVModel to have a no-argument constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(PregnancyDietVModel::class.java)
    }
    private val loadingDialog by lazy {
        LoadingDialog.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparent(this)

        binding.ivBack.setOnClick { onBackPressed() }
        binding.ivShare.setOnClick {
            shareDiet()
        }
        // Sizes the spacer to the status bar height so content starts below the transparent status
        // bar.
        val statusBarHeight = DisplayUtils.getStatusBarHeight()
        val statusBarParams = binding.spaceStatusBar.layoutParams
        if (statusBarParams != null) {
            statusBarParams.height = statusBarHeight
            binding.spaceStatusBar.layoutParams = statusBarParams
        }
        binding.tvTitle.text = dietItem.title
        ImageLoader.loadImage(
            this,
            dietItem.thumb,
            headViewBinding.ivHeadBg,
            R.drawable.ic_common_default_png375257,
            16
        )
        headViewBinding.tvTitle.text = dietItem.title
        // An empty alias shows a fixed placeholder text; otherwise the alias follows a label
        // prefix.
        headViewBinding.tvSubTitle.text = if (dietItem.sub_title.isEmpty()) {
            "无"
        } else {
            "别名：${dietItem.sub_title}"
        }
        binding.pzilDiet.addHeaderView(headViewBinding.root)
        // Posted so the runnable runs on a later pass of the UI thread, after the header has been
        // added to the list.
        headViewBinding.ivHeadBg.post(DietActionRunnable(binding, this, 0))
        // A 72dp blank footer adds empty space after the last detail item.
        binding.pzilDiet.addFooterView(Space(this).apply {
            layoutParams = AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(72.0f)
            )
        })
        binding.pzilDiet.setAdapter(adapter)
        binding.pzilDiet.setOnScrollListener(DietScrollListener(this))

        // Loading shows the dialog and returns early so it stays up; Error and Success fall
        // through to the dismissal below, and any other state returns without dismissing.
        viewModel.detailsLiveData.observeExclusively(this) { state ->
            when (state) {
                Error -> Unit
                Loading -> {
                    loadingDialog.showIfNotAdded(supportFragmentManager)
                    return@observeExclusively
                }
                is Success -> updateDietView(state.data)
                else -> return@observeExclusively
            }
            if (loadingDialog.isAdded) loadingDialog.dismissAllowingStateLoss()
        }
        // The observer pushes the network result into the view model, so the result reaches the
        // screen only through detailsLiveData.
        ApiClient.api().getDietDetail(dietItem.code)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(DietDetailsObserver(viewModel))
    }

    /**
     * Called once details arrive; it fills the header's buy button and the list from the response.
     */
    private fun updateDietView(detailItem: DietDetailsItem) {
        headViewBinding.ibBuy.apply {
            // The button shows only when a buy URL is present, and the click opens that URL in a
            // web page.
            visibility = if (detailItem.buyUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClick {
                detailItem.buyUrl?.let { WebFragment.openPage(this@PregnancyDietDetailActivity, it) }
            }
        }
        // An empty or null node list leaves the items already shown in place rather than clearing
        // them.
        if (!detailItem.node_list.isNullOrEmpty()) {
            adapter.items.clear()
            adapter.items.addAll(detailItem.node_list)
            adapter.notifyDataSetChanged()
        }
    }

    private fun shareDiet() {
        // A code of 0 sends no share.
        if (dietItem.code == 0) return
        val title = "孕妇可以吃${dietItem.title}吗?"
        // The code is appended to the food base URL, so code 42 gives the base URL followed by 42,
        // and this one link serves as the title, site and content URL.
        val titleUrl = "${UrlConfig.foodUrl}${dietItem.code}"
        val imgUrl = dietItem.thumb
        val shareInfo = ShareInfo().apply {
            this.title = title
            this.titleUrl = titleUrl
            this.siteUrl = titleUrl
            this.url = titleUrl
            this.imageUrl = imgUrl
        }
        val share = OnekeyShare()
        share.setTitle(shareInfo.title)
        share.setTitleUrl(shareInfo.titleUrl)
        share.setAddress("")
        share.setSite("示例应用")
        share.setSiteUrl(shareInfo.siteUrl)
        share.setImageUrl(shareInfo.imageUrl)
        share.setUrl(shareInfo.url)
        val imagePath: String? = null
        if (!TextUtils.isEmpty(imagePath)) {
            share.setImagePath(imagePath)
        }
        val callback = ShareInfo.CompositeShareListener()
        callback.listeners.add(ShareInfo.ShareResultBroadcaster())
        share.setCallback(callback)
        // Restrict the share panel to the requested platforms, if any
        val platforms = shareInfo.platforms
        // With one platform, the share goes straight to it; with several, every registered
        // platform not in the list is hidden. For example, a list of A and B with A, B and C
        // registered hides C.
        if (!platforms.isNullOrEmpty()) {
            if (platforms.size == 1) {
                share.setPlatform(platforms[0])
            } else {
                for (platform in ShareSDK.getPlatformList()) {
                    val name = platform.name
                    if (!platforms.contains(name)) {
                        share.addHiddenPlatform(name)
                    }
                }
            }
        }
        val content = "怀孕期间的女性注意啦，饮食可能会影响胎儿的成活率和发育情况喔"
        if (!TextUtils.isEmpty(content)) {
            share.setText(content)
            share.setSilent(false)
            share.setShareContentCustomizeCallback(ShareTextCustomizer(shareInfo))
            share.show(this)
        }
    }

    companion object Launcher {
        @JvmField
        val launcher = this

        /**
         * The details observer of onCreate in the form StateObserver kind 3 calls it.
         */
        @JvmStatic
        fun updateDietView(activity: PregnancyDietDetailActivity, state: StatusUiState<DietDetailsItem>) {
            // Loading shows the dialog and returns early; Error and Success both end by dismissing
            // the dialog if it is showing.
            when (state) {
                Error -> Unit
                Loading -> {
                    activity.loadingDialog.showIfNotAdded(activity.supportFragmentManager)
                    return
                }
                is Success -> activity.updateDietView(state.data)
            }
            if (activity.loadingDialog.isAdded) activity.loadingDialog.dismissAllowingStateLoss()
        }

        /**
         * The item travels as an extra under the key that the dietItem property reads back.
         */
        fun start(context: Context, dietItem: DietItem?) {
            val intent = Intent(context, PregnancyDietDetailActivity::class.java)
            intent.putExtra("key_diet_item", dietItem)
            context.startActivity(intent)
        }
    }
}
