/*
 * Holds one GMT moment, split into calendar fields, along with its millisecond timestamp.
 * GMTDateFactory.fromTimestamp builds instances and fills every field from a single Calendar
 * reading. Ordering uses the timestamp alone, while equals and hashCode use every field. toString
 * prints the weekday and month by name.
 */
package gmtdate

import core.ordinalHash
import dates.monthName
import weekdays.dayOfWeekName

class GMTDate(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    val dayOfWeek: Int,
    val dayOfMonth: Int,
    val dayOfYear: Int,
    val month: Int,
    val year: Int,
    val timestamp: Long
) : Comparable<GMTDate> {
    /**
     * Two dates with equal timestamps compare as 0, whatever their other fields hold.
     */
    override operator fun compareTo(other: GMTDate): Int {
        return timestamp.compareTo(other.timestamp)
    }

    override fun toString(): String {
        return "GMTDate(seconds=$seconds, minutes=$minutes, hours=$hours, dayOfWeek=${dayOfWeekName(dayOfWeek)}, dayOfMonth=$dayOfMonth, dayOfYear=$dayOfYear, month=${monthName(month)}, year=$year, timestamp=$timestamp)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GMTDate) return false

        if (seconds != other.seconds) return false
        if (minutes != other.minutes) return false
        if (hours != other.hours) return false
        if (dayOfWeek != other.dayOfWeek) return false
        if (dayOfMonth != other.dayOfMonth) return false
        if (dayOfYear != other.dayOfYear) return false
        if (month != other.month) return false
        if (year != other.year) return false

        return timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        var result = seconds
        result = 31 * result + minutes
        result = 31 * result + hours
        // Unlike the other fields, dayOfWeek and month pass through ordinalHash before they are
        // mixed in.
        result = 31 * result + ordinalHash(dayOfWeek)
        result = 31 * result + dayOfMonth
        result = 31 * result + dayOfYear
        result = 31 * result + ordinalHash(month)
        result = 31 * result + year
        // Folds the 64-bit timestamp into 32 bits. For example, 2^32 + 1 gives (2^32 + 1) xor 1 =
        // 2^32, whose low 32 bits are 0.
        result = 31 * result + (timestamp xor (timestamp ushr 32)).toInt()
        return result
    }

    companion object {
        /**
         * The call goes through GMTDateFactory, so loading this companion also initialises that
         * object and its GMT zone.
         */
        init {
            // Computes the epoch date when the class is loaded
            GMTDateFactory.fromTimestamp(0L)
        }
    }
}
