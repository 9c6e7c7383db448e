/*
 * Dialog handler for WelcomeActivity: confirming re-runs the view model's checkLaunchState, and
 * cancelling finishes the activity.
 */
package com.evnotra.tfyy.ui.other

class WelcomeFailedDialogCallback(
    private val activity: WelcomeActivity
) : Function1<Boolean, Unit> {
    override fun invoke(isCanceled: Boolean) {
        if (!isCanceled) {
            // 重新检查启动状态
            activity.viewModel.checkLaunchState()
        } else {
            activity.finish()
        }
    }
}
