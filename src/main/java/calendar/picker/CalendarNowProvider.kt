package calendar.picker

import java.util.Calendar

/**
 * Default provider of a Calendar instance.
 */
internal class CalendarNowProvider : () -> Calendar {

    /**
     * Returns a new Calendar set to the current time on each call.
     */
    override fun invoke(): Calendar = Calendar.getInstance()

    companion object {
        @JvmField val DEFAULT = CalendarNowProvider()
    }
}
