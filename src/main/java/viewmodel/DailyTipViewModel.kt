/*
 * Holds a daily tip as a StatusResult and a loading flag for observers. load either republishes a
 * saved tip at once, or sets loading and requests the day's tip. On an answer or an error, it
 * clears loading before publishing either success or an error built from the code and message.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiService2
import app.api.LoggingCallback
import com.evnotra.tfyy.entity.DailyTip
import com.evnotra.tfyy.entity.StatusResult

/**
 * 每日贴士：一天的贴士，连同请求中的加载状态。
 */
class DailyTipViewModel : ViewModel() {

    private val dailyTipData = MutableLiveData<StatusResult<DailyTip>>()
    val dailyTip: LiveData<StatusResult<DailyTip>> get() = dailyTipData

    private val loadingData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = loadingData

    /**
     * A tip saved with the fragment's state is shown again without a request; otherwise the tip of
     * pregnancy day [day] is requested.
     */
    fun load(day: Int, saved: DailyTip?) {
        // A saved tip skips the request, so loading is never set on this path.
        if (saved != null) {
            dailyTipData.value = StatusResult.success(saved)
            return
        }
        loadingData.value = true
        ApiService2.INSTANCE.getDailyTip(day).subscribe(object : LoggingCallback<DailyTip>() {
            override fun onNext(t: DailyTip) {
                loadingData.value = false
                dailyTipData.value = StatusResult.success(t)
            }

            override fun showError(errorCode: Int, errorMessage: String?) {
                super.showError(errorCode, errorMessage)
                loadingData.value = false
                // Code 500 with message "busy" becomes a RuntimeException reading "(500)busy"; a
                // null message reads "(500)null".
                dailyTipData.value = StatusResult.error(RuntimeException("($errorCode)$errorMessage"))
            }
        })
    }
}
