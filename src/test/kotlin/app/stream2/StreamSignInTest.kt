package app.stream2

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.stream.StreamSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.MainActivityTest
import testing.waitForText

/** The stream vertical's sign-in from MainActivity's signed-out screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StreamSignInTest : MainActivityTest() {
    /** Opens onboarding's sign-in step and fills in the email. */
    private fun openSignIn(email: String) {
        compose.waitForText("Stream your team")
        compose.onNodeWithText("Stream your team").performClick()
        compose.onNodeWithText("I already have a team").performClick()
        compose.onNodeWithText("Email").performTextInput(email)
    }

    private fun signIn(password: String) {
        compose.onNodeWithText("Password").performTextClearance()
        compose.onNodeWithText("Password").performTextInput(password)
        compose.onNodeWithText("Sign in").performClick()
    }

    @Test
    fun signInOpensTheAccountsStreamTeam() {
        openSignIn("streamer@summit.test")
        signIn("stream-pass-1")
        // The device is on the account's stream organization: its shell opens on that team's schedule.
        compose.waitForText("UPCOMING")
        compose.waitForText("Summit Eagles")
        compose.waitForText("vs. Valley Rams")
        assertEquals("5e7a0b1c-2d3e-4f50-8a61-b2c3d4e5f601", StreamSession.getSessionOrgOverride())
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndAllowsAnotherTry() {
        openSignIn("streamer@summit.test")
        signIn("wrong-pass")
        compose.waitForText("Invalid login credentials")
        assertNull(StreamSession.getSessionOrgOverride())
        signIn("stream-pass-1")
        compose.waitForText("UPCOMING")
    }

    @Test
    fun gateLaunchesNothingWithoutAPassword() {
        openSignIn("streamer@summit.test")
        compose.onNodeWithText("Sign in").performClick()
        compose.waitForIdle()
        // Not loading (the button still shows its label and is enabled), no error, still on the step.
        compose.onNodeWithText("Sign in").assertIsEnabled()
        assertTrue(compose.onAllNodes(androidx.compose.ui.test.hasText("Invalid", substring = true)).fetchSemanticsNodes().isEmpty())
        assertNull(StreamSession.getSessionOrgOverride())
    }
}
