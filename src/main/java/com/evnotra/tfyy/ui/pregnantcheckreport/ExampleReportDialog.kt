/*
 * Bottom dialog that shows an example report image and, once its view exists, sizes that image to
 * a fixed share of the screen height.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport

import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.core.view.updateLayoutParams
import com.evnotra.lib.utilandview.ContextProvider
import com.evnotra.tfyy.databinding.ExampleReportDialogBinding
import com.evnotra.tfyy.ui.base.BaseBottomCloseDialogFragment

class ExampleReportDialog : BaseBottomCloseDialogFragment<ExampleReportDialogBinding>() {

    // 示例图高度占屏幕高度的比例
    private val bgHeightRatio = 0.7807882f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Height comes from the application context's display metrics; only heightPixels matters,
        // as the Point's y. On a 2340-pixel-tall screen, (2340 * 0.7807882).toInt() gives 1827
        // pixels.
        binding.ivReport.updateLayoutParams {
            val displayMetrics = ContextProvider.appContext.resources.displayMetrics
            height =
                (Point(displayMetrics.widthPixels, displayMetrics.heightPixels).y * bgHeightRatio).toInt()
        }
    }
}
