package app.filmdetail

import testing.openAccountRow
import testing.waitForText
import testing.MainActivityTest
import testing.signIn
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.onChildren
import androidx.test.core.app.ActivityScenario
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import tv.privelor.appspace.MainActivity

/** The Media tab's game film from MainActivity: the seed game's film, its tags, and staff development tags; the team content's reels and a photo upload. */
@RunWith(RobolectricTestRunner::class)
class FilmDetailTest : MainActivityTest() {
    private fun waitFor(text: String) = compose.waitForText(text, substring = true)

    /** Signs in from MainActivity and opens the seed game's film from the Media tab's gallery. */
    private fun openSeedFilm() {
        signIn()
        compose.onNode(hasText("Media") and isSelectable()).performClick()
        waitFor("1 tag")
        compose.onNodeWithText("vs Hillcrest Hornets").performClick()
    }

    private fun addDevelopmentTag(area: String, note: String = "") {
        // The button shows once the member's staff role has loaded.
        compose.waitUntil(20_000) { compose.onAllNodesWithTag("filmTagDevAreaButton").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("filmTagDevAreaButton").performClick()
        waitFor("f11a0001-0000-4000-8000-000000000002")
        compose.onNodeWithText("f11a0001-0000-4000-8000-000000000002").performClick()
        compose.onNodeWithText(area).performClick()
        if (note.isNotEmpty()) compose.onNodeWithText("Note").performTextInput(note)
        // The dialog's buttons sit below the phone-sized test screen: clicked through their action.
        compose.onNodeWithText("Save").performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun signIn() {
        compose.signIn("owner@riverside.test", "owner-pass-1", "U12 Falcons")
    }

    @Test
    fun theSeedFilmShowsItsTagsAndStaffAddDevelopmentTags() {
        openSeedFilm()
        waitFor("vs Hillcrest Hornets")
        waitFor("Jan 10, 2026")
        waitFor("Tags (1)")
        waitFor("Steal and layup")
        // The owner is staff: a development area for a player makes a tag on the timeline; two saves make two.
        addDevelopmentTag("Footwork")
        waitFor("Tags (2)")
        // A note typed in the dialog is saved after the areas.
        addDevelopmentTag("Defense", "Closes out late")
        waitFor("Tags (3)")
        waitFor("Development • Leo Brandt")
        // The tags list shows a few rows at a time: each row is brought into view in turn.
        compose.waitUntil(20_000) {
            (0..2).any { row ->
                compose.onNode(hasScrollToIndexAction()).performScrollToIndex(row)
                compose.onAllNodes(hasText("Defense — Closes out late")).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    @Test
    fun staffDeleteAGameFilmFromTheHome() {
        signIn()
        waitFor("Game Film")
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("More options").fetchSemanticsNodes().isNotEmpty() }
        // The card's options sit below the phone-sized test screen: opened through their action.
        compose.onNodeWithContentDescription("More options").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Delete").performClick()
        waitFor("Delete replay?")
        compose.onNodeWithText("Delete").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Game Film")).fetchSemanticsNodes().isEmpty() }
        compose.onNode(hasText("Media") and isSelectable()).performClick()
        waitFor("No game film yet.")
    }

    @Test
    fun staffRenameAReelAndPromoteAPastGameInTeamContent() {
        signIn()
        compose.onNode(hasText("Account") and isSelectable()).performClick()
        compose.openAccountRow("Club Page Content", "Season hype")
        compose.onNodeWithText("Season hype").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("Opening night")
        compose.onNodeWithText("Save").performClick()
        waitFor("Opening night")
        compose.onNodeWithTag("promoteGameButton").performClick()
        compose.onNodeWithText("vs Hillcrest Hornets").performClick()
        waitFor("Game added to highlights")
        waitFor("Game highlight")
    }

    @Test
    fun staffHideAReelFromThePublicPageAndAddAPhoto() {
        signIn()
        compose.onNode(hasText("Account") and isSelectable()).performClick()
        compose.openAccountRow("Club Page Content", "Season hype")
        // The reel row's first button is its visibility; the list reloads from the server with the reel hidden.
        compose.onNode(hasText("Season hype") and hasClickAction()).onChildren().filter(hasClickAction())[0].performClick()
        waitFor("Hidden")
        // A photo picked from the device is compressed and uploaded to the public page.
        val photo = File.createTempFile("photo", ".jpg").apply { deleteOnExit() }
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        compose.onNodeWithTag("addPhotoButton").performClick()
        scenario.onActivity {
            val started = shadowOf(it).nextStartedActivityForResult
            shadowOf(it).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        }
        waitFor("Photo added")
    }

    @Test
    fun staffUploadAVideoAsAReelOnceItHasATitle() {
        signIn()
        compose.onNode(hasText("Account") and isSelectable()).performClick()
        compose.openAccountRow("Club Page Content", "Season hype")
        val video = File.createTempFile("clip", ".mp4").apply { deleteOnExit(); writeBytes(ByteArray(2048) { it.toByte() }) }
        fun pickVideo() {
            compose.onNodeWithTag("addVideoButton").performClick()
            scenario.onActivity {
                val started = shadowOf(it).nextStartedActivityForResult
                shadowOf(it).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
            }
            waitFor("New video")
        }
        // A blank title is refused before any upload starts.
        pickVideo()
        compose.onNodeWithText("Upload").performClick()
        waitFor("Give your clip a title first.")
        pickVideo()
        compose.onNode(hasSetTextAction() and hasText("Title")).performTextInput("Tip-off drill")
        compose.onNodeWithText("Upload").performClick()
        waitFor("Tip-off drill")
    }
}
