package util

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an input hold only a number with at most `decimals` digits after the point.
 */
class DigitsInputFilter(private val decimals: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        if (result.isEmpty()) return null
        val pattern = if (decimals > 0) Regex("^\\d*(\\.\\d{0,$decimals})?$") else Regex("^\\d*$")
        // Rejecting the edit keeps the old text.
        return if (pattern.matches(result)) null else ""
    }
}
