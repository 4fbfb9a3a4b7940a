/*
 * Checks that the app's response models decode from JSON text with the app's own JsonConfigurer
 * settings, with no network involved. Each test decodes a full sample and reads values nested
 * several levels deep. It then decodes a near-empty object to show which sections fall back to
 * default values and which become null. The league stats model is also written to and read back
 * from an Android Parcel, which needs the Robolectric runner, and AppTest stops Koin after each
 * test.
 */
package com.ralvafen.peswheel

import android.os.Parcel
import app.di.JsonConfigurer
import com.ralvafen.peswheel.model.LeagueStatResponse
import com.ralvafen.peswheel.model.StatsDetailResponse
import com.ralvafen.peswheel.model.TeamDetailResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelsTest : AppTest() {
    /**
     * One Json built with the app's configurer, so these decodes follow the same rules as the app,
     * including how absent keys are treated.
     */
    private val json = Json(builderAction = JsonConfigurer)

    @Test
    fun aTeamDetailDecodesItsFixturesStatsFormAndTransfers() {
        // The sample fills every section the assertions read; the transfers map key "Players in"
        // is read back below as playersIn, so that property is bound to the spaced key.
        val team = json.decodeFromString<TeamDetailResponse>("""{
            "details": {"id": 9825, "name": "Arsenal", "country": "ENG"},
            "history": {"teamColor": "#C8102E"},
            "overview": {"season": "2026/2027", "teamForm": [{"result": 1, "score": "2-0",
                "tooltipText": {"homeTeam": "Arsenal", "awayTeam": "Chelsea", "homeScore": 2, "awayScore": 0}}],
                "venue": {"widget": {"name": "Emirates Stadium", "city": "London"}}},
            "stats": {"primaryLeagueId": 47, "players": [{"header": "Top scorer",
                "topThree": [{"name": "Saka", "value": 9, "rank": 1}]}]},
            "fixtures": {"tournamentId": 47, "allFixtures": {
                "fixtures": [{"id": 1, "home": {"name": "Arsenal", "score": 2}, "away": {"name": "Chelsea"},
                    "status": {"finished": true, "scoreStr": "2 - 0", "reason": {"short": "FT"}}}],
                "nextMatch": {"id": 2, "opponent": {"name": "Spurs"}, "status": {"utcTime": "2026-12-20T15:00:00Z"}}}},
            "transfers": {"type": "season", "data": {"Players in": [{"name": "Kane", "fee": {"feeText": "fee"},
                "position": {"label": "Striker"}}]}}
        }""")
        // Four sections checked in one assertion; venue is nullable, so the !! also fails the test
        // if the venue widget was not decoded.
        assertEquals(listOf("Arsenal", "#C8102E", "Chelsea", "Emirates Stadium"), listOf(team.details.name, team.history.teamColor,
            team.overview.teamForm[0].tooltipText.awayTeam, team.overview.venue!!.widget.name))
        assertEquals("Saka 9", team.stats.players[0].topThree[0].let { "${it.name} ${it.value}" })
        val fixtures = team.fixtures.allFixtures
        assertEquals(listOf("Arsenal", "Chelsea", "FT", "Spurs"), listOf(fixtures.fixtures[0].home.name, fixtures.fixtures[0].away.name,
            fixtures.fixtures[0].status.reason.short, fixtures.nextMatch!!.opponent.name))
        // transfers is nullable and present here; the name, position label and fee text are joined
        // into one string so a single assertion covers all three nested objects.
        assertEquals("Kane Striker fee", team.transfers!!.data.playersIn[0].let { "${it.name} ${it.position.label} ${it.fee.feeText}" })

        // Only details is given, so this decode passes only if every other section has a default
        // or is nullable.
        val empty = json.decodeFromString<TeamDetailResponse>("""{"details": {"name": "Arsenal"}}""")
        // overview, stats and fixtures must equal their no-argument constructors, while transfers
        // defaults to null.
        assertEquals(listOf(TeamDetailResponse.Overview(), TeamDetailResponse.Stats(), TeamDetailResponse.Fixtures(), null),
            listOf(empty.overview, empty.stats, empty.fixtures, empty.transfers))
        // The default Fixtures still holds an allFixtures object, and its nextMatch is null.
        assertNull(empty.fixtures.allFixtures.nextMatch)
    }

    @Test
    fun leagueTopListsDecodeAndSurviveAParcel() {
        // These keys are capitalised, unlike the team JSON, so the properties are bound to them by
        // name; the second top list has only a title and relies on defaults for the rest.
        val stats = json.decodeFromString<LeagueStatResponse>("""{"LeagueName": "Premier League", "TopLists": [
            {"Title": "Goals", "Order": 1, "StatList": [{"ParticipantName": "Haaland", "StatValue": 14.0, "TeamColor": "#6CABDD"},
                {"ParticipantName": "Salah", "StatValue": 11.0}]},
            {"Title": "Assists"}]}""")
        assertEquals(listOf("Goals", "Assists"), stats.topLists.map { it.title })
        assertEquals(listOf("Haaland", "Salah"), stats.topLists[0].statList.map { it.participantName })

        // The parcel's read position is left at the end after writing, so it is rewound to 0
        // before the value is recreated; the copy must compare equal to the decoded original.
        val parcel = Parcel.obtain()
        stats.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(stats, LeagueStatResponse.CREATOR.createFromParcel(parcel))
        // Returns the parcel to the pool Parcel.obtain took it from.
        parcel.recycle()
        // An empty object decodes to a value equal to the no-argument LeagueStatResponse.
        assertEquals(LeagueStatResponse(), json.decodeFromString<LeagueStatResponse>("{}"))
    }

    @Test
    fun aStatsPageDecodesItsSeasonStats() {
        // The season stats sit under pageProps and initialState; the __N_SSP key is read into
        // nSSP, and embeddedVideo is in the sample but never asserted.
        val page = json.decodeFromString<StatsDetailResponse>("""{"__N_SSP": true, "pageProps": {"initialState": {
            "embeddedVideo": {"url": "ignored"},
            "leagueSeasonStats": {"currentStatName": "goals", "leagueDetails": {"id": 47, "name": "Premier League"},
                "statsData": [{"id": 1, "rank": 1, "statValue": 14, "nameAndSubstatValue": {"name": "Haaland", "substatValue": 2}}]}}}}""")
        val season = page.pageProps.initialState.leagueSeasonStats
        assertEquals(true, page.nSSP)
        assertEquals(listOf("Premier League", "goals", "Haaland 14"), listOf(season.leagueDetails.name, season.currentStatName,
            season.statsData[0].let { "${it.nameAndSubstatValue.name} ${it.statValue}" }))
        // pageProps without initialState still yields a default LeagueSeasonStats, so each level
        // in between defaults when absent.
        assertEquals(StatsDetailResponse.PageProps.InitialState.LeagueSeasonStats(),
            json.decodeFromString<StatsDetailResponse>("""{"pageProps": {}}""").pageProps.initialState.leagueSeasonStats)
    }
}
