package app.livestream

import testing.waitForText
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.test.core.app.ActivityScenario
import navigation.appNavGraph
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import routes.Screen
import stubs.backend.BackendServer
import tv.privelor.appspace.MainActivity

/** The streaming routes of the signed-in graph against the backend stand-in and the broadcast stand-in. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = BackendServer().start()
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun launch() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun tearDown() {
        scenario.close()
        server.stop()
    }

    private fun waitFor(text: String) = compose.waitForText(text)

    /** Signs in from MainActivity, then opens the app's graph at [route]. */
    private fun open(route: String) {
        waitFor("Forgot Password?")
        compose.onNodeWithText("Email").performTextInput("owner@riverside.test")
        compose.onNodeWithText("Password").performTextInput("owner-pass-1")
        compose.onNodeWithText("Sign In").performClick()
        waitFor("U12 Falcons")
        scenario.onActivity { activity ->
            activity.setContent {
                val nav = remember { l3.H_2(activity) }
                NavHost(nav, Screen.Home.route) { appNavGraph(nav) {} }
                LaunchedEffect(Unit) { nav.navigate(route) }
            }
        }
    }

    @Test
    fun theStreamTestConnectsTheBroadcastAndStopsIt() {
        open("testStream")
        compose.onNodeWithText("Start Test").performClick()
        // The stand-in made a test stream; the broadcast reached its ingest and connected.
        waitFor("LIVE")
        compose.onNodeWithText("Stop Test").performClick()
        waitFor("Test complete")
        waitFor("DISCONNECTED")
    }
}
