package app.solrano

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import billing.ProStatus
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.MainActivityTest
import testing.signIn
import testing.waitForText

/** The stream film tab's film room from MainActivity: the replay's film, its moments and the Pro gate on markers. */
@RunWith(RobolectricTestRunner::class)
class FilmRoomTest : MainActivityTest() {
    override val orgOverride = "5e7a0b1c-2d3e-4f50-8a61-b2c3d4e5f601"
    private val replay = "5e7a0b1c-0003-4f00-9a00-00000000e003"

    @Before
    fun openTheFilmTab() {
        compose.signIn("streamer@summit.test", "stream-pass-1", "UPCOMING")
        compose.onNodeWithContentDescription("Film").performClick()
        compose.waitForText("vs. Ridge Wolves")
    }

    @Test
    fun withoutProTheFilmRoomShowsTheUpsellAndAddingAMarkerOpensThePaywall() {
        compose.onNodeWithText("vs. Ridge Wolves").performClick()
        compose.waitForText("vs Ridge Wolves")
        compose.waitForText("Unlock Pro to tag moments")
        compose.onNodeWithContentDescription("Add marker").performClick()
        compose.waitForText("Track development")
        assertFalse(ProStatus.isPro.value)
    }

    @Test
    fun aMarkerOnAnUnknownPlayerFailsAndASavedOneIsListedInTheFilmRoom() {
        lateinit var viewModel: StreamViewModel
        scenario.onActivity { viewModel = ViewModelProvider(it)[StreamViewModel::class.java] }
        viewModel.selectEvent(replay)
        compose.waitUntil(20_000) { viewModel.state.value.eligiblePlayers.isNotEmpty() }
        viewModel.onSaveMarker("no-such-player", "stat", "")
        compose.waitUntil(20_000) { viewModel.state.value.saveError == "Couldn't save marker. Try again." }
        viewModel.onSaveMarker(viewModel.state.value.eligiblePlayers.first().id, "highlight", "Corner three")
        compose.waitUntil(20_000) { viewModel.state.value.tags.any { it.note == "Corner three" } }
        compose.onNodeWithText("vs. Ridge Wolves").performClick()
        compose.waitForText("Riley Streamer", substring = true)
        compose.waitForText("Corner three")
        compose.waitForText("Unlock Pro to tag your own moments")
    }

    @Test
    fun theFilmRoomsWatchReplayOpensTheReplayOnTheWatchScreen() {
        compose.onNodeWithText("vs. Ridge Wolves").performClick()
        compose.waitForText("Watch replay")
        compose.onNodeWithText("Watch replay").performScrollTo().performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("Stream options").fetchSemanticsNodes().isNotEmpty() }
    }
}
