package app.roster

import android.app.Activity
import testing.MainActivityTest
import testing.signIn
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer
import tv.privelor.appspace.MainActivity
import java.io.File
import java.util.concurrent.TimeUnit

/** The Chat tab from MainActivity, as a new user uses it: channels, send, react, delete, a poll and its vote, an image. */
@RunWith(RobolectricTestRunner::class)
class ChatTabTest : MainActivityTest() {
    private fun count(matcher: SemanticsMatcher) = compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().size

    private fun waitFor(what: String, matcher: SemanticsMatcher, present: Boolean = true) = try {
        compose.waitUntil(20_000) { (count(matcher) > 0) == present }
    } catch (e: Throwable) {
        val shown = compose.onAllNodes(SemanticsMatcher("any") { true }, true).fetchSemanticsNodes().map { it.config.toString() }
        throw AssertionError("${if (present) "no" else "still"} $what in:\n${shown.joinToString("\n")}", e)
    }

    private fun waitForText(text: String) = waitFor("\"$text\"", hasText(text))

    private fun type(field: SemanticsMatcher, text: String) = compose.onNode(field).performTextInput(text)

    /** A poll that was fetched before a send reached the server drops the sent copy until the next poll, 5 s on. */
    private fun waitForPolled(text: String) = try {
        compose.waitUntil(20_000) { count(hasText(text)) > 0 || ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS).let { false } }
    } catch (e: Throwable) {
        waitForText(text)
    }

    private fun send(text: String) {
        type(hasSetTextAction() and hasText("Type a message..."), text)
        // The send button is back once the previous send has reached the server.
        waitFor("the send button", hasContentDescription("Send"))
        compose.onNodeWithContentDescription("Send").performClick()
        waitForPolled(text)
    }

    @Test
    fun chatFromChannelsToPollsAndImages() {
        compose.signIn("owner@riverside.test", "owner-pass-1", "U12 Falcons")
        compose.onNode(hasText("Chat") and isSelectable()).performClick()

        waitForText("Team Chat")
        waitForText("Coaches")
        waitForText("No Messages Yet")

        send("Hello team")
        send("Practice moved to 6pm")
        // A sent message shows at once as the app's own copy; the 5-second poll then brings the server's,
        // which is the one that can be reacted to or deleted.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        waitFor("the server's copies", hasText("Team Member"), present = false)
        waitForPolled("Hello team")
        waitForPolled("Practice moved to 6pm")

        compose.onNodeWithText("Hello team").performTouchInput { longClick() }
        compose.onNodeWithText("👍").performClick()
        waitForText("👍 1")
        compose.onNodeWithText("Practice moved to 6pm").performTouchInput { longClick() }
        compose.onNodeWithText("Delete").performClick()
        waitFor("the deleted message", hasText("Practice moved to 6pm"), present = false)

        compose.onNodeWithContentDescription("Create poll").performClick()
        type(hasSetTextAction() and hasText("Question"), "Snack duty?")
        type(hasSetTextAction() and hasText("Option 1"), "Ava")
        // One option is not a poll: Create stays off until a second one is filled in.
        compose.onNodeWithText("Create").assertIsNotEnabled()
        type(hasSetTextAction() and hasText("Option 2"), "Ben")
        compose.onNodeWithText("Create").assertIsEnabled().performClick()
        waitForText("Snack duty?")
        waitForText("Ben · 0")
        compose.onNodeWithText("Ben · 0").performClick()
        waitForText("Ben · 1")

        // The photo picker answers with the picked file.
        compose.onNodeWithContentDescription("Attach media").performClick()
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 1, 2, 3)) }
        scenario.onActivity { activity ->
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        }
        waitFor("the image", hasContentDescription("Image"))
        waitForText("Hello team")
    }
}
