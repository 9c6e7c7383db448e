package util

import java.io.File

/**
 * File helpers.
 */
object FileUtils {

    /** Copies srcPath to destPath (creating its folder). False on failure. */
    @JvmStatic
    fun copyFile(srcPath: String, destPath: String): Boolean {
        return try {
            val dest = File(destPath)
            dest.parentFile?.mkdirs()
            File(srcPath).copyTo(dest, overwrite = true)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
