/*
 * Hands each save answer to MineViewModel.onSaved, cast to UserInfo or null when it is another
 * type, so even then the state ends as success. Errors run the base handling, then onFailed.
 */
package viewmodel

import app.api.LoggingCallback
import com.evnotra.tfyy.entity.UserInfo

/**
 * 保存密码、昵称或生日的结果交给 MineViewModel：成功时带回新的用户信息，失败时只结束加载状态。
 */
class SaveObserver(val viewModel: MineViewModel) : LoggingCallback<Any?>() {
    override fun onNext(t: Any) {
        viewModel.onSaved(t as? UserInfo)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.onFailed()
    }
}
