/*
 * Returns the same Calendar instance on every call, not a copy.
 */
package calendar.picker

import java.util.Calendar

internal class FixedCalendarProvider(private val calendar: Calendar) : () -> Calendar {

    override fun invoke() = calendar
}
