package calendar.util

import calendar.month.Days

/** The weekday of a java.util.Calendar DAY_OF_WEEK value. */
fun daysOf(calendarDay: Int): Days = Days.values().first { it.calendarDay == calendarDay }

/** The seven weekdays of a week that starts on first. */
fun weekStartingAt(first: Days): ArrayList<Days> = ArrayList(first.thisWeek())
