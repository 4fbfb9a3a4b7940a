package dates

import java.time.Month

/** The months in order as GMTDate holds them: 1 JANUARY to 12 DECEMBER. */
fun monthValues(): IntArray = IntArray(12) { it + 1 }

fun monthName(month: Int): String = Month.of(month).name
