package calendar.picker

import calendar.month.Days
import calendar.util.daysOf
import java.util.Calendar

internal fun Calendar.withDayOfMonth(day: Int): Calendar = apply { set(Calendar.DAY_OF_MONTH, day) }

/** A copy on the last day of the month before this one. */
internal fun Calendar.previousMonth(): Calendar = (clone() as Calendar).apply {
    set(Calendar.DAY_OF_MONTH, 1)
    add(Calendar.MONTH, -1)
    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
}

/** A copy on the first day of the month after this one. */
internal fun Calendar.nextMonth(): Calendar = (clone() as Calendar).apply {
    set(Calendar.DAY_OF_MONTH, 1)
    add(Calendar.MONTH, 1)
}

/** The weekday of a DAY_OF_WEEK value. */
internal fun Int.toDayOfWeek(): Days = daysOf(this)
