package util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object MatchUtils {
    /** The crest image of a team. */
    fun getTeamLogoUrl(id: Any?): String = "https://images.fotmob.com/image_resources/logo/teamlogo/${id}_small.png"

    /** The kick-off time (HH:mm, device time) of a match's UTC time. */
    fun formatUtcTime(utcTime: String?): String = DateFormatter.formatDate(utcTime ?: "", "HH:mm", DateFormatter.DEVICE_ZONE)
}

object DateFormatter {
    /**
     * Any zone value other than UTC formats in the device's time zone.
     */
    const val UTC = 0
    const val DEVICE_ZONE = 1

    /**
     * A UTC time ("yyyy-MM-dd'T'HH:mm:ss'Z'") in pattern, in UTC or the device's time zone; ""
     * when it does not parse.
     */
    fun formatDate(utcTime: String, pattern: String, zone: Int): String {
        // SimpleDateFormat is not thread-safe, so both formatters are built on every call.
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val formatter = SimpleDateFormat(pattern, Locale.US)
        // For DEVICE_ZONE the formatter keeps its default zone, so 18:30Z on a UTC+2 device gives
        // "20:30".
        if (zone == UTC) formatter.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            formatter.format(parser.parse(utcTime)!!)
        } catch (e: ParseException) {
            ""
        }
    }
}
