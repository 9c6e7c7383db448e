/*
 * Function object taking one Int whose invoke does nothing.
 */
package com.evnotra.lib.utilandview.extension

object PagerPageSelectedCallback : (Int) -> Unit {

    override fun invoke(p1: Int) {}

}
