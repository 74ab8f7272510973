package app.roster

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import testing.MainActivityTest
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import testing.waitForText
import tv.privelor.appspace.MainActivity

/** The public feed from MainActivity's sign-in screen, with no sign-in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GuestFeedTest : MainActivityTest() {
    @Test
    fun aGuestOpensTheFeedPlaysAReelAndViewsAPhoto() {
        // A code that is no invite but a watch code opens the guest view.
        compose.waitForText("Have an invite code?")
        compose.onNodeWithText("Have an invite code?").performClick()
        compose.onNodeWithText("Invite code").performTextInput("RIVERSIDE-WATCH")
        compose.onNodeWithText("Continue").performClick()
        compose.waitForText("Riverside Youth Club")
        compose.waitForText("Replay vs. Hillcrest Hornets")
        compose.onNodeWithText("Buzzer beater vs. Hornets").performClick()
        compose.waitForText("Playing Buzzer beater vs. Hornets")
        compose.waitUntil(10_000) { server.reelPlays("a7e1c0de-0000-4000-8000-000000000001") == 4 }
        // A second tap in the same visit is not counted again.
        compose.onNodeWithText("Buzzer beater vs. Hornets").performClick()
        compose.waitForIdle()
        assertEquals(4, server.reelPlays("a7e1c0de-0000-4000-8000-000000000001"))
        compose.onNodeWithTag("guestPhotoTile").performClick()
        compose.waitForText("Viewing Team day 2026")
    }
}
