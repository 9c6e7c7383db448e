package util

import android.view.View
import androidx.viewbinding.ViewBindings
import hirondelle.date4j.DateTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers over date4j DateTime. Timestamps are epoch seconds unless a parameter says millis.
 * Dates are read in timeZone (the device's zone while it is null).
 */
object DateUtil {

    @JvmStatic
    var timeZone: TimeZone? = null

    private fun zone(): TimeZone = timeZone ?: TimeZone.getDefault()

    /** The generated bindings look their child views up through this. */
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    /** Epoch millis formatted with a SimpleDateFormat pattern. */
    @JvmStatic
    fun format(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).apply { timeZone = zone() }.format(Date(millis))

    /** Epoch millis formatted with a SimpleDateFormat pattern. */
    @JvmStatic
    fun formatDate(millis: Long, pattern: String): String = format(millis, pattern)

    /** Epoch seconds as yyyy-MM-dd. */
    @JvmStatic
    fun formatDate(seconds: Long): String = format(seconds * 1000L, "yyyy-MM-dd")

    /** A date as yyyy-MM-dd. */
    @JvmStatic
    fun formatDate(dateTime: DateTime): String = dateTime.format("YYYY-MM-DD")

    /** year, month (1-12) and day as yyyy-MM-dd. */
    @JvmStatic
    fun formatDate(year: Int, month: Int, day: Int): String = formatDate(DateTime.forDateOnly(year, month, day))

    /**
     * Epoch seconds as a DateTime; dateOnly drops the time of day.
     */
    @JvmStatic
    fun timestamp2DateTime(seconds: Long, dateOnly: Boolean): DateTime {
        val dateTime = DateTime.forInstant(seconds * 1000L, zone())
        return if (dateOnly) getDatePart(dateTime) else dateTime
    }

    @JvmStatic
    fun toDateTime(seconds: Long, dateOnly: Boolean): DateTime = timestamp2DateTime(seconds, dateOnly)

    @JvmStatic
    fun timestampToDateTime(seconds: Long, dateOnly: Boolean): DateTime = timestamp2DateTime(seconds, dateOnly)

    @JvmStatic
    fun toDate(seconds: Long, dateOnly: Boolean): DateTime = timestamp2DateTime(seconds, dateOnly)

    /** The DateTime as epoch seconds (missing time parts count as the start of the day). */
    @JvmStatic
    fun toTimestamp(dateTime: DateTime): Long = dateTime.getMilliseconds(zone()) / 1000L

    @JvmStatic
    fun dateTimeToTimestamp(dateTime: DateTime): Long = toTimestamp(dateTime)

    @JvmStatic
    fun getTimestamp(dateTime: DateTime): Long = toTimestamp(dateTime)

    @JvmStatic
    fun toSeconds(dateTime: DateTime): Long = toTimestamp(dateTime)

    @JvmStatic
    fun getSeconds(dateTime: DateTime): Long = toTimestamp(dateTime)

    /** Now, in epoch seconds. */
    @JvmStatic
    fun currentSeconds(): Long = System.currentTimeMillis() / 1000L

    @JvmStatic
    fun now(): Long = currentSeconds()

    @JvmStatic
    fun getCurrentTime(): Long = currentSeconds()

    @JvmStatic
    fun getCurrentTimestamp(): Long = currentSeconds()

    /** Today's date (no time of day). */
    @JvmStatic
    fun today(): DateTime = DateTime.today(zone())

    @JvmStatic
    fun getLocalTodayDate(): DateTime = today()

    /** The year, month and day of the DateTime. */
    @JvmStatic
    fun getDatePart(dateTime: DateTime): DateTime = dateTime.truncate(DateTime.Unit.DAY)

    /** The date as the backend's JSON form, yyyy-MM-dd. */
    @JvmStatic
    fun getJsonDate(dateTime: DateTime): String = formatDate(dateTime)
}
