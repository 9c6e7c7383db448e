/*
 * Requests a set of permissions when invoked, ignoring its Boolean argument. It runs the callback
 * if every permission is granted, and otherwise logs the "Denied_tip" string from tips. It then
 * records in machinePrefs which permissions were denied without a rationale, and takes permissions
 * back out of that record once they no longer are.
 */
package com.evnotra.tfyy.utils

import android.os.Bundle
import util.Logger
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 请求权限的Callback，执行过List<Bean>过滤逻辑，执行callback回调
 */
internal class PermissionDescCallback(
    val rxPermissions: RxPermissions,
    val permissions: Array<String>,
    val callback: () -> Unit,
    val tips: Bundle
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        // requestEach emits one Permission per name, and toList gathers them so the results are
        // handled once, as a whole.
        rxPermissions.requestEach(*permissions).toList()
            .subscribe { resultList -> handleResults(callback, tips, resultList) }
    }

    private fun handleResults(
        callback: () -> Unit,
        tips: Bundle,
        perms: List<Permission>
    ) {
        // An empty result list counts as all granted.
        if (perms.firstOrNull { !it.granted } == null) {
            callback.invoke()
        } else {
            //tip String
            Logger.show(tips.getString("Denied_tip"))
        }
        for (permission in perms) {
            // A denial with no rationale to show is treated as "don't ask again".
            val noAsk = !permission.granted && !permission.shouldShowRequestPermissionRationale
            val perm = permission.name

            val sp = SPUtil.machinePrefs
            var spSet = sp.getStringSet("PermissionDeniedNeverAsk", null)
            // The stored set is copied because a set returned by getStringSet must not be
            // modified; apply updates memory at once, so the next loop pass reads this write.
            spSet = if (spSet != null) LinkedHashSet(spSet) else LinkedHashSet()

            if (noAsk) {
                spSet.add(perm)
            } else {
                spSet.remove(perm)
            }
            sp.edit().putStringSet("PermissionDeniedNeverAsk", spSet).apply()
        }
    }
}
