package app.livestream

import testing.openAccountRow
import testing.tapUntil
import testing.waitForText
import testing.MainActivityTest
import testing.signIn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import tv.privelor.appspace.MainActivity
import java.net.HttpURLConnection
import java.net.URL

/** The streaming routes of the signed-in graph against the backend stand-in and the broadcast stand-in. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamTest : MainActivityTest() {
    private fun waitFor(text: String) = compose.waitForText(text)

    /** Signs in from MainActivity, opens [event] from the Events tab and taps its detail's Go Live until it opens. */
    private fun goLive(event: String) {
        compose.signIn("owner@riverside.test", "owner-pass-1", "U12 Falcons")
        compose.onNode(hasText("Events") and isSelectable()).performClick()
        // The list may reload while it settles: it is scrolled to the event's row and tapped until the tap lands.
        compose.waitUntil(20_000) {
            runCatching {
                compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(event))
                compose.onAllNodes(hasText(event)).onFirst().performClick()
            }.isSuccess
        }
        waitFor("Go Live")
        // A tap lost while the event's screen settles leaves it shown: Go Live is tapped again until that screen is left.
        compose.tapUntil({ compose.onAllNodes(hasText("Event Detail")).fetchSemanticsNodes().isEmpty() }) {
            compose.onNodeWithText("Go Live").performScrollTo().performClick()
        }
    }

    /**
     * Opens MainActivity on a watch link to [eventId] (…/watch/{eventId}) and signs in: the link opens its watch screen,
     * which shows [shown]. (The shell's org name is not waited for: the watch screen may open before it loads.)
     */
    private fun watch(eventId: String, shown: String, email: String = "owner@riverside.test", password: String = "owner-pass-1") {
        scenario.close()
        scenario = ActivityScenario.launch(
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setData(Uri.parse("https://watch.example/watch/$eventId"))
        )
        compose.signIn(email, password, shown)
    }

    /**
     * Taps the watch screen's stream options until their menu shows [item], then taps it: a tap made while the screen
     * is still opening misses, and is made again while the menu is closed.
     */
    private fun streamOption(item: String) {
        compose.tapUntil({ compose.onAllNodes(hasText(item)).fetchSemanticsNodes().isNotEmpty() }) {
            compose.onNodeWithContentDescription("Stream options").performClick()
        }
        compose.onNodeWithText(item).performClick()
    }

    @Test
    fun theStreamTestConnectsTheBroadcastAndStopsIt() {
        compose.signIn("owner@riverside.test", "owner-pass-1", "U12 Falcons")
        compose.onNode(hasText("Account") and isSelectable()).performClick()
        compose.openAccountRow("Test Stream", "Start Test")
        compose.onNodeWithText("Start Test").performClick()
        // The stand-in made a test stream; the broadcast reached its ingest and connected.
        waitFor("LIVE")
        compose.onNodeWithText("Stop Test").performClick()
        waitFor("Test complete")
        waitFor("DISCONNECTED")
    }

    /** Posts [json] to the stand-in as the seed owner would, and returns the reply's text. */
    private fun post(path: String, json: String, token: String? = null): String {
        val c = URL("http://127.0.0.1:${server.port}$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("apikey", "appspace-local-anon-key")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(json.toByteArray()) }
        return c.inputStream.use { it.readBytes().decodeToString() }
    }

    private fun field(json: String, name: String) = Regex("\"$name\"\\s*:\\s*\"([^\"]+)\"").find(json)!!.groupValues[1]

    private val opener = "e1a0c3d5-0001-4f00-9a00-000000000001"

    /** The streamer's part, through the stand-in: sets the live game's score. */
    private fun setScore(token: String, home: Int, away: Int) =
        post("/functions/v1/manage-stream", """{"action":"update_score","event_id":"$opener","home_score":$home,"away_score":$away}""", token)

    @Test
    fun aViewerSeesTheLiveScoreChangeWhenTheStreamerSetsIt() {
        val token = field(post("/api/auth/signin", """{"email":"owner@riverside.test","password":"owner-pass-1"}"""), "access_token")
        val key = field(post("/functions/v1/manage-stream", """{"action":"create_stream","event_id":"$opener"}""", token), "stream_key")
        post("/ingest/$key/connected", "{}")
        setScore(token, 2, 1)
        watch(opener, "LIVE")
        waitForScore(2, 1)
        setScore(token, 3, 1)
        // The watch screen refreshes the event when it resumes.
        scenario.moveToState(Lifecycle.State.STARTED)
        scenario.moveToState(Lifecycle.State.RESUMED)
        waitForScore(3, 1)
    }

    /** Waits until the watch screen's scoreboard shows [home] - [away] (the scores beside the "-"). */
    private fun waitForScore(home: Int, away: Int) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasAnySibling(hasText("-")), useUnmergedTree = true).fetchSemanticsNodes()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
            .filter { it.isNotEmpty() && it.all(Char::isDigit) } == listOf("$home", "$away")
    }

    /** The stream's state as the stand-in holds it (manage-stream get_status). */
    private fun status(token: String) = post("/functions/v1/manage-stream", """{"action":"get_status","event_id":"$opener"}""", token)

    @Test
    fun theOwnerGoesLiveSetsTheScoreTwiceAndEndsTheGame() {
        val token = field(post("/api/auth/signin", """{"email":"owner@riverside.test","password":"owner-pass-1"}"""), "access_token")
        goLive("vs. Lakeside Otters")
        waitFor("Home opener")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Go Live")).fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("Go Live").performClick()
        // The broadcast reached the ingest: the stand-in holds the stream active.
        waitFor("LIVE")
        compose.waitUntil(10_000) { status(token).contains("\"stream_status\":\"active\"") }
        compose.onNodeWithContentDescription("Mute").performScrollTo().performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Unmute")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { status(token).contains("\"is_streamer_muted\":\"true\"") }
        compose.onNodeWithContentDescription("Increment home").performScrollTo().performClick()
        compose.waitUntil(10_000) { status(token).contains("\"home_score\":\"1\"") }
        compose.onNodeWithContentDescription("Increment away").performScrollTo().performClick()
        // The scoreboard reads 1 - 1.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("1")).fetchSemanticsNodes().size == 2 }
        compose.waitUntil(10_000) { status(token).contains("\"away_score\":\"1\"") }
        compose.onNodeWithContentDescription("Decrement home").performScrollTo().performClick()
        compose.waitUntil(10_000) { status(token).contains("\"home_score\":\"0\"") }
        // End Game asks first; its dialog's End Game ends the game and leaves the screen.
        compose.onNodeWithText("End Game").performScrollTo().performClick()
        waitFor("End Game?")
        compose.onNode(hasText("End Game") and hasAnyAncestor(isDialog())).performClick()
        compose.waitUntil(10_000) { status(token).contains("\"stream_status\":\"ended\"") }
    }

    @Test
    fun goingLiveOnAPracticeShowsTheRefusal() {
        goLive("Shooting practice")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Go Live")).fetchSemanticsNodes().size == 1 && compose.onAllNodes(hasText("Shooting practice")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Go Live").performClick()
        compose.waitForText("Only games can be streamed", substring = true)
    }

    @Test
    fun watchingAnEventThatIsNotThereWhileNothingIsLiveSaysEventNotFound() {
        watch("no-such-event", "Event not found")
    }

    @Test
    fun aViewerBlocksTheStreamerAndReportsTheStream() {
        val token = field(post("/api/auth/signin", """{"email":"owner@riverside.test","password":"owner-pass-1"}"""), "access_token")
        post("/functions/v1/manage-stream", """{"action":"create_stream","event_id":"$opener"}""", token)
        watch(opener, "vs. Lakeside Otters", "coach@riverside.test", "coach-pass-1")
        streamOption("Block Streamer")
        compose.onNodeWithText("Block").performClick()
        waitFor("Streamer Blocked")
        compose.onNodeWithText("OK").performClick()
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("stream_moderation", Context.MODE_PRIVATE)
        assertEquals(setOf("9e4f6b2a-8c3d-4e1f-a7b5-0c2d4e6f8a91"), prefs.getStringSet("blocked_streamer_ids_0d3347b8-eed2-4b21-ad7c-41bade42433f", null))
        streamOption("Report Stream")
        compose.onNodeWithText("Report").performClick()
        waitFor("Report Submitted")
        assertEquals("Inappropriate content", server.streamReports.single { it["event_id"] == opener }["reason"])
    }

    @Test
    fun staffAssignTheGamesStreamerFromItsDetail() {
        compose.signIn("owner@riverside.test", "owner-pass-1", "U12 Falcons")
        compose.onNode(hasText("Events") and isSelectable()).performClick()
        waitFor("vs. Lakeside Otters")
        compose.onNodeWithText("vs. Lakeside Otters").performClick()
        waitFor("Streamer: Unassigned")
        waitFor("Assign Streamer")
        // Opens the sheet until it lists the staff: on a loaded machine a first click can be lost, or
        // land while the detail recomposes (the button is then tried again on the next pass).
        compose.waitUntil(30_000) {
            compose.onAllNodes(hasText("Olivia Owner")).fetchSemanticsNodes().isNotEmpty().also {
                if (!it) runCatching { compose.onNodeWithText("Assign Streamer").performScrollTo().performClick() }
            }
        }
        compose.onAllNodes(hasText("Olivia Owner")).onLast().performClick()
        waitFor("Streamer: Olivia Owner")
    }
}
