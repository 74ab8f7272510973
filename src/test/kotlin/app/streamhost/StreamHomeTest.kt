package app.streamhost

import android.content.Context
import testing.signIn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import testing.waitForText
import tv.privelor.appspace.MainActivity

/** The stream vertical's shell from MainActivity, signed in to the seed's stream organization. */
@RunWith(RobolectricTestRunner::class)
class StreamHomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = BackendServer().start()
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun launch() {
        // The device is on the stream organization, as the stream onboarding's create step leaves it.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("privelor_auth", Context.MODE_PRIVATE).edit()
            .putString("session_org_override", "5e7a0b1c-2d3e-4f50-8a61-b2c3d4e5f601").commit()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.signIn("streamer@summit.test", "stream-pass-1", "UPCOMING")
    }

    @After
    fun tearDown() {
        scenario.close()
        server.stop()
    }

    @Test
    fun theHomeListsTheUpcomingGamesAndTheFilmTabTheReplays() {
        compose.waitForText("Summit Eagles")
        compose.waitForText("vs. Valley Rams")
        compose.waitForText("vs. Coastal Sharks")
        compose.onNodeWithText("Film").performClick()
        compose.waitForText("vs. Ridge Wolves")
    }

    @Test
    fun aScheduledGameIsListed() {
        compose.onNodeWithText("ADD A GAME").performClick()
        compose.onNodeWithText("Opponent (optional)").performTextInput("Harbor Hawks")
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
}
