/*
 * Robolectric tests for helpers the app carries itself: a JSON object encoder, a CAM16 colour
 * model, a Material theme-overlay wrapper, a start/stop lifecycle observer, a month calendar with
 * its diff callback, and a YouTube player state tracker. Robolectric supplies the Android side,
 * such as Color, styled attributes and the application context, and each test builds its own
 * objects.
 */
package com.ralvafen.peswheel.pieces

import android.graphics.Color
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.color.ColorAppearance
import app.color.ViewingConditions
import app.youtube.PlayerStateTracker
import calendar.date.CalendarDate
import calendar.month.Days
import calendar.month.WeekDiffCallback
import calendar.month.WeekItem
import calendar.picker.DateRange
import calendar.picker.MonthCalendar
import calendar.picker.VibrationHelper
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.ralvafen.peswheel.AppTest
import com.ralvafen.peswheel.R
import data.json.JsonEncoder
import data.json.JsonEncoderBuilder
import encoders.FieldDescriptor
import encoders.ObjectEncoder
import encoders.ObjectEncoderContext
import lifecycle.observer.ForegroundOwner
import lifecycle.observer.StartStopObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.theme.ThemeOverlayHelper
import java.io.StringWriter
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LibraryCopiesTest : AppTest() {
    class Team(val name: String, val players: List<String>, val coach: String?, val founded: Date, val kind: Days)

    /**
     * The context is cast to ObjectEncoderContext and each add returns it, so the fields chain;
     * stats is a fixed map that Team lacks, to cover nested objects.
     */
    private object TeamEncoder : ObjectEncoder<Team> {
        override fun encode(obj: Team, context: Any) {
            (context as ObjectEncoderContext).add(FieldDescriptor("name"), obj.name)
                .add(FieldDescriptor("players"), obj.players).add(FieldDescriptor("coach"), obj.coach)
                .add(FieldDescriptor("founded"), obj.founded).add(FieldDescriptor("stats"), mapOf("won" to 3, "top" to true))
                .add(FieldDescriptor("day"), obj.kind)
        }
    }

    @Test
    fun anObjectGraphEncodesToJsonWithNullsKeptOrDropped() {
        val team = Team("Arsenal", listOf("Saka", "Rice"), null, Date(0), Days.SATURDAY)
        // As the two assertions expect, serializeNulls set to true drops the null coach field,
        // while false writes it as null.
        fun encode(dropNulls: Boolean) = StringWriter().also { out ->
            val builder = JsonEncoderBuilder().apply { registerEncoder(Team::class.java, TeamEncoder); serializeNulls = dropNulls }
            JsonEncoder(builder).encode(listOf(team), out)
        }.toString()
        val fields = """"players":["Saka","Rice"]"""
        // Date(0) is written as ISO 8601 in UTC with milliseconds, the map as a nested object and
        // the enum by its name.
        val rest = """"founded":"1970-01-01T00:00:00.000Z","stats":{"won":3,"top":true},"day":"SATURDAY"}]"""
        assertEquals("""[{"name":"Arsenal",$fields,"coach":null,$rest""", encode(false))
        assertEquals("""[{"name":"Arsenal",$fields,$rest""", encode(true))
        // Encoding a Team with a builder that has no encoder registered for it is expected to
        // throw.
        assertThrows(encoders.EncodingException::class.java) { JsonEncoder(JsonEncoderBuilder()).encode(team, StringWriter()) }
    }

    @Test
    fun aColourSurvivesCam16AndBack() {
        for (colour in listOf(Color.rgb(27, 94, 32), Color.rgb(244, 67, 54), Color.rgb(33, 150, 243), Color.GRAY)) {
            val appearance = ColorAppearance.fromArgb(colour)
            val back = appearance.toArgb(ViewingConditions.DEFAULT)
            for (channel in listOf(Color::red, Color::green, Color::blue)) {
                // Each colour goes to CAM16 and back under the default viewing conditions, with a
                // difference of 1 per channel allowed for rounding.
                assertTrue("${Integer.toHexString(colour)} -> ${Integer.toHexString(back)}", Math.abs(channel(colour) - channel(back)) <= 1)
            }
        }
        // white is the adapted white: lightness 100, next to no chroma
        val white = ColorAppearance.fromArgb(Color.WHITE)
        assertTrue("${white.chroma} ${white.lightness}", white.chroma < 3f && Math.abs(white.lightness - 100f) < 0.01f)
    }

    @Test
    fun theOverlayAttributeWrapsTheContextOnce() {
        val context = RuntimeEnvironment.getApplication()
        val overlay = R.style.ThemeOverlay_MaterialComponents_Dark
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark").build()
        // The attribute names a theme overlay, so the context comes back wrapped in a
        // ContextThemeWrapper carrying that style.
        val themed = ThemeOverlayHelper.createThemedContext(context, attrs, 0, 0)
        assertEquals(overlay, (themed as ContextThemeWrapper).themeResId)
        // A context that is already wrapped comes back as it is, so the overlay is not stacked
        // twice; without attributes the plain context is returned.
        assertTrue(ThemeOverlayHelper.createThemedContext(themed, attrs, 0, 0) === themed)
        assertTrue(ThemeOverlayHelper.createThemedContext(context, null, 0, 0) === context)
    }

    @Test
    fun theObserverFollowsStartAndStop() {
        val owner = ForegroundOwner()
        val lifecycleOwner = object : LifecycleOwner {
            // createUnsafe skips the main-thread check, so the test thread can drive the events
            // directly.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        lifecycleOwner.lifecycle.addObserver(StartStopObserver(owner))
        val seen = ArrayList<Boolean>()
        for (event in listOf(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP)) {
            lifecycleOwner.lifecycle.handleLifecycleEvent(event)
            seen.add(owner.started)
        }
        // started turns true at ON_START, stays true through resume and pause, and turns false
        // again at ON_STOP.
        assertEquals(listOf(false, true, true, true, false), seen)
    }

    @Test
    fun aMonthHasItsWeeksOnTheRightDaysAndItsNeighboursEnabledByTheRange() {
        val context = RuntimeEnvironment.getApplication()
        val range = DateRange().apply { minDate = CalendarDate(Calendar.DECEMBER, 1, 2026); maxDate = CalendarDate(Calendar.JANUARY, 31, 2027) }
        var items = emptyList<WeekItem>()
        val enabled = ArrayList<String>()
        // The fourth lambda receives each new list of week items; the fifth and sixth record the
        // enabled flags passed for the previous and next month.
        val calendar = MonthCalendar(
            VibrationHelper(context, context.obtainStyledAttributes(IntArray(7) { android.R.attr.enabled })), range,
            { _, _ -> }, { items = it }, { enabled.add("prev $it") }, { enabled.add("next $it") }, {},
        )
        calendar.selectDate(Calendar.getInstance().apply { clear(); set(2026, Calendar.DECEMBER, 12) }, false)
        // 7 weekday headers, then 42 more items, six rows of seven.
        assertEquals(49, items.size)
        val week = Days.SUNDAY.thisWeek()
        assertEquals(week.map { WeekItem.WeekHeader(it) }, items.take(7))
        // 1 December 2026 is a Tuesday, 31 December a Thursday
        val days = items.drop(7).filterIsInstance<WeekItem.DayOfMonth>()
        // Weeks start on Sunday, so the Sunday and Monday before Tuesday 1 December are filler
        // cells with date -1.
        assertEquals(listOf(-1, -1, 1), days.take(3).map { it.date })
        assertEquals(Days.THURSDAY, days.first { it.date == 31 }.dayOfWeek)
        assertEquals(listOf(12), days.filter { it.isSelected }.map { it.date })
        // Each cell's weekday must match its column, its index mod 7 into the Sunday-first week:
        // index 2 is Tuesday, the 1st.
        assertEquals(days.map { week[days.indexOf(it) % 7] }, days.map { it.dayOfWeek })
        // December is the first month in the range, so going back is disabled and forward enabled;
        // January, the last, gives the reverse.
        assertEquals(listOf("prev false", "next true"), enabled)

        enabled.clear()
        calendar.selectDate(Calendar.getInstance().apply { clear(); set(2027, Calendar.JANUARY, 5) }, false)
        assertEquals(listOf("prev true", "next false"), enabled)
        // A range whose minimum lies after its maximum is rejected.
        assertThrows(IllegalStateException::class.java) { DateRange().apply { minDate = range.maxDate; maxDate = range.minDate }.validateRange() }
    }

    @Test
    fun aSelectionChangeIsTheSameDayWithOtherContents() {
        val day = WeekItem.DayOfMonth(Days.MONDAY, calendar.date.YearMonth(0, 2027), 4)
        val diff = WeekDiffCallback(listOf(day), listOf(day.copy(isSelected = true)))
        // Selecting a day keeps it the same item but changes its contents, so a diff reports that
        // cell as changed rather than removed and inserted.
        assertEquals(listOf(true, false), listOf(diff.areItemsTheSame(0, 0), diff.areContentsTheSame(0, 0)))
    }

    @Test
    fun theTrackerKeepsPlayingStateVideoTimeAndTheHtml5Error() {
        val tracker = PlayerStateTracker()
        // A dynamic proxy answers every YouTubePlayer call with null; the tracker only needs a
        // player to be passed.
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(YouTubePlayer::class.java)) { _, _, _ -> null } as YouTubePlayer
        tracker.onStateChange(player, PlayerConstants.PlayerState.PLAYING)
        tracker.onVideoId(player, "abc")
        tracker.onCurrentSecond(player, 42f)
        tracker.onError(player, PlayerConstants.PlayerError.VIDEO_NOT_FOUND)
        // VIDEO_NOT_FOUND is expected to leave playbackQuality null.
        assertEquals(listOf<Any?>(true, "abc", 42f, null), listOf(tracker.playing, tracker.videoId, tracker.currentTime, tracker.playbackQuality))
        tracker.onError(player, PlayerConstants.PlayerError.HTML_5_PLAYER)
        tracker.onStateChange(player, PlayerConstants.PlayerState.PAUSED)
        // The HTML_5_PLAYER error is kept in playbackQuality, and PAUSED turns playing off.
        assertEquals(listOf<Any?>(false, PlayerConstants.PlayerError.HTML_5_PLAYER), listOf(tracker.playing, tracker.playbackQuality))
    }
}
