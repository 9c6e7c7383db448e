package util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Number formatting for display.
 */
object StringFormatUtils {

    /** Two decimals at most, trailing zeros dropped: 12.50 gives "12.5", 9.0 gives "9". */
    @JvmStatic
    fun formatPrice(value: Double): String = trim(BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP))

    /** Two decimals at most, trailing zeros dropped. */
    @JvmStatic
    fun formatWeight(value: Double): String = trim(BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP))

    /** One decimal, always shown: 3 gives "3.0". */
    @JvmStatic
    fun formatWithPointOne(value: Number): String =
        BigDecimal(value.toString()).setScale(1, RoundingMode.HALF_UP).toPlainString()

    /** A float text with its trailing zeros dropped: "12.50" gives "12.5", "3.0" gives "3". */
    @JvmStatic
    fun getFormatFloat(value: String): String {
        val number = value.toBigDecimalOrNull() ?: return value
        return trim(number)
    }

    @JvmStatic
    fun toFloatOrNull(value: String?): Float? = value?.trim()?.toFloatOrNull()

    private fun trim(value: BigDecimal): String {
        val stripped = value.stripTrailingZeros()
        return if (stripped.signum() == 0) "0" else stripped.toPlainString()
    }
}
