package viewmodel

import android.os.Handler
import android.os.Looper
import app.api.ApiService2
import app.api.LoggingCallback
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.evnotra.tfyy.data.UserInfoRepository
import com.evnotra.tfyy.entity.UserInfo

/**
 * WeChat authorisation for binding: the openid and token go to wechat.json (type 1), then the
 * profile is read again and the linked nickname is shown. Cancel or failure only ends loading.
 */
class WeChatAuthListener(val viewModel: BindViewModel) : PlatformActionListener {

    override fun onComplete(platform: Platform, action: Int, res: HashMap<String, Any>?) {
        ApiService2.createService().loginWechatRaw(1, platform.db.userId, platform.db.token)
            .flatMap { UserInfoRepository.getUserInfo(false) }
            .subscribe(object : LoggingCallback<UserInfo>() {
                override fun onNext(t: UserInfo) {
                    // Both states must reach the screen, so they are set one after the other on the
                    // main thread (postValue would keep only the last).
                    Handler(Looper.getMainLooper()).post {
                        viewModel.bindState.value = BindViewModel.LoadingState(false)
                        viewModel.bindState.value = AccountSafeViewModel.WeChatInfoState(t.wechat.nickname)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    viewModel.bindState.postValue(BindViewModel.LoadingState(false))
                }
            })
    }

    override fun onError(platform: Platform, action: Int, t: Throwable?) {
        viewModel.bindState.postValue(BindViewModel.LoadingState(false))
    }

    override fun onCancel(platform: Platform, action: Int) {
        viewModel.bindState.postValue(BindViewModel.LoadingState(false))
    }
}
