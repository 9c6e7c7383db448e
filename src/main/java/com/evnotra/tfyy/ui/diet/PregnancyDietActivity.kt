/*
 * Diet list screen that connects three view-model LiveData streams to observers and sets up a
 * paged diet list with pull-to-refresh and load-more. It also sets up a single-line popular-search
 * strip. On create it fetches categories on an IO thread into the view model and requests hot
 * diets. Paging runs through loadDietPage using the page counter and the current category. Taps on
 * list items, popular searches and the search box open the detail or search screens.
 */
package com.evnotra.tfyy.ui.diet

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService2
import com.evnotra.lib.utilandview.extension.getDrawableCompat
import com.evnotra.lib.utilandview.extension.observeExclusively
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.PregnancyDietActivityBinding
import com.evnotra.tfyy.entity.CategoryItem
import com.evnotra.tfyy.entity.DietItem
import com.evnotra.tfyy.ui.base.BaseViewBindingActivity
import com.evnotra.tfyy.ui.bind.StateObserver
import com.evnotra.tfyy.ui.diet.adapter.DietAdapter
import com.evnotra.tfyy.ui.diet.adapter.PopularDietSearchAdapter
import com.evnotra.tfyy.ui.diet.viewmodel.CategoryListObserver
import com.evnotra.tfyy.ui.diet.viewmodel.PregnancyDietVModel
import com.evnotra.tfyy.views.LinesFlexBoxLayoutManager
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.google.android.flexbox.FlexboxItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 孕期饮食列表
 */
class PregnancyDietActivity : BaseViewBindingActivity<PregnancyDietActivityBinding>() {

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Last requested page number, incremented before each request, so the first request after a
     * reset asks for page 1.
     */
    var page = INITIAL_PAGE
    /**
     * Stays null until assigned; while null, loadDietPage sends no request.
     */
    @JvmField var category: CategoryItem? = null

    val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[PregnancyDietVModel::class.java]
    }

    val itemAdapter by lazy {
        DietAdapter(this)
    }

    /**
     * The Lazy is kept as a field so the adapter is built only once, on first access through
     * popularDietSearchAdapter.
     */
    @JvmField val popularSearchAdapterLazy = lazy { PopularDietSearchAdapter(this) }
    val popularDietSearchAdapter by popularSearchAdapterLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // The integer passed to each observer tells categories (0), the diet list (2) and hot
            // diets (1) apart.
            categoryLiveData.observeExclusively(this@PregnancyDietActivity, PregnancyDietObserver(this@PregnancyDietActivity, 0))
            dietListLiveData.observeExclusively(this@PregnancyDietActivity, StateObserver(this@PregnancyDietActivity, 2))
            hotDietLiveData.observeExclusively(
                this@PregnancyDietActivity,
                PregnancyDietObserver(
                    this@PregnancyDietActivity,
                    1
                )
            )
        }

        binding.ivBack.setOnClick { onBackPressed() }

        // 饮食列表加载更多和下拉刷新
        binding.rvData.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = LRecyclerViewAdapter(itemAdapter)
            setPullRefreshEnabled(true)
            setLoadMoreEnabled(true)
            // Refresh resets paging to the first page, while load more continues from the current
            // page.
            setOnRefreshListener { loadDietPage(category, true) }
            setOnLoadMoreListener { loadDietPage(category, false) }
        }
        itemAdapter.onItemClickListener = { position ->
            val detail = itemAdapter.getItem(position)
            PregnancyDietDetailActivity.launcher.start(this@PregnancyDietActivity, detail)
        }

        // 热门搜索列表
        binding.rvPopularSearch.apply {
            // Limits the popular-search flex layout to one line of tags.
            layoutManager = LinesFlexBoxLayoutManager(this@PregnancyDietActivity).apply { lineLimit = 1 }
            adapter = popularDietSearchAdapter.apply {
                // A tapped popular search passes its title to the search screen as the query.
                onItemClickListener = { position ->
                    val item = getItem(position)
                    PregnancyDietSearchActivity.launcher.start(this@PregnancyDietActivity, item.title)
                }
            }
            val flexboxDecoration = FlexboxItemDecoration(this@PregnancyDietActivity)
            flexboxDecoration.setDrawable(getDrawableCompat(R.drawable.shape_search_flex_item_divider))
            addItemDecoration(flexboxDecoration)
        }

        // Opens the search screen with no preset query.
        binding.tvSearch.setOnClick { PregnancyDietSearchActivity.launcher.start(this@PregnancyDietActivity, null) }

        // Categories are fetched on an IO thread and delivered on the main thread to
        // CategoryListObserver, which receives the view model.
        ApiService2.createService().getCategories().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(CategoryListObserver(viewModel))
        viewModel.loadHotDiet()
    }

    /**
     * 饮食列表
     */
    fun loadDietPage(data: CategoryItem?, reset: Boolean) {
        // Returns without changing page when no category is set, so the refresh and load-more
        // listeners do nothing until a category exists.
        data ?: return
        if (reset) page = INITIAL_PAGE
        // Example: with reset true, page becomes 0 and the request asks for page 1, and the next
        // load more asks for page 2. The keyword is always empty here.
        viewModel.searchDiet(++page, data.category_id, data.cid, "")
    }

}
