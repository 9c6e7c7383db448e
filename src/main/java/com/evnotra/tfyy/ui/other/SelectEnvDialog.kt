/*
 * Lets the user pick one of three environments, stored as 1, 2 or 3. Any pick clears both
 * preference stores, writes the chosen value under "ENVIRONMENT", dismisses the dialog and
 * schedules KillProcessRunnable on the main looper.
 */
package com.evnotra.tfyy.ui.other

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.lib.utilandview.extension.sizeToPx
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.SelectEnvDialogBinding
import com.evnotra.tfyy.utils.SPUtil
import util.Logger

/**
 * 环境选择Dialog
 */
class SelectEnvDialog : DialogFragment(R.layout.select_env_dialog) {

    companion object {
        private fun switchEnvironment(dialog: SelectEnvDialog, env: Int) {
            Logger.show("App将自动关闭,请手动启动App!")
            // Both stores are cleared before the environment is written, so the new value
            // survives; clearing machinePrefs afterwards would erase it.
            SPUtil.userPrefs.edit().clear().apply()
            SPUtil.machinePrefs.edit().clear().apply()
            SPUtil.putInt2(SPUtil.machinePrefs, "ENVIRONMENT", env)
            dialog.dismissAllowingStateLoss()
            // The 500 ms delay lets the dismissal and the asynchronous apply() writes proceed
            // before KillProcessRunnable runs.
            Handler(Looper.getMainLooper()).postDelayed(KillProcessRunnable(), 500)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The width is fixed at 280 after conversion by sizeToPx, and the height wraps the
        // content.
        requireDialog().window?.setLayout(280.sizeToPx(), LinearLayout.LayoutParams.WRAP_CONTENT)
        SelectEnvDialogBinding.bind(view).apply {
            tvOffice.setOnClick { switchEnvironment(this@SelectEnvDialog, 1) }
            tvOnline.setOnClick { switchEnvironment(this@SelectEnvDialog, 2) }
            tvProduct.setOnClick { switchEnvironment(this@SelectEnvDialog, 3) }
        }
    }
}
