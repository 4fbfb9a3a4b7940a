package calendar.picker

import calendar.date.snapshot
import calendar.date.CalendarDate
import calendar.date.YearMonth
import calendar.month.CalendarMonth
import calendar.month.Days
import calendar.month.WeekItem
import java.util.Calendar

/**
 * Builds the 49-item month grid for the selected date and reports through the callbacks which
 * months can be reached.
 */
internal class MonthCalendar(
    /* Properties */
    private val haptics: VibrationHelper,
    private val dateRange: DateRange,

    /* Callbacks */
    private val onDaySelected: (Calendar, Calendar) -> Unit,
    private val onItemsChanged: (List<WeekItem>) -> Unit,
    private val onPrevEnabled: (Boolean) -> Unit,
    private val onNextEnabled: (Boolean) -> Unit,
    private val onInvalidate: () -> Unit,
) {
    /* State */
    private var hasSelection = false
    private var shownMonth: YearMonth? = null
    private var monthData: CalendarMonth? = null

    private var selectedDate: CalendarDate? = null
        set(value) {
            field = value
            // Keeps selectedCalendar in step with selectedDate; null clears both.
            selectedCalendar = value?.toCalendar()
        }
    private var selectedCalendar: Calendar? = null

    private val nowProvider: () -> Calendar = CalendarNowProvider.DEFAULT

    /**
     * A list of listeners for changes to the selected date.
     */
    private val listeners = ArrayList<(Calendar, Calendar) -> Unit>()

    /**
     * Notifies the listeners of a date selection event,
     * unless the new date lies outside the allowed range.
     *
     * @param calendar the previously selected date
     * @param newProvider provides the newly selected date
     */
    private fun notifyListeners(calendar: Calendar, newProvider: () -> Calendar) {
        // Returning here skips newProvider, so no copy is made when nobody listens.
        if (listeners.isEmpty()) return

        val newCalendar = newProvider.invoke()
        val newDate: CalendarDate = newCalendar.snapshot()
        // Bounds are inclusive: a date equal to min or max still notifies.
        if (!dateRange.isBeforeMin(newDate) && !dateRange.isAfterMax(newDate)) {
            for (l in listeners) {
                l(calendar, newCalendar)
            }
        }
    }

    /**
     * Builds the 49 grid items of the shown month and updates
     * whether the previous and next months can be reached.
     */
    private fun buildMonthItems(calendar: Calendar) {
        // Requires a selected date; selectDate sets it before calling here.
        onDaySelected(calendar, selectedCalendar!!)

        // Requires updateShownMonth to have run first.
        val data = monthData!!
        val selected = selectedDate!!
        val results = mutableListOf<WeekItem>()
        val month = YearMonth(data.calendar.get(Calendar.MONTH), data.calendar.get(Calendar.YEAR))
        // A header for each day of the week
        results.addAll(data.weeks.map { WeekItem.WeekHeader(it) })

        // Empty days before the first day of the month
        val previous = data.weeks.takeWhile { it != data.firstDayOfWeek }
        results.addAll(previous.map { WeekItem.DayOfMonth(it, month) })

        // Add the days for the current month
        for (i in 1..data.days) {
            // The weekday and date below are read from data.calendar after this call.
            data.calendar.withDayOfMonth(i)
            val dayOfWeek: Days = data.calendar.get(Calendar.DAY_OF_WEEK).toDayOfWeek()
            val thisDate = CalendarDate(data.calendar.get(Calendar.MONTH), i, data.calendar.get(Calendar.YEAR))
            results.add(WeekItem.DayOfMonth(dayOfWeek, month, i, selected == thisDate))
        }

        // Empty days after the last day of the month, up to the end of its week
        if (results.size < 49) {
            val lastDayInMonth = data.weeks.last().lastDayOfWeek()
            val next = (results.last() as WeekItem.DayOfMonth).dayOfWeek.lastDayOfWeek()
            val nextDates = next.thisWeek().takeWhile { it != lastDayInMonth }
            results.addAll(nextDates.map { WeekItem.DayOfMonth(it, month) })
        }

        // Fill the remaining rows with empty days
        while (results.size < 49) {
            results.addAll(data.weeks.map { WeekItem.DayOfMonth(it, month, -1) })
        }
        check(results.size == 49) { "${results.size} must equal 49" }
        onItemsChanged(results)
        // Enabled when no min is set or the previous month of calendar is not before it.
        onPrevEnabled(dateRange.minDate == null || !dateRange.isBeforeMin(calendar.previousMonth().snapshot()))
        onNextEnabled(dateRange.maxDate == null || !dateRange.isAfterMax(calendar.nextMonth().snapshot()))
    }

    /**
     * Stores the month of the given calendar and its data.
     *
     * @param calendar a [Calendar] instance
     */
    private fun updateShownMonth(calendar: Calendar) {
        shownMonth = YearMonth(calendar[Calendar.MONTH], calendar[Calendar.YEAR])
        monthData = CalendarMonth(calendar)
    }

    /**
     * Sets the currently selected date to the specified calendar day.
     *
     * @param calendar a [Calendar] instance
     * @param animate if `true`, the listeners are notified of the change
     * from the previously selected date.
     */
    fun selectDate(calendar: Calendar, animate: Boolean) {
        // On the first selection, the old date falls back to now.
        val old = selectedCalendar ?: nowProvider()
        hasSelection = true
        // The setter also updates selectedCalendar.
        selectedDate = calendar.snapshot()
        if (animate) {
            // Listeners receive a clone, so they never change the caller's calendar.
            notifyListeners(old, CalendarCopyProvider(calendar))
        }
        // Must run before buildMonthItems, which reads monthData.
        updateShownMonth(calendar)
        buildMonthItems(calendar)
    }

    /**
     * Hands out a fresh clone of the same calendar on each call.
     */
    private class CalendarCopyProvider(private val calendar: Calendar) : () -> Calendar {

        override fun invoke(): Calendar {
            return calendar.clone() as Calendar
        }
    }
}
