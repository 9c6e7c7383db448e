/*
 * Receives results from the WeChat open SDK: onCreate and onNewIntent hand the intent to
 * handleIntent, which calls back onReq or onResp. For a pay response the activity finishes itself,
 * then matches the response's prepayId against two strings saved in user preferences to recover
 * payFrom and logid. It then sends the error code, error text, payFrom and logid in a local
 * broadcast. When nothing matches, payFrom stays 0 and logid stays empty.
 */
package com.evnotra.tfyy.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evnotra.tfyy.R
import com.evnotra.tfyy.utils.SPUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    lateinit var wxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_result)
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the newest intent rather than the one that
        // started the activity.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        Toast.makeText(this, baseReq.transaction, Toast.LENGTH_LONG).show()
    }

    override fun onResp(resp: BaseResp) {
        Log.d("WeChatPay", "onPayFinish, errCode = " + resp.errCode)
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val payResp = resp as PayResp
            var logid = ""
            // finish only schedules the close, so the rest of this method still runs and the
            // broadcast is still sent.
            finish()
            val prepayId = payResp.prepayId //这个才是微信的订单号
            var payFrom = 0
            try {
                val orderTypeAndTradeNo =
                    SPUtil.userPrefs.getString("lastWeChatPayOrderTypeAndTradeNo", "") ?: ""
                //orderTypeAndTradeNo做了处理，orderTypeAndTradeNo格式为：1wx123445，1是orderType，订单类型。wx123445是订单号，只有订单号和resp.getPrepayId()一致才认为数据对得上
                if (!TextUtils.isEmpty(orderTypeAndTradeNo) && orderTypeAndTradeNo.length > 1) {
                    val preId = orderTypeAndTradeNo.substring(1)
                    if (!TextUtils.isEmpty(preId) && preId == prepayId) {
                        val str = orderTypeAndTradeNo.substring(0, 1)
                        payFrom = Integer.parseInt(str)
                    }
                }
            } catch (ex: Exception) {
            }
            try {
                val logidAndTradeNo =
                    SPUtil.userPrefs.getString("LastWeChatPayLogidAndTradeNo", "") ?: ""
                //logid,做了处理，logidAndTradeNo格式为：logid,wx123445。wx123445是订单号，只有订单号和resp.getPrepayId()一致才认为数据对得上
                if (!TextUtils.isEmpty(logidAndTradeNo) && logidAndTradeNo.length > 1) {
                    val result = logidAndTradeNo
                    // For "abc,wx123445" the split gives ["abc", "wx123445"]; with no comma there
                    // is no second part, so preId is empty and logid stays empty.
                    val idArray = Regex(",").split(result, 0)
                        .toTypedArray()
                    val preId = if (idArray.size > 1) idArray[1] else ""
                    if (!TextUtils.isEmpty(preId) && preId == prepayId) {
                        logid = idArray[0]
                    }
                }
            } catch (ex: Exception) {
            }

            //生成intent,传递支付结果
            val intent = Intent("com.evnotra.crazy.wxapi.WXPayEntryActivity.RECIVE")
            intent.putExtra("payErrCode", payResp.errCode) //onPayFinish, errCode = [0;成功],[-1:错误;-2:用户取消]
            intent.putExtra("payErrStr", payResp.errStr)
            intent.putExtra("payFrom", payFrom)
            intent.putExtra("logid", logid)
            // A LocalBroadcastManager broadcast reaches only receivers registered in this app's
            // process for this action string.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }
}
