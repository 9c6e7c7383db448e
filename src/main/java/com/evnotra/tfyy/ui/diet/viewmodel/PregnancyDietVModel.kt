/*
 * Loads hot searches and diet lists from ApiService2 and search history from SPUtil, exposing each
 * through lazily created LiveData. Network calls run on the io scheduler and deliver results on
 * the main thread. Each call publishes Loading on subscribe, then Success with the cast response,
 * or Error on failure. All subscriptions go into one CompositeDisposable that onCleared clears, so
 * pending responses stop once the ViewModel is cleared.
 */
package com.evnotra.tfyy.ui.diet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiService2
import app.api.LoggingCallback
import com.evnotra.tfyy.entity.CategoryItem
import com.evnotra.tfyy.entity.DietDetailsItem
import com.evnotra.tfyy.entity.DietItem
import com.evnotra.tfyy.entity.DietListEntity
import com.evnotra.tfyy.entity.Error
import com.evnotra.tfyy.entity.Loading
import com.evnotra.tfyy.entity.StatusUiState
import com.evnotra.tfyy.entity.Success
import com.evnotra.tfyy.utils.SPUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 饮食相关ViewModel
 */
class PregnancyDietVModel : ViewModel() {
    /**
     * Each holder is created on first access, so observers and setters share one instance per
     * ViewModel.
     */
    val categoryLiveData: MutableLiveData<StatusUiState<List<CategoryItem>>> by lazy {
        MutableLiveData()
    }
    val dietListLiveData: MutableLiveData<StatusUiState<DietListEntity>> by lazy {
        MutableLiveData()
    }
    val hotDietLiveData: MutableLiveData<StatusUiState<List<DietItem>>> by lazy {
        MutableLiveData()
    }
    /**
     * Holds raw history strings without a status wrapper, since the read is local and synchronous.
     */
    val historySearchDietLiveData: MutableLiveData<List<String>> by lazy {
        MutableLiveData()
    }
    val detailsLiveData: MutableLiveData<StatusUiState<DietDetailsItem>> by lazy {
        MutableLiveData()
    }

    private val disposables = CompositeDisposable()

    /**
     * 获取热门搜索
     */
    fun loadHotDiet() {
        ApiService2.createService().getHotDiets().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : LoggingCallback<Any>() {
                override fun showError(errorCode: Int, errorMessage: String?) {
                    super.showError(errorCode, errorMessage)
                    // setValue is allowed here because results are observed on the main thread.
                    hotDietLiveData.setValue(Error)
                }

                override fun onNext(t: Any) {
                    // This is an unchecked cast: element types are not verified, so a wrong
                    // element type fails only when an item is read.
                    val data = t as List<DietItem>
                    hotDietLiveData.setValue(Success(data))
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    // Loading is published as the request is subscribed, so observers see Loading
                    // first, then Success or Error.
                    hotDietLiveData.setValue(Loading)
                }
            })
    }

    /**
     * 获取饮食列表
     * @param category 分类
     * @param keyword 关键字
     */
    fun searchDiet(position: Int, page: Int, category: String, keyword: String) {
        // Arguments go in the service's order: page, keyword, category, position, then a fixed 10.
        ApiService2.createService().getDietList(page, keyword, category, position, 10)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : LoggingCallback<Any>() {
                override fun showError(errorCode: Int, errorMessage: String?) {
                    super.showError(errorCode, errorMessage)
                    dietListLiveData.setValue(Error)
                }

                override fun onNext(t: Any) {
                    val data = t as DietListEntity
                    dietListLiveData.setValue(Success(data))
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    dietListLiveData.setValue(Loading)
                }
            })
    }

    /**
     * 历史搜索
     */
    fun loadSearchHistory() {
        // The history is read on the calling thread, so this must be called from the main thread
        // for setValue to succeed.
        val dietSearchHistory = SPUtil.getDietSearchHistory()
        historySearchDietLiveData.setValue(dietSearchHistory)
    }

    override fun onCleared() {
        // clear disposes pending subscriptions but keeps the container usable.
        disposables.clear()
        super.onCleared()
    }

}
