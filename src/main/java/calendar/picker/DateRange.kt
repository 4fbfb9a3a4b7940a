package calendar.picker

import calendar.date.CalendarDate

/**
 * Optional inclusive bounds; an unset bound never excludes a date.
 */
internal class DateRange {

    internal var minDate: CalendarDate? = null

    internal var maxDate: CalendarDate? = null

    /**
     * @param calendar the date to test
     * @return `true` if `calendar` is before [minDate]; `false` if either of them is not set
     */
    fun isBeforeMin(calendar: CalendarDate?): Boolean {
        // A null date or unset minimum never counts as out of range.
        return if (calendar == null || minDate == null) false else calendar < minDate!!
    }

    /**
     * @param calendar the date to test
     * @return `true` if `calendar` is after [maxDate]; `false` if either of them is not set
     */
    fun isAfterMax(calendar: CalendarDate?): Boolean {
        if (calendar == null || maxDate == null) return false
        return calendar > maxDate!!
    }

    /**
     * Validates the minimum and maximum date range is valid.
     * A range violation will throw.
     */
    fun validateRange() {
        // Equal min and max also fail; throws IllegalStateException. Passes when either is unset.
        check(!(minDate != null && maxDate != null && minDate!! >= maxDate!!)) { "Min date must be less than max date." }
    }
}
