/*
 * Inverts a dialog's cancel flag for the wrapped callback: a close that is not canceled reports
 * true, and a canceled one reports false.
 */
package com.evnotra.tfyy.ui.other

class ConfirmDialogCallback(
    private val resultCallback: Function1<Boolean, Unit>
) : Function1<Boolean, Unit> {

    override fun invoke(isCanceled: Boolean) {
        if (!isCanceled) {
            resultCallback.invoke(true)
        } else {
            resultCallback.invoke(false)
        }
    }
}
