/*
 * Answers a WeekChangeViewModel request by clearing its loading flag first. It then publishes the
 * week's content as success, or, on showError, an error whose message reads "(404)not found" for
 * code 404 and that message.
 */
package viewmodel

import app.api.LoggingCallback
import com.evnotra.tfyy.entity.StatusResult
import com.evnotra.tfyy.entity.WeeklyChange

/**
 * Ends the loading state and hands the week's content, or the failure, to [viewModel].
 */
class WeekChangeRequestCallback(private val viewModel: WeekChangeViewModel) : LoggingCallback<WeeklyChange>() {
    override fun onNext(t: WeeklyChange) {
        viewModel.loadingData.value = false
        viewModel.weeklyChangeData.value = StatusResult.success(t)
    }

    override fun showError(errorCode: Int, errorMessage: String?) {
        super.showError(errorCode, errorMessage)
        viewModel.loadingData.value = false
        viewModel.weeklyChangeData.value = StatusResult.error(RuntimeException("($errorCode)$errorMessage"))
    }
}
