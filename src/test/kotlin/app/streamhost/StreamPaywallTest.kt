package app.streamhost

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import billing.ProStatus
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import testing.signIn
import testing.waitForText
import tv.privelor.appspace.MainActivity

/** The stream paywall from MainActivity: the account tab's "Unlock Pro" opens it, and dismissing it leaves the user without Pro. */
@RunWith(RobolectricTestRunner::class)
class StreamPaywallTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = BackendServer().start()
    private lateinit var scenario: ActivityScenario<MainActivity>

    @After
    fun tearDown() {
        scenario.close()
        server.stop()
    }

    @Test
    fun aUserWithoutProReachesThePaywallAndDismissesIt() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("privelor_auth", Context.MODE_PRIVATE).edit()
            .putString("session_org_override", "5e7a0b1c-2d3e-4f50-8a61-b2c3d4e5f601").commit()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.signIn("streamer@summit.test", "stream-pass-1", "UPCOMING")
        compose.onNodeWithText("Account").performClick()
        compose.onNodeWithText("Unlock Pro").performClick()
        compose.waitForText("Track development")
        compose.onNodeWithText("Got it").performScrollTo().performClick()
        compose.waitForText("Unlock Pro")
        assertFalse(ProStatus.isPro.value)
    }
}
