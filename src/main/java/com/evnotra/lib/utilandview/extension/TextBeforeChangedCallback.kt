/*
 * Function object taking a CharSequence and three Ints that does nothing.
 */
package com.evnotra.lib.utilandview.extension

object TextBeforeChangedCallback : (CharSequence, Int, Int, Int) -> Unit {

    override fun invoke(p1: CharSequence, p2: Int, p3: Int, p4: Int) {}

}
