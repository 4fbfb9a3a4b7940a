/*
 * Two kinds of week item: a weekday header, and a day whose month may be null and whose date
 * defaults to -1.
 */
package calendar.month

import calendar.date.YearMonth

sealed class WeekItem {
    data class WeekHeader(val dayOfWeek: Days) : WeekItem()
    data class DayOfMonth(val dayOfWeek: Days, val month: YearMonth?, val date: Int = -1, val isSelected: Boolean = false) : WeekItem()
}
