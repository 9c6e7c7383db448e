package util

import java.io.File
import java.io.IOException

/**
 * File helpers.
 */
object FileUtils {

    /** Copies srcPath to destPath (creating its folder); a failure throws IOException. */
    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(srcPath: String, destPath: String) {
        val dest = File(destPath)
        dest.parentFile?.mkdirs()
        File(srcPath).copyTo(dest, overwrite = true)
    }
}
