package calendar.month

/** The weekdays, each with its java.util.Calendar DAY_OF_WEEK value. */
enum class Days(val calendarDay: Int) {
    SUNDAY(1), MONDAY(2), TUESDAY(3), WEDNESDAY(4), THURSDAY(5), FRIDAY(6), SATURDAY(7);

    /** The weekday after this one, where a week that ends on this day is followed. */
    fun lastDayOfWeek(): Days = values()[(ordinal + 1) % 7]

    /** This weekday and the six after it. */
    fun thisWeek(): List<Days> = List(7) { values()[(ordinal + it) % 7] }
}
