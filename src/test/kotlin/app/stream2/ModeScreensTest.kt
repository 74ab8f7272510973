package app.stream2

import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import testing.waitForText
import tv.privelor.appspace.MainActivity

/** The Move and Music modes from MainActivity, signed in to the seed's Move and Music organizations. */
@RunWith(RobolectricTestRunner::class)
class ModeScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = BackendServer().start()
    private var scenario: ActivityScenario<MainActivity>? = null

    /** The device is on [orgId] (the org override), and [email] signs in. */
    private fun signIn(orgId: String, email: String, password: String) {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("privelor_auth", Context.MODE_PRIVATE).edit()
            .putString("session_org_override", orgId).commit()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitForText("Forgot Password?")
        compose.onNodeWithText("Email").performTextInput(email)
        compose.onNodeWithText("Password").performTextInput(password)
        compose.onNodeWithText("Sign In").performClick()
    }

    @After
    fun tearDown() {
        scenario?.close()
        server.stop()
    }

    @Test
    fun moveOpensAProgramFromTheCoachAndListsTheSessionsBookingsAndReviews() {
        signIn("6d0e1f20-3a4b-4c5d-8e6f-7a8b9c0d1e01", "member@peakmotion.test", "move-pass-1")
        compose.waitForText("COACH")
        compose.waitForText("Jordan Peak")
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("8-Week Strength Base"))
        compose.onNodeWithText("8-Week Strength Base").performClick()
        compose.waitForText("Goblet squat", substring = true)
        compose.waitForText("3 sets · 10 reps")
        compose.onNode(hasText("TRAIN") and hasClickAction()).performClick()
        compose.waitForText("No program assigned yet.")
        compose.onNodeWithText("SESSIONS").performClick()
        compose.waitForText("Mobility Flow Live")
        compose.onNodeWithText("PROGRESS").performClick()
        compose.waitForText("Active")
        compose.waitForText("Confirmed")
        compose.onNodeWithText("REVIEW").performClick()
        compose.waitForText("Deadlift form check · reviewed")
    }

    @Test
    fun aTabTappedTwiceIsLeftWithOneBackPress() {
        signIn("6d0e1f20-3a4b-4c5d-8e6f-7a8b9c0d1e01", "member@peakmotion.test", "move-pass-1")
        compose.waitForText("Jordan Peak")
        repeat(2) {
            compose.onNode(hasText("SESSIONS") and hasClickAction()).performClick()
            compose.waitForText("Mobility Flow Live")
        }
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Mobility Flow Live")).fetchSemanticsNodes().isEmpty() }
        compose.waitForText("Jordan Peak")
    }

    @Test
    fun musicListsTheCatalogTourDatesStoreAndBookings() {
        signIn("7e1f2031-4b5c-4d6e-9f70-8b9cad0e1f01", "fan@nightbloom.test", "music-pass-1")
        compose.waitForText("LISTEN")
        compose.waitForText("Midnight Gardens")
        compose.waitForText("Moonflower")
        compose.onNodeWithText("TOURS").performClick()
        compose.waitForText("Portland", substring = true)
        compose.waitForText("Seattle", substring = true)
        compose.onNodeWithText("LIVE").performClick()
        compose.waitForText("2026-12-17 · Vancouver · Commodore Ballroom · live")
        compose.onNodeWithText("STORE").performClick()
        compose.waitForText("Nightbloom Tour Tee · merch · $25.00")
        compose.onNodeWithText("LESSONS").performClick()
        compose.waitForText("Songwriting 1:1")
        compose.onNodeWithText("YOU").performClick()
        compose.waitForText("Email: fan@nightbloom.test")
    }
}
