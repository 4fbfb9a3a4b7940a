package weekdays

import java.time.DayOfWeek

/** The name of a weekday that GMTDate holds as its number, 1 MONDAY to 7 SUNDAY. */
fun dayOfWeekName(day: Int): String = DayOfWeek.of(day).name
