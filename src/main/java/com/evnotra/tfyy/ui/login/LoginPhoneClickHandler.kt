/*
 * Handles clicks on the phone-and-code login screen with one listener class whose behaviour is
 * fixed by actionType at construction. Type 0 finds the app config and hands it to
 * AppConfigObserver, type 1 opens the area code picker, and type 2 asks the fragment to send a
 * code. Any other value reads the fragment's binding fields and starts the code login through the
 * fragment's view model.
 */
package com.evnotra.tfyy.ui.login

import android.view.View
import android.widget.TextView
import app.api.ApiService2
import priririx.AreaCodePicker
import com.evnotra.tfyy.data.AppDataActionHandler
import com.evnotra.tfyy.entity.AppConfig
import com.evnotra.tfyy.utils.PregnancyDateUtils
import com.evnotra.tfyy.utils.SPUtil
import cache.AppDataCache as AppConfigHolder
import io.reactivex.Observable
import json.JsonUtil

// 0：加载应用配置；1：选择区号；2：发送验证码；其他：验证码登录
class LoginPhoneClickHandler(val fragment: LoginPhoneByCodeFragment, private val actionType: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val viewModel = fragment.viewModel
                // The config comes from the first source that yields one: the in-memory holder,
                // then the AppConfigJson string in machinePrefs, then the API.
                var appConfig = AppConfigHolder.appConfig
                val observable = if (appConfig == null) {
                    appConfig = JsonUtil.fromJson(SPUtil.machinePrefs.getString("AppConfigJson", null), AppConfig::class.java)
                    if (appConfig == null) {
                        ApiService2.createService().getAppConfig().map(AppDataActionHandler.appConfigHandler)
                    } else {
                        // Keeping the parsed config in the holder lets later clicks skip the JSON
                        // parse.
                        AppConfigHolder.appConfig = appConfig
                        Observable.just(appConfig)
                    }
                } else {
                    Observable.just(appConfig)
                }
                observable.subscribe(AppConfigObserver(viewModel))
            }
            1 -> {
                val childFragmentManager = fragment.childFragmentManager
                // The listener must be attached to a TextView, otherwise this cast throws.
                AreaCodePicker.show(childFragmentManager, v as TextView)
            }
            2 -> fragment.sendVerifyCode()
            else -> {
                // Login only goes ahead once the agreement box is checked; otherwise the dialog is
                // shown and nothing is sent.
                if (!fragment.binding.cbAgreement.isChecked) {
                    fragment.showAgreementDialog()
                } else {
                    PregnancyDateUtils.trackEvent("login", "way", "验证码登陆")
                    // The leading plus is dropped, so a label of +86 becomes 86.
                    val areaCode = fragment.binding.tvAreaCode.text.toString().replace("+", "")
                    val viewModel = fragment.viewModel
                    val phone = fragment.binding.etPhone.text.toString()
                    val verifyCode = fragment.binding.etCode.text.toString()
                    // Stored as area code and phone joined by a comma, for example 86,1234567.
                    SPUtil.putString(SPUtil.machinePrefs, "loginPhone", listOf(areaCode, phone).joinToString(","))
                    viewModel.login(ApiService2.createService().loginByPhone(0, areaCode, phone, verifyCode, 0), 7)
                }
            }
        }
    }
}
