/*
 * Runs a diet search screen: a search field, a popular-search grid and a history list shown while
 * idle, and a paged result list shown once a search runs. Every entry point (search button,
 * keyboard search action, popular item, history entry, launch keyword) ends in search(), which
 * saves the keyword to the stored history, reloads history and asks the view model for page 1.
 * searchState decides which group updateViews() shows. The footer button reuses page and
 * lastKeyword to fetch further pages of the same search.
 */
package com.evnotra.tfyy.ui.diet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnotra.lib.utilandview.extension.nullToEmpty
import com.evnotra.lib.utilandview.extension.observeExclusively
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.lib.utilandview.extension.sizeToPx
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.PregnancyDietSearchActivityBinding
import com.evnotra.tfyy.databinding.SearchDietFooterViewBinding
import com.evnotra.tfyy.entity.Success
import com.evnotra.tfyy.ui.base.BaseViewBindingActivity
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.evnotra.tfyy.ui.diet.adapter.DietAdapter
import com.evnotra.tfyy.ui.diet.adapter.PopularDietSearchAdapter
import com.evnotra.tfyy.ui.diet.adapter.SearchHistoryAdapter
import com.evnotra.tfyy.ui.diet.viewmodel.PregnancyDietVModel
import com.evnotra.tfyy.utils.SPUtil
import decoration.SpaceItemDecoration
import util.StatusBarUtil
import wrapper.HeaderFooterAdapter

class PregnancyDietSearchActivity : BaseViewBindingActivity<PregnancyDietSearchActivityBinding>() {

