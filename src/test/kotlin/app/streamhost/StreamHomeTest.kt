package app.streamhost

import testing.MainActivityTest
import testing.signIn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.waitForText

/** The stream vertical's shell from MainActivity, signed in to the seed's stream organization. */
@RunWith(RobolectricTestRunner::class)
class StreamHomeTest : MainActivityTest() {
    override val orgOverride = "5e7a0b1c-2d3e-4f50-8a61-b2c3d4e5f601"

    @Before
    fun signInToTheStreamOrganization() {
        compose.signIn("streamer@summit.test", "stream-pass-1", "UPCOMING")
    }

    @Test
    fun theHomeListsTheUpcomingGamesAndTheFilmTabTheReplays() {
        compose.waitForText("Summit Eagles")
        compose.waitForText("vs. Valley Rams")
        compose.waitForText("vs. Coastal Sharks")
        compose.onNodeWithContentDescription("Film").performClick()
        compose.waitForText("vs. Ridge Wolves")
    }

    @Test
    fun aScheduledGameIsListed() {
        compose.onNodeWithText("ADD A GAME").performClick()
        compose.onNodeWithText("e.g. Lincoln HS").performTextInput("Harbor Hawks")
        compose.onNodeWithText("Add game").performScrollTo().performClick()
        compose.waitForText("vs. Harbor Hawks")
    }

    @Test
    fun aGameAddedWithoutTheBackendShowsTheMessageAndKeepsTheSheet() {
        compose.onNodeWithText("ADD A GAME").performClick()
        server.stop()
        compose.onNodeWithText("Add game").performScrollTo().performClick()
        compose.waitForText("Couldn't add the game \u2014 check your connection and try again.")
        compose.onNodeWithText("New game").assertExists()
    }

    @Test
    fun aGameTappedOnTheScheduleOpensItsPreLiveSheetAndGoesLive() {
        compose.waitForText("vs. Valley Rams")
        compose.onNodeWithText("vs. Valley Rams").performClick()
        compose.waitForText("Start streaming")
        compose.onNodeWithText("Start streaming").performScrollTo().performClick()
        compose.waitForText("Go Live")
    }

    @Test
    fun goingLiveFromTheHomeCreatesTheGameAndOpensItsLiveRoute() {
        compose.onNodeWithTag("stream_tab_go_live").performClick()
        compose.waitForText("Start streaming")
        compose.onNode(hasSetTextAction()).performTextInput("Harbor Hawks")
        compose.onNodeWithText("Start streaming").performScrollTo().performClick()
        compose.waitForText("Go Live")
        compose.waitForText("Summit Eagles Live")
    }

    @Test
    fun goingLiveWithoutTheBackendShowsTheError() {
        compose.waitForText("vs. Valley Rams")
        server.stop()
        compose.onNodeWithTag("stream_tab_go_live").performClick()
        compose.waitForText("Couldn't start the stream", substring = true)
        compose.onNodeWithText("Dismiss").assertExists()
    }
}
