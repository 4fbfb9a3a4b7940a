package core

/** The weekdays in order, Monday first, as GMTDate holds them: 1 MONDAY to 7 SUNDAY. */
fun dayOfWeekOrder(count: Int): IntArray = IntArray(count) { it + 1 }

/** The hash of a weekday or month that GMTDate holds as its number: its ordinal. */
fun ordinalHash(value: Int): Int = value - 1
