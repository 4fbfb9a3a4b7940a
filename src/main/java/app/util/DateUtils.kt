package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * A UTC time written in inPattern, shown in outPattern in the device's time zone; the value as it
 * came when it does not parse.
 */
fun formatDate(value: String, inPattern: String, outPattern: String): String {
    val parser = SimpleDateFormat(inPattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    return try {
        SimpleDateFormat(outPattern, Locale.US).format(parser.parse(value)!!)
    } catch (e: ParseException) {
        value
    }
}
