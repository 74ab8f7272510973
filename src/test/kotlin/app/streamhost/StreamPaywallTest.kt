package app.streamhost

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import billing.ProStatus
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.MainActivityTest
import testing.signIn
import testing.waitForText

/** The stream paywall from MainActivity: the account tab's "Unlock Pro" opens it, and dismissing it leaves the user without Pro. */
@RunWith(RobolectricTestRunner::class)
class StreamPaywallTest : MainActivityTest() {
    override val orgOverride = "5e7a0b1c-2d3e-4f50-8a61-b2c3d4e5f601"

    @Test
    fun aUserWithoutProReachesThePaywallAndDismissesIt() {
        compose.signIn("streamer@summit.test", "stream-pass-1", "UPCOMING")
        compose.onNodeWithContentDescription("Account").performClick()
        compose.onNodeWithText("Unlock Pro").performClick()
        compose.waitForText("Track development")
        compose.onNodeWithText("Got it").performScrollTo().performClick()
        compose.waitForText("Unlock Pro")
        assertFalse(ProStatus.isPro.value)
    }
}
