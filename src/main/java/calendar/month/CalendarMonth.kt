/*
 * Reads, once at construction, the given Calendar's maximum day of month, the weekday it reports
 * after setDayOfMonth with 1, and a week order starting at its firstDayOfWeek.
 */
package calendar.month

import calendar.util.daysOf
import calendar.util.weekStartingAt
import common.setDayOfMonth
import java.util.Calendar
import kotlin.properties.Delegates

class CalendarMonth(
    val calendar: Calendar
) {

    var days: Int by Delegates.notNull()

    var firstDayOfWeek: Days

    var weeks: ArrayList<Days>

    init {
        setDayOfMonth(calendar, 1)
        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        firstDayOfWeek = daysOf(calendar.get(Calendar.DAY_OF_WEEK))
        weeks = weekStartingAt(daysOf(calendar.firstDayOfWeek))
    }
}
