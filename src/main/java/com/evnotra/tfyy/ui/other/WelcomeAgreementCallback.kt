/*
 * Acts on the final consent answer and reports it to Umeng in every case. On acceptance, it saves
 * the flag that WelcomeActivity checks at startup and calls the follow-up callback with true. On
 * refusal, it finishes the activity and kills its own process.
 */
package com.evnotra.tfyy.ui.other

import android.os.Process
import com.evnotra.tfyy.utils.SPUtil
import com.umeng.commonsdk.UMConfigure

class WelcomeAgreementCallback(
    private val activity: WelcomeActivity,
    private val afterAcceptCallback: Function1<Boolean, Unit>
) : Function1<Boolean, Unit> {
    override fun invoke(accepted: Boolean) {
        UMConfigure.submitPolicyGrantResult(activity.applicationContext, accepted)
        if (accepted) {
            SPUtil.machinePrefs.edit().putBoolean(
                "isPrivateAgreementAccepted", true
            ).apply()
            afterAcceptCallback.invoke(true)
        } else {
            activity.finish()
            Process.killProcess(Process.myPid())
        }
    }
}
