/*
 * Handles the first answer to the privacy dialog. Acceptance goes straight to the wrapped callback
 * as true. Refusal opens a second confirmation dialog built from string resources, and that dialog
 * reports back through ConfirmDialogCallback to the same wrapped callback. So the caller hears
 * true or false only after the user's final decision.
 */
package com.evnotra.tfyy.ui.other

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.evnotra.tfyy.R
import com.evnotra.tfyy.ui.base.CommonDialog

class PrivateDialogCallback(
    private val resultCallback: Function1<Boolean, Unit>,
    private val context: Context,
    private val fm: FragmentManager
) : Function1<Boolean, Unit> {
    override fun invoke(isCanceled: Boolean) {
        if (!isCanceled) {
            resultCallback.invoke(true)
        } else {
            val msg = context.getString(R.string.private_confirm_msg)
            val confirmTitle = context.getString(R.string.private_confirm_exit)
            val confirmCancelBt = context.getString(R.string.private_refuse_exit)
            val confirmContinueBt = context.getString(R.string.agree)
            CommonDialog.show(
                fm,
                msg,
                confirmTitle,
                confirmCancelBt,
                null,
                confirmContinueBt,
                null,
                ConfirmDialogCallback(resultCallback)
            )
        }
    }
}
