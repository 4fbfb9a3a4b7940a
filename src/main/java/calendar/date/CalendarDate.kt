package calendar.date

import java.util.Calendar

/** A month (Calendar.MONTH, 0 for January) of a year. */
data class YearMonth(val month: Int, val year: Int)

/** A day as a value, ordered by year, then month, then day. */
data class CalendarDate(val month: Int, val day: Int, val year: Int) : Comparable<CalendarDate> {
    override fun compareTo(other: CalendarDate): Int =
        compareValuesBy(this, other, CalendarDate::year, CalendarDate::month, CalendarDate::day)

    /** A Calendar at the start of this day. */
    fun toCalendar(): Calendar = Calendar.getInstance().apply {
        clear()
        set(year, month, day)
    }
}

/** The day this calendar is on. */
fun Calendar.snapshot(): CalendarDate = CalendarDate(get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), get(Calendar.YEAR))
