package app.roster

import testing.waitForText
import testing.MainActivityTest
import testing.signIn
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import java.io.ByteArrayInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import tv.privelor.appspace.MainActivity

/** The Roster tab from MainActivity: the seed players, adding a player, inviting a parent or a child. */
@RunWith(RobolectricTestRunner::class)
class RosterTabTest : MainActivityTest() {
    private fun waitFor(text: String) = compose.waitForText(text)

    private fun field(label: String) = compose.onNode(hasText(label) and hasSetTextAction())

    /** Scrolls the roster to the row with [text]. */
    private fun scrollTo(text: String) {
        compose.waitUntil(20_000) { runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text)) }.isSuccess }
        waitFor(text)
    }

    private fun openRoster() {
        compose.signIn("owner@riverside.test", "owner-pass-1", "U12 Falcons")
        compose.onNode(hasText("Roster") and isSelectable()).performClick()
    }

    @Test
    fun rosterShowsTheSeedPlayersAndAddsAPlayer() {
        openRoster()
        waitFor("Head Coach")
        scrollTo("Player · #12 · Forward")
        scrollTo("Maya Lopez")
        compose.onNodeWithText("Add Player").performClick()
        field("First Name").performTextInput("Sam")
        field("Last Name").performTextInput("Rivera")
        field("Jersey Number").performTextInput("9")
        compose.onNodeWithText("Add to roster").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Add to roster")).fetchSemanticsNodes().isEmpty() }
        scrollTo("Sam Rivera")
        waitFor("Player · #9")
    }

    @Test
    fun invitingAParentShowsTheCheckAndThenTheLink() {
        openRoster()
        waitFor("Olivia Owner")
        compose.onNodeWithText("Invite Parent").performClick()
        field("Email address").performTextInput("pat.parent")
        compose.onNodeWithText("Send Invite").performClick()
        waitFor("Invalid email address")
        field("Email address").performTextReplacement("pat@riverside.test")
        compose.onNodeWithText("Send Invite").performClick()
        waitFor("Invite created! Share this link:")
        val code = server.invitesFor("pat@riverside.test").single()
        waitFor("https://invite.example/join/$code")
    }

    @Test
    fun invitingAChildByNameAndEmailGivesItsLink() {
        openRoster()
        waitFor("Olivia Owner")
        compose.onNodeWithText("Invite Child").performClick()
        field("Name").performTextInput("Leo Park")
        field("Email address").performTextInput("leo.park@riverside.test")
        compose.onNodeWithText("Send Invite").performClick()
        waitFor("Invite created! Share this link:")
        waitFor("https://invite.example/join/" + server.invitesFor("leo.park@riverside.test").single())
    }

    @Test
    fun aMemberOpensTheirProfileAndTheEmailAction() {
        openRoster()
        scrollTo("Maya Lopez")
        compose.onNodeWithText("Maya Lopez").performClick()
        waitFor("Profile")
        waitFor("ML")
        waitFor("#7")
        // The contact row's actions, call then e-mail, are the clickable nodes in the scrolling profile.
        val contacts = compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollAction() and hasAnyDescendant(hasText("#7"))))
        contacts[1].performScrollTo().performClick()
        scenario.onActivity { assertEquals("mailto:maya.family@riverside.test", shadowOf(it).nextStartedActivity.dataString) }
    }

    @Test
    fun aRosterScreenshotIsReadAndItsPlayersImported() {
        openRoster()
        compose.onNodeWithText("Photo Import").performClick()
        compose.onNodeWithText("Choose Screenshot").performClick()
        // The stand-in recognises no image: the picked file's text lines are the players it finds.
        val uri = Uri.parse("content://media/picked/roster")
        scenario.onActivity {
            shadowOf(it.contentResolver).registerInputStream(uri, ByteArrayInputStream("Nia Reed, 4, Guard\nOmar Hale, 15\n".toByteArray()))
            val shadow = shadowOf(it)
            shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        waitFor("Nia Reed")
        waitFor("#4 · Guard · player")
        compose.onNodeWithText("Import 2 Members").performClick()
        waitFor("Imported 2 members.")
    }

    @Test
    fun theRoleFilterShowsOnlyThatRole() {
        openRoster()
        waitFor("Olivia Owner")
        compose.onNodeWithText("Player").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Olivia Owner")).fetchSemanticsNodes().isEmpty() }
        scrollTo("Maya Lopez")
    }
}
