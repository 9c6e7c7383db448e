/*
 * Function object taking Int, Float and Int that ignores all three.
 */
package com.evnotra.lib.utilandview.extension

object PagerScrolledCallback : (Int, Float, Int) -> Unit {

    override fun invoke(p1: Int, p2: Float, p3: Int) {}

}
