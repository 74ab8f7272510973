package app.roster

import testing.waitForText
import testing.MainActivityTest
import testing.signIn
import testing.tapUntil
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import tv.privelor.appspace.MainActivity

/** The Events tab from MainActivity: the schedule, creating, editing and deleting events, the detail's attendance, RSVPs and stream buttons. */
@RunWith(RobolectricTestRunner::class)
class EventsTest : MainActivityTest() {
    private fun waitFor(text: String) = compose.waitForText(text)

    private fun waitForNo(text: String) = compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    private fun openEvents() {
        compose.signIn("owner@riverside.test", "owner-pass-1", "U12 Falcons")
        compose.onNode(hasText("Events") and isSelectable()).performClick()
        waitFor("vs. Lakeside Otters")
        waitFor("New Event")
    }

    /** Opens New Event from the Events tab and types [title] and a start a week from now at 17:30; returns that day. */
    private fun newEventNextWeek(title: String): Date {
        openEvents()
        compose.onNodeWithText("New Event").performClick()
        waitFor("Repeat Weekly")
        field("Title").performTextInput(title)
        val nextWeek = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 7) }.time
        field("Start").performTextClearance()
        field("Start").performTextInput(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(nextWeek) + " 17:30")
        return nextWeek
    }

    /** Waits until [matcher] is listed: the list keeps its first shown day in place, so earlier days come in above it. */
    private fun waitForListed(matcher: SemanticsMatcher) = compose.waitUntil(20_000) {
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(0)
        compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun createAPracticeForNextWeekAndSeeItListed() {
        newEventNextWeek("Sprint practice")
        // The places of the team's events are offered as saved locations.
        waitFor("Riverside Field")
        compose.onNodeWithText("Riverside Field").performScrollTo().performClick()
        compose.onNodeWithText("Save").performClick()
        waitFor("vs. Lakeside Otters")
        waitForListed(hasText("Sprint practice") and hasText("Riverside Field", substring = true))
    }

    @Test
    fun openAnEventRsvpEditItsTimeAndDeleteIt() {
        openEvents()
        compose.onNodeWithText("vs. Lakeside Otters").performClick()
        // Staff see every player's row under the team's counts, and answer for them.
        waitFor("ATTENDANCE")
        waitFor("Watch Stream")
        waitFor("Go Live")
        waitFor("Maya Lopez")
        compose.onAllNodes(hasText("1")).fetchSemanticsNodes().let { assert(it.isEmpty()) }
        compose.onAllNodes(hasText("Attending"))[0].performScrollTo().performClick()
        waitFor("1")
        compose.onNodeWithContentDescription("Edit").performClick()
        waitFor("Edit Event")
        field("Start").performTextClearance()
        field("Start").performTextInput("2030-03-02 19:15")
        // The seed organization has no Stripe Connect account: the game's editor offers no pay-per-view.
        compose.onAllNodes(hasText("Pay-Per-View")).fetchSemanticsNodes().let { assert(it.isEmpty()) }
        compose.onNodeWithText("Save").performClick()
        waitFor("ATTENDANCE")
        waitFor("Sat, Mar 2, 2030 · 7:15 PM")
        // Once the organization has one, the editor offers it.
        server.connectStripe("0d3347b8-eed2-4b21-ad7c-41bade42433f", "acct_riverside")
        compose.onNodeWithContentDescription("Edit").performClick()
        waitFor("Enable PPV")
        compose.onNodeWithText("Cancel").performClick()
        waitFor("ATTENDANCE")
        compose.onNodeWithContentDescription("Delete").performClick()
        waitFor("New Event")
        waitForNo("vs. Lakeside Otters")
    }

    @Test
    fun aStartThatIsNoWholeDateKeepsTheLastOne() {
        val nextWeek = newEventNextWeek("Evening drills")
        // Typed after it, the text is no date: the event keeps the last one.
        field("Start").performTextInput("2027-01-05 18:30")
        compose.onNodeWithText("Save").performClick()
        waitFor("vs. Lakeside Otters")
        waitForListed(hasText("Evening drills"))
        compose.onNodeWithText("Evening drills").performClick()
        waitFor(SimpleDateFormat("EEE, MMM d, yyyy", Locale.US).format(nextWeek) + " \u00b7 5:30 PM")
    }

    /** Posts [json] to the stand-in, as the seed owner when [token] is given, and returns the reply's text. */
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

    @Test
    fun staffResetTheStreamThatWasSetUpForAGame() {
        // The owner's phone set up the opener's stream, as going live does.
        val signIn = post("/api/auth/signin", """{"email":"owner@riverside.test","password":"owner-pass-1"}""")
        val token = Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(signIn)!!.groupValues[1]
        post("/functions/v1/manage-stream", """{"action":"create_stream","event_id":"e1a0c3d5-0001-4f00-9a00-000000000001"}""", token)
        openEvents()
        compose.onNodeWithText("vs. Lakeside Otters").performClick()
        waitFor("Reset stream")
        // A tap lost while the event's screen settles leaves it without the question: Reset stream is tapped again.
        compose.tapUntil({ compose.onAllNodes(hasText("Reset stream?")).fetchSemanticsNodes().isNotEmpty() }) {
            compose.onNodeWithText("Reset stream").performScrollTo().performClick()
        }
        compose.onNodeWithText("Reset").performClick()
        // The stand-in dropped the stream: the reloaded event has none left to reset.
        waitForNo("Reset stream?")
        waitForNo("Reset stream")
    }

    @Test
    fun aWeeklyRepeatWithNoDayIsRefused() {
        openEvents()
        compose.onNodeWithText("New Event").performClick()
        waitFor("Repeat Weekly")
        field("Title").performTextInput("Skills clinic")
        // The saved locations load late and move the form: the switch is tapped again while it is still off.
        compose.tapUntil({ compose.onAllNodes(hasText("Pick at least one day")).fetchSemanticsNodes().isNotEmpty() }) {
            compose.onNode(isToggleable() and isOff()).performScrollTo().performClick()
        }
        compose.onNodeWithText("Save").assertIsNotEnabled()
        compose.onNodeWithText("M").performScrollTo().performClick()
        waitForNo("Pick at least one day")
    }

    @Test
    fun importAScheduleFromAScreenshotAndSeeItsEventsListed() {
        openEvents()
        compose.onNodeWithText("Import Schedule").performClick()
        compose.onNodeWithText("Choose Photo").performClick()
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 5) }.time)
        // The stand-in reads no image: it finds the events in the file's text lines.
        val shot = File.createTempFile("schedule", ".png").apply {
            writeText("$day|18:00|Harbor Seals|North Field|game|home\n$day|09:30|Speed drills|Gym|practice|")
        }
        scenario.onActivity { activity ->
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        }
        waitFor("Extract Events")
        compose.onNodeWithText("Extract Events").performScrollTo().performClick()
        waitFor("Harbor Seals")
        compose.onNodeWithText("Save Events").performClick()
        waitForListed(hasText("vs. Harbor Seals"))
        waitFor("Speed drills")
    }
}
