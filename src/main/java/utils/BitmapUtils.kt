package utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import java.io.FileOutputStream

/**
 * Bitmaps from views and into files.
 */
object BitmapUtils {

    /** Writes the bitmap to file, PNG for a .png name and JPEG otherwise. False on failure. */
    @JvmStatic
    fun save(bitmap: Bitmap, file: File): Boolean {
        return try {
            file.parentFile?.mkdirs()
            val format = if (file.name.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            FileOutputStream(file).use { bitmap.compress(format, 100, it) }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, file: File): Boolean = save(bitmap, file)

    /** Draws a laid-out view into a new bitmap of its size. */
    @JvmStatic
    fun fromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @JvmStatic
    fun captureBitmap(view: View): Bitmap = fromView(view)
}
