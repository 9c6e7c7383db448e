package com.evnotra.tfyy.ui.newpay

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.ApiService2
import com.evnotra.lib.bznettools.ErrorHandlingObserver
import com.evnotra.tfyy.entity.AlipayOrder2
import com.evnotra.tfyy.entity.ModuleCaseParams
import com.evnotra.tfyy.entity.PayInfo
import com.evnotra.tfyy.entity.UnifiedPayParams
import com.evnotra.tfyy.utils.SPUtil
import com.evnotra.tfyy.utils.SingleLiveEvent
import com.evnotra.tfyy.wxpay.WXPreOrder
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import toast.ToastUtil

/**
 * Places the order for a paid feature (unified pay) and checks the payment result. Only a
 * confirmed success is posted on payResultEvents, so the dialog's callback (which unlocks the
 * feature on screen) never runs for a failed, cancelled or pending payment.
 */
class PayViewModel(application: Application) : AndroidViewModel(application) {

    /** UnifiedPayParams.PAY_TYPE_ALI or PAY_TYPE_WECHAT, chosen in the dialog. */
    var payType = UnifiedPayParams.PAY_TYPE_ALI

    private val loadingData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingData

    private val payResultData = SingleLiveEvent<Boolean>()
    val payResultEvents: LiveData<Boolean> = payResultData

    private var prepayId: String? = null

    /**
     * WXPayEntryActivity's broadcast: payErrCode 0 is success, -1 error, -2 cancelled. It counts
     * only for the order placed here (payFrom is set when the stored trade no matched).
     */
    private val weChatResultReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (prepayId == null) return
            prepayId = null
            val errCode = intent.getIntExtra("payErrCode", -1)
            val payFrom = intent.getIntExtra("payFrom", 0)
            if (errCode == 0 && payFrom == ORDER_TYPE_FEATURE) {
                onPaySuccess()
            } else {
                onPayFailed()
            }
        }
    }

    init {
        LocalBroadcastManager.getInstance(application)
            .registerReceiver(weChatResultReceiver, IntentFilter(WECHAT_PAY_RESULT_ACTION))
    }

    override fun onCleared() {
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(weChatResultReceiver)
        super.onCleared()
    }

    @SuppressLint("CheckResult")
    fun pay(payInfo: PayInfo) {
        val params = UnifiedPayParams(
            project_code = payInfo.fn_id,
            pay_type = payType,
            amount = payInfo.selling_price,
            app_code = APP_CODE,
            case_params = Gson().toJson(ModuleCaseParams(payInfo.fn_id))
        )
        if (payType == UnifiedPayParams.PAY_TYPE_WECHAT) {
            val wxApi = WXAPIFactory.createWXAPI(getApplication(), WECHAT_APP_ID)
            // Without the WeChat app no payment can be made, so no order is placed.
            if (!wxApi.isWXAppInstalled) {
                ToastUtil.show("请先安装微信")
                return
            }
            loadingData.value = true
            ApiService2.createService().createWxPreOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ErrorHandlingObserver<WXPreOrder>() {
                    override fun onNext(t: WXPreOrder) {
                        loadingData.value = false
                        prepayId = t.prepayid
                        // WXPayEntryActivity matches these against PayResp.prepayId.
                        SPUtil.putString2(SPUtil.userPrefs, "lastWeChatPayOrderTypeAndTradeNo", "$ORDER_TYPE_FEATURE${t.prepayid}")
                        SPUtil.putString2(SPUtil.userPrefs, "LastWeChatPayLogidAndTradeNo", ",${t.prepayid}")
                        val req = PayReq().apply {
                            appId = t.appid
                            partnerId = t.partnerid
                            prepayId = t.prepayid
                            packageValue = t.`package`
                            nonceStr = t.noncestr
                            timeStamp = t.timestamp
                            sign = t.sign
                        }
                        if (!wxApi.sendReq(req)) onPayFailed()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        loadingData.value = false
                    }
                })
        } else {
            loadingData.value = true
            ApiService2.createService().createAlipayOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ErrorHandlingObserver<AlipayOrder2>() {
                    override fun onNext(t: AlipayOrder2) {
                        loadingData.value = false
                        // The Alipay SDK is not part of this build, so the order string cannot be
                        // handed to a payment app: there is no result status, which reads as failed.
                        onAlipayResult(null)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        loadingData.value = false
                    }
                })
        }
    }

    /**
     * Alipay resultStatus: "9000" paid, "8000" still being confirmed, anything else failed.
     */
    private fun onAlipayResult(resultStatus: String?) {
        when (resultStatus) {
            "9000" -> onPaySuccess()
            "8000" -> ToastUtil.show("支付结果确认中")
            else -> onPayFailed()
        }
    }

    private fun onPaySuccess() {
        ToastUtil.show("支付成功")
        payResultData.value = true
    }

    private fun onPayFailed() {
        ToastUtil.show("支付失败")
    }

    companion object {
        /** Broadcast sent by wxapi.WXPayEntryActivity with the WeChat pay result. */
        const val WECHAT_PAY_RESULT_ACTION = "com.evnotra.crazy.wxapi.WXPayEntryActivity.RECIVE"
        /** Redacted WeChat app id, the same placeholder as WXPayEntryActivity's. */
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
        private const val APP_CODE = "tfyy"
        /** Order type stored in front of the trade no ("1wx123…"). */
        private const val ORDER_TYPE_FEATURE = 1
    }
}
