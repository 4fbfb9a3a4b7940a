/*
 * Sets a Calendar's day-of-month field to the given day.
 */
package common

import java.util.Calendar

fun setDayOfMonth(calendar: Calendar, day: Int) {
    calendar.set(Calendar.DAY_OF_MONTH, day)
}
