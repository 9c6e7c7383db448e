/*
 * Implements the phone-number auth token callbacks and turns them into one-shot BindAction states
 * for the UI. A success callback with code 600000 closes the auth page, shows loading and sends
 * the token to the bindPhone API, whose result goes to BindPhoneSubscriber. Failures go through
 * handleAuthResult, which hides loading, reports an error unless the code is 700000, then always
 * emits QuitAction and detaches the auth listener.
 */
package com.evnotra.tfyy.ui.bind

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.api.ApiService2
import com.evnotra.tfyy.data.ResponseTransformer
import com.evnotra.tfyy.data.SchedulerTransformer
import com.evnotra.tfyy.utils.SingleLiveEvent
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import util.Logger as LogUtils

class BindPhoneViewModel(application: Application) : AndroidViewModel(application), TokenResultListener {

    /**
     * Created lazily with a null listener, so the helper is only built on first use.
     */
    val mPhoneNumberAuthHelper by lazy {
        PhoneNumberAuthHelper.getInstance(application, null)
    }

    private val stateLiveData = SingleLiveEvent<BindAction>()
    /**
     * Exposes the same event object, so observers see every value posted to stateLiveData.
     */
    val state: SingleLiveEvent<BindAction> = stateLiveData

    /**
     * A null code, such as one from a token that failed to parse, is treated like any non-700000
     * code and emits ErrorAction before QuitAction.
     */
    fun handleAuthResult(s: String?) {
        stateLiveData.value = LoadingAction(false)
        mPhoneNumberAuthHelper?.hideLoginLoading()
        if (s == "700000") {
            mPhoneNumberAuthHelper?.quitLoginPage()
        } else {
            stateLiveData.value = ErrorAction
            mPhoneNumberAuthHelper?.quitLoginPage()
        }
        stateLiveData.value = QuitAction
        mPhoneNumberAuthHelper?.setAuthListener(null)
    }

    override fun onTokenFailed(s: String) {
        var ret: TokenRet? = null
        try {
            ret = TokenRet.fromJson(s)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If parsing fails, ret stays null and the failure is reported as an error.
        handleAuthResult(ret?.code)
    }

    override fun onTokenSuccess(s: String) {
        var ret: TokenRet? = null

        stateLiveData.value = LoadingAction(false)
        mPhoneNumberAuthHelper?.hideLoginLoading()

        try {
            ret = TokenRet.fromJson(s)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Codes other than the two below, and a null ret, only leave loading hidden and emit
        // nothing further.
        when (ret?.code) {
            "600000" -> {
                mPhoneNumberAuthHelper?.quitLoginPage()
                // ret is non-null here because its code matched.
                val token = ret!!.token
                stateLiveData.value = LoadingAction(true)
                ApiService2.createService()
                    .bindPhone("bind", token, null, null, null, null)
                    .flatMap(ResponseTransformer)
                    .flatMap(SchedulerTransformer)
                    .subscribe(BindPhoneSubscriber(this))
                // The listener is cleared right after the request starts, so further token
                // callbacks are not delivered to this view model.
                mPhoneNumberAuthHelper?.setAuthListener(null)
            }
            "600001" -> {
                LogUtils.d("唤起授权页成功: $s")
            }
        }
    }

    sealed class BindAction

    data class LoadingAction(@JvmField val showDialog: Boolean) : BindAction()

    object QuitAction : BindAction()

    object ErrorAction : BindAction()

    object ResetAction : BindAction()
}
