/*
 * Function object taking an Editable whose invoke does nothing.
 */
package com.evnotra.lib.utilandview.extension

import android.text.Editable

object TextAfterChangedCallback : (Editable) -> Unit {

    override fun invoke(p1: Editable) {}

}
