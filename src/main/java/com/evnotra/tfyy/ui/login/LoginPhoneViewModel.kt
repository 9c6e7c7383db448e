/*
 * Backs one-key phone login. As the SDK's TokenResultListener, it turns token results into
 * LoginPhoneAction values on uiState. Failures, parse errors and the custom page buttons all end
 * in handleAuthResult, which closes the SDK page and detaches the listener. A success code sends
 * the token to the server, and LoginPhoneLoginObserver receives the result. The
 * PhoneNumberAuthHelper is created lazily and is released in onCleared.
 */
package com.evnotra.tfyy.ui.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.api.ApiService2
import com.evnotra.tfyy.data.UserDataActionHandler
import com.evnotra.tfyy.utils.PregnancyDateUtils
import com.evnotra.tfyy.utils.SingleLiveEvent
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import android.view.View
import com.evnotra.tfyy.utils.LoginPnsViewDelegate
import util.Logger as LogUtil

class LoginPhoneViewModel(application: Application) : AndroidViewModel(application), TokenResultListener {

    /**
     * Created on the first getAuthHelper call, using the application context.
     */
    private val authHelperLazy = lazy { PhoneNumberAuthHelper.getInstance(getApplication<Application>(), null) }
    @JvmField
    val uiState = SingleLiveEvent<LoginPhoneAction>()
    /**
     * This is the same object as uiState, so observers of either one see the same actions.
     */
    val exposedUiState: SingleLiveEvent<LoginPhoneAction> = uiState

    /**
     * 处理一键登录失败或取消的结果码，700000 为用户取消登录
     */
    fun handleAuthResult(code: String?) {
        // Both branches start by hiding the dialog and the SDK loading, and both end with
        // ClearAction and a detached listener; only non-cancel codes also emit ResetAction in
        // between.
        uiState.value = ShowDialogAction(false)
        getAuthHelper()?.hideLoginLoading()
        if (code == "700000") {
            PregnancyDateUtils.trackEvent("login", "result", "取消登录")
            getAuthHelper()?.quitLoginPage()
        } else {
            uiState.value = ResetAction.INSTANCE
            getAuthHelper()?.quitLoginPage()
        }
        uiState.value = ClearAction.INSTANCE
        getAuthHelper()?.setAuthListener(null)
    }

    override fun onTokenFailed(data: String?) {
        // A malformed payload gives a null code, which handleAuthResult treats as a non-cancel
        // failure and resets.
        val tokenRet = try { TokenRet.fromJson(data) } catch (e: Exception) { e.printStackTrace(); null }
        handleAuthResult(tokenRet?.code)
    }

    override fun onTokenSuccess(data: String?) {
        // The dialog and loading are hidden for every result, including 600001 and unmatched
        // codes. Those codes change nothing else, so the listener stays attached.
        uiState.value = ShowDialogAction(false)
        getAuthHelper()?.hideLoginLoading()
        val tokenRet = try { TokenRet.fromJson(data) } catch (e: Exception) { e.printStackTrace(); null }
        when (tokenRet?.code) {
            "600001" -> LogUtil.print("唤起授权页成功: $data")
            "600000" -> {
                PregnancyDateUtils.trackEvent("login", "way", "一键登陆")
                getAuthHelper()?.quitLoginPage()
                // Never null here, because matching a code requires a parsed tokenRet.
                val token = tokenRet!!.token

                // The token goes to oneKeyLogin, and the response is flat-mapped through
                // UserDataActionHandler.logoutHandler before LoginPhoneLoginObserver sees it.
                val api = ApiService2.createService()
                //一键登录的api
                api.oneKeyLogin(token)
                        .flatMap(UserDataActionHandler.logoutHandler)
                        .subscribe(LoginPhoneLoginObserver(this))
                getAuthHelper()?.setAuthListener(null)
            }
        }
    }

    /**
     * Wires the custom views of the one-key login page (l_one_key_login): back sends "700000",
     * the other-method and SMS buttons send "700001", and each code goes to handleAuthResult.
     */
    fun onCustomViewCreated(view: View) {
        LoginPnsViewDelegate(InitSdkCallback(this)).onViewCreated(view)
    }

    override fun onCleared() {
        // Calling getAuthHelper here creates the helper if it was never used.
        getAuthHelper()?.apply {
            setAuthListener(null)
            removeAuthRegisterViewConfig()
            removeAuthRegisterViewConfig()
        }
    }

    fun getAuthHelper(): PhoneNumberAuthHelper? {
        return authHelperLazy.value
    }
}
