/*
 * Wraps a text in a SpannableString with every given span covering all of it; styled just forwards
 * to withSpans.
 */
package util

import android.text.SpannableString
import android.text.Spanned

/**
 * Applies spans to a whole text.
 */
object SpanUtil {

    @JvmStatic
    fun withSpans(text: CharSequence, vararg spans: Any): SpannableString {
        val result = SpannableString(text)
        for (span in spans) {
            // Text inserted later at either end stays outside the span.
            result.setSpan(span, 0, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return result
    }

    @JvmStatic
    fun styled(text: CharSequence, vararg spans: Any): SpannableString = withSpans(text, *spans)
}
