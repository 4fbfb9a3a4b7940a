/*
 * Builds GMTDate values from a Calendar that uses the GMT zone and the root locale.
 */
package gmtdate

import core.dayOfWeekOrder
import dates.monthValues
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object GMTDateFactory {
    private val gmtZone = TimeZone.getTimeZone("GMT")

    fun fromTimestamp(timestamp: Long?): GMTDate {
        val c = Calendar.getInstance(gmtZone, Locale.ROOT).apply {
            // A null timestamp leaves the Calendar at the current time, so fromTimestamp(null)
            // describes the present moment.
            if (timestamp != null) {
                timeInMillis = timestamp
            }
        }
        // Calendar numbers Sunday 1 through Saturday 7, and (d + 5) % 7 maps Monday to index 0 and
        // Sunday to 6 (Sunday: (1 + 5) % 7 = 6). Calendar.MONTH starts at 0 for January and
        // indexes monthValues() directly.
        return GMTDate(
            seconds = c[Calendar.SECOND],
            minutes = c[Calendar.MINUTE],
            hours = c[Calendar.HOUR_OF_DAY],
            dayOfWeek = dayOfWeekOrder(7)[((c[Calendar.DAY_OF_WEEK] + 7 - 2) % 7)],
            dayOfMonth = c[Calendar.DAY_OF_MONTH],
            dayOfYear = c[Calendar.DAY_OF_YEAR],
            month = monthValues()[c[Calendar.MONTH]],
            year = c[Calendar.YEAR],
            timestamp = c.timeInMillis
        )
    }
}
