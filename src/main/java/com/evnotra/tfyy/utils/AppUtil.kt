/*
 * Helpers for process and signing checks. isMainProcess compares the current process name with the
 * package name. getSignatureSha1 returns an uppercase, colon-separated SHA-1 fingerprint of the
 * first signing certificate, or null when the package lookup or the digest fails.
 */
package com.evnotra.tfyy.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppUtil {

    fun isMainProcess(context: Context): Boolean {
        val mainProcessName = context.applicationInfo.packageName
        // API 28+ has a public process-name call; older versions reach
        // ActivityThread.currentProcessName by reflection, and a failure there is logged.
        val processName = (if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()
        } else {
            try {
                val declaredMethod =
                    Class.forName("android.app.ActivityThread").getDeclaredMethod("currentProcessName")
                declaredMethod.invoke(null)
            } catch (e: ReflectiveOperationException) {
                e.printStackTrace()
                ""
            }
        } as String)

        // Processes declared with a ":suffix" are named "package:suffix", so they do not match.
        return mainProcessName == processName
    }

    /**
     * Only the first signer is hashed, taken from signingInfo on API 28+ and from the older
     * signatures array below that.
     */
    @SuppressLint("PackageManagerGetSignatures")
    fun getSignatureSha1(context: Context): String? {
        try {
            val pm: PackageManager = context.packageManager
            val packageName = context.packageName

            val signature = if (Build.VERSION.SDK_INT >= 28) {
                val pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                pi.signingInfo!!.apkContentsSigners[0]
            } else {
                val pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                pi.signatures!![0]
            }

            //获取签名的byte数组
            val publicKey = signature.toByteArray()

            val md: MessageDigest = MessageDigest.getInstance("SHA1")
            val digest: ByteArray = md.digest(publicKey)
            val hexString = StringBuilder()
            for (b in digest) {
                // Masking turns the signed byte into 0..255, so -1 becomes "FF" and 10 becomes
                // "A", which is then padded to "0A".
                val hexDigit = Integer.toHexString(0xFF and b.toInt()).uppercase()
                if (hexDigit.length == 1) {
                    hexString.append("0")
                }
                // Every byte, the last one included, is followed by a colon, so 20 digest bytes
                // give 60 characters.
                hexString.append(hexDigit).append(":")
            }

            return hexString.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return null
    }
}