    /**
     * Built with NewInstanceFactory, so the view model is created through its no-argument
     * constructor and kept for this activity's lifetime.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PregnancyDietVModel::class.java)
    }
    val popularAdapter by lazy { PopularDietSearchAdapter(this) }
    val historyAdapter by lazy { SearchHistoryAdapter(this) }
    val resultAdapter by lazy { DietAdapter(this) }
    @JvmField val loadingDialog = lazy { LoadingDialog.newInstance() }

    /**
     * Last page number requested; search() resets it to 0 and pre-increments, so the first request
     * is page 1 and each footer tap asks for 2, 3, and so on.
     */
    private var page = 0
    /**
     * Holds the keyword as typed, not the trimmed form stored in history, so footer paging repeats
     * exactly the query of the first page.
     */
    private var lastKeyword = ""
    /**
     * SEARCH_STATE_NONE shows history and popular groups; SEARCH_STATE_SEARCH shows results; read
     * by updateViews() and the footer click.
     */
    @JvmField var searchState: Int = SEARCH_STATE_NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val white = resources.getColor(R.color.white, theme)
        resources.getColor(R.color.white, theme)
        StatusBarUtil.setStatusBarColor(this, white, true)
        viewModel.dietListLiveData.observeExclusively(
            this,
            com.evnotra.tfyy.ui.diet.SearchStateObserver(this, 0)
        )
        viewModel.hotDietLiveData.observeExclusively(
            this,
            Observer { state ->
                popularAdapter.setData((state as? Success)?.data.orEmpty())
            }
        )
        viewModel.historySearchDietLiveData.observeExclusively(
            this,
            Observer { list ->
                historyAdapter.setData(list)
                // The history group is hidden when the adapter is empty, so visibility must be
                // recomputed after each history update.
                updateViews()
            }
        )
        binding.ivBack.setOnClick { onBackPressed() }
        // Clearing the text also empties results and returns to the idle state so history and
        // popular searches reappear.
        binding.ivDeleteSearchText.setOnClick {
            binding.etSearch.setText("")
            resultAdapter.clear()
            searchState = SEARCH_STATE_NONE
            updateViews()
        }
        binding.tvSearch.setOnClick { search(keyword = binding.etSearch.text.toString()) }
        binding.tvClearHistroy.setOnClick {
            // Removing the stored key and pushing an empty list lets the history observer hide the
            // history group.
            SPUtil.userPrefs.edit().remove(KEY_DIET_SEARCH_HISTORY).apply()
            viewModel.historySearchDietLiveData.value = emptyList()
        }
        binding.etSearch.addTextChangedListener(SearchTextWatcher(binding))
        binding.etSearch.setOnEditorActionListener(
            SearchEditorActionListener(this, binding)
        )
        // Vertical scrolling is turned off in each list's layout manager, so the list does not
        // scroll on its own.
        binding.rvPopularSearch.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean = false
        }
        popularAdapter.onItemClickListener = { position ->
            val item = popularAdapter.getItem(position)
            with(binding.etSearch) {
                // A null title becomes an empty string, which search() then ignores because it is
                // blank.
                setText(item.title.nullToEmpty())
                setSelection(text.length)
                search(text.toString())
            }
        }
        binding.rvPopularSearch.adapter = popularAdapter
        binding.rvPopularSearch.addItemDecoration(
            SpaceItemDecoration(15.sizeToPx(), 15.sizeToPx())
        )
        binding.rvSearchHistory.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
        historyAdapter.listener = com.evnotra.tfyy.ui.diet.SearchHistoryClickListener(this)
        binding.rvSearchHistory.adapter = historyAdapter

        binding.rvSearchResult.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean = false
        }
        val footerAdapter = HeaderFooterAdapter(resultAdapter)
        val footerViewBinding =
            SearchDietFooterViewBinding.inflate(LayoutInflater.from(this), binding.rvSearchResult, false)
        footerViewBinding.htvSearch.setOnClickListener {
            // The footer loads the next page only while results are shown, using the keyword
            // of the last search.
            if (searchState == SEARCH_STATE_SEARCH) {
                viewModel.searchDiet(
                    ++page,
                    1,
                    "",
                    lastKeyword
                )
            }
        }
        val footerView = footerViewBinding.root
        // footer view types are keyed from 200000 upwards
        if (footerAdapter.footerViews.indexOfValue(footerView) < 0) {
            // Added only when not already present; with no footers yet the key is 0 + 200000 =
            // 200000.
            footerAdapter.footerViews.put(footerAdapter.footerViews.size() + 200000, footerView)
        }
        footerAdapter.notifyDataSetChanged()
        binding.rvSearchResult.adapter = footerAdapter
        resultAdapter.onItemClickListener = { position ->
            val item = resultAdapter.getItem(position)
            PregnancyDietDetailActivity.start(this, item)
        }

        viewModel.loadHotDiet()
        viewModel.loadSearchHistory()

        // With a launch keyword the state is set to results before searching, so the final
        // updateViews() shows the result list at once.
        intent.getStringExtra(KEY_KEYWORD)?.let {
            searchState = SEARCH_STATE_SEARCH
            with(binding.etSearch) {
                setText(it)
                setSelection(text.length)
                search(text.toString())
            }
        } ?: run {
            // Without a keyword the field gets focus and the soft keyboard after a 100 ms delay.
            binding.etSearch.postDelayed({
                binding.etSearch.requestFocus()
                val manager =
                    binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.toggleSoftInput(
                    InputMethodManager.SHOW_IMPLICIT,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            }, 100)
        }
        updateViews()
    }

    /**
     * Blank input is ignored. The keyboard is hidden, then the trimmed keyword, with commas turned
     * into spaces because history is stored comma-joined, is put at the front of history only if
     * absent; an existing entry keeps its place. For example "  egg,milk " is stored as "egg milk"
     * while the request uses "  egg,milk ". The list is cut to the first 200 entries before
     * saving.
     */
    fun search(keyword: String) {
        if (keyword.isBlank()) return

        with(binding.etSearch) {
            try {
                val manager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(windowToken, 0)
            } catch (e: RuntimeException) {
                // failing to hide the keyboard must not stop the search
            }
        }

        // Trimming drops leading and trailing spaces and control characters, anything at or below
        // a space.
        val trimKeyword = keyword.trim { it <= ' ' }.replace(",", " ")
        if (trimKeyword.isNotEmpty()) {
            val list = SPUtil.getDietSearchHistory().toMutableList()
            if (list.indexOf(trimKeyword) < 0) {
                list.add(0, trimKeyword)
                //最多存200条
                val subList = list.subList(0, list.size.coerceAtMost(200))
                with(SPUtil) {
                    putString2(userPrefs, KEY_DIET_SEARCH_HISTORY, subList.joinToString(SEPARATOR))
                }
            }
        }
        viewModel.loadSearchHistory() //重加载

        // Paging restarts for every new search.
        page = 0
        lastKeyword = keyword
        viewModel.searchDiet(++page, 1, "", keyword)
    }

    /**
     * Only SEARCH_STATE_SEARCH shows results; any other value shows the idle groups, with history
     * hidden when its adapter has no items.
     */
    fun updateViews() {
        when (searchState) {
            SEARCH_STATE_SEARCH -> {
                binding.groupSearchHistory.visibility = View.GONE
                binding.groupPopularSearch.visibility = View.GONE
                binding.rvSearchResult.visibility = View.VISIBLE
            }

            else -> {
                binding.groupSearchHistory.visibility =
                    if (historyAdapter.itemCount > 0) View.VISIBLE else View.GONE
                binding.groupPopularSearch.visibility = View.VISIBLE
                binding.rvSearchResult.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the clear and search buttons only while the field has text, including text set in
     * code.
     */
    private class SearchTextWatcher(val binding: PregnancyDietSearchActivityBinding) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val isEmpty: Boolean = s.isNullOrEmpty()
            binding.ivDeleteSearchText.visibility = if (isEmpty) View.GONE else View.VISIBLE
            binding.tvSearch.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
    }

    private class SearchEditorActionListener(
        val activity: PregnancyDietSearchActivity,
        val binding: PregnancyDietSearchActivityBinding
    ) :
        TextView.OnEditorActionListener {
        /**
         * Returns true only for the search action, consuming it; other actions go to the default
         * handling.
         */
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                activity.search(keyword = binding.etSearch.text.toString())
                return true
            }
            return false
        }
    }

    /**
     * A history tap fills the field, moves the cursor to the end and runs a full search, which
     * also re-saves history.
     */
    private class SearchHistoryClickListener(val activity: PregnancyDietSearchActivity) : (String) -> Unit {
        override fun invoke(data: String) {
            activity.binding.etSearch.setText(data)
            activity.binding.etSearch.setSelection(activity.binding.etSearch.text.length)
            activity.search(data)
        }
    }

    /**
     * Inner so it can write the activity's searchState; on each value it sets the state, refreshes
     * the views, then hands the value to onAction in that order.
     */
    private inner class SearchStateObserver<T>(val state: Int, private val onAction: (T) -> Unit) :
        Observer<T> {
        override fun onChanged(value: T) {
            searchState = state
            updateViews()
            onAction(value)
        }
    }

    companion object Launcher {
        /**
         * Exposes the companion object itself as a static field for Java callers.
         */
        @JvmField
        val launcher = this

        private const val SEARCH_STATE_NONE = 0

        // search results are shown
        private const val SEARCH_STATE_SEARCH = 1

        private const val KEY_DIET_SEARCH_HISTORY = "dietSearchHistory"
        private const val SEPARATOR = ","

        const val KEY_KEYWORD = "key_keyword"

        /**
         * A null keyword is still put in the extras; getStringExtra then returns null, so the
         * screen opens idle with the keyboard shown.
         */
        fun start(context: Context, keyword: String?) {
            with(Intent(context, PregnancyDietSearchActivity::class.java)) {
                putExtras(bundleOf(KEY_KEYWORD to keyword))
                context.startActivity(this)
            }
        }
    }

}
