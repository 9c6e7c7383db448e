/*
 * Hands each upload answer to MineViewModel.onSaved, cast to UserInfo or null; an answer of
 * another type still ends as success. Errors run the base handling, then onFailed.
 */
package viewmodel

import app.api.LoggingCallback
import com.evnotra.tfyy.entity.UserInfo

/**
 * 头像上传并更新资料后的结果交给 MineViewModel。
 */
class AvatarUploadConsumer(val viewModel: MineViewModel) : LoggingCallback<Any?>() {
    override fun onNext(t: Any) {
        viewModel.onSaved(t as? UserInfo)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.onFailed()
    }
}
