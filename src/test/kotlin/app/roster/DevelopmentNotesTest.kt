package app.roster

import testing.openAccountRow
import testing.waitForText
import testing.MainActivityTest
import testing.signIn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import tv.privelor.appspace.MainActivity

/** Development notes from MainActivity: a player's areas and note sent from the roster by a coach, a send with no area refused before the backend, then read in the development inbox. */
@RunWith(RobolectricTestRunner::class)
class DevelopmentNotesTest : MainActivityTest() {
    private fun waitFor(text: String) = compose.waitForText(text, substring = true)

    private fun click(text: String) = waitFor(text).let { compose.onNode(hasText(text) and hasClickAction()).performScrollTo().performClick() }

    private fun openSendScreen() {
        compose.signIn("coach@riverside.test", "coach-pass-1", "U12 Falcons")
        compose.onNode(hasText("Roster") and isSelectable()).performClick()
        compose.waitUntil(20_000) { runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Maya Lopez")) }.isSuccess }
        compose.onNodeWithText("Maya Lopez").performClick()
        click("Send Development")
        waitFor("Send Development Areas")
    }

    @Test
    fun aCoachSendsAPlayersAreasAndANote() {
        openSendScreen()
        compose.onNode(hasText("Note") and hasSetTextAction()).performScrollTo().performTextInput("Keep the elbow in")
        click("Send to family")
        // The first commit's send refuses a send with no area before the backend: nothing is sending, no refusal comes
        // back, and the note stays.
        compose.onNodeWithText("Send to family").assertExists()
        assertFalse(runCatching { compose.waitUntil(3_000) { compose.onAllNodesWithText("Choose at least one development area").fetchSemanticsNodes().isNotEmpty() } }.isSuccess)
        compose.onNodeWithText("Keep the elbow in").assertExists()
        click("Shooting Form")
        click("Send to family")
        waitFor("Sent to the family.")
        // The player's earlier sends load under the form.
        waitFor("Shooting Form · Keep the elbow in")
        repeat(2) { scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }; compose.waitForIdle() }
        waitFor("Maya Lopez")
        compose.onNode(hasText("Account") and isSelectable()).performClick()
        compose.openAccountRow("Development", "Development Inbox")
        waitFor("Keep the elbow in")
        // The first commit's note card: the player, then the author, the team and the date.
        waitFor("From ")
        waitFor("U12 Falcons")
    }

    /** The send screen looks up the Roster tab's entry, which a tab switch pops and a switch back restores. */
    @Test
    fun aTabSwitchFromTheSendScreenOpensTheTabAndComesBack() {
        openSendScreen()
        compose.onNode(hasText("Account") and isSelectable()).performClick()
        compose.openAccountRow("Development", "Development Inbox")
        compose.onNode(hasText("Roster") and isSelectable()).performClick()
        waitFor("Send Development Areas")
    }
}
