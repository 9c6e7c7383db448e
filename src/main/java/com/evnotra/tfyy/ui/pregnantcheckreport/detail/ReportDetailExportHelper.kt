/*
 * Renders a report into a bitmap off screen. It inflates the export layout and switches its
 * ReportDetailView into export mode. It binds the report with a background, which is either the
 * caller's bitmap or the cjb_xqy_bg drawable. It measures at screen width with unbounded height,
 * lays the view out and draws it into a new bitmap. exportReport only forwards to renderToBitmap,
 * and the callback runs synchronously on the calling thread before renderToBitmap returns.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.evnotra.tfyy.R
import com.evnotra.tfyy.entity.AntenatalFile
import androidx.core.content.ContextCompat
import util.DisplayUtils

object ReportDetailExportHelper {
    @JvmField
    val uiHandler = lazy { Handler(Looper.getMainLooper()) }

    @JvmField
    val instance: ReportDetailExportHelper = this

    /** The export path of the Java listeners: the same rendering, with the loaded image as background. */
    fun exportReport(context: Context, file: AntenatalFile, bgBitmap: Bitmap?, callback: (Bitmap) -> Unit) =
        renderToBitmap(context, file, bgBitmap, callback)

    @SuppressLint("InflateParams")
    fun renderToBitmap(context: Context, file: AntenatalFile, bgBitmap: Bitmap?, callback: (Bitmap) -> Unit) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.cjb_xqy_bg)
        // The fallback casts the drawable to BitmapDrawable, so this only works while cjb_xqy_bg
        // resolves to a bitmap resource.
        val bitmap = bgBitmap ?: (drawable as BitmapDrawable).bitmap
        val view = LayoutInflater.from(context).inflate(R.layout.report_detail_export_view, null)
        val rdvDetail = view.findViewById<ReportDetailView>(R.id.rdvDetail)!!
        rdvDetail.exportMode = true
        rdvDetail.bindReport(file, bitmap)
        val width = DisplayUtils.screenWidth()
        // The width is forced to exactly the screen width, while UNSPECIFIED height lets the view
        // report its full content height. The resulting bitmap can therefore be taller than the
        // screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // RGB_565 stores no alpha channel, so any transparent areas of the layout come out as
        // opaque pixels.
        val viewBitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas(viewBitmap)
        view.draw(canvas)
        callback.invoke(viewBitmap)
    }
}
