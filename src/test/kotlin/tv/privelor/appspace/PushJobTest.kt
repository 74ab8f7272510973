package tv.privelor.appspace

import testing.waitForText
import testing.signIn
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.auth2.AppDispatchers
import app.bootstrap.AppComponent
import app.repository.EdgeFunctionClient
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** The push job: a new token registered for the signed-in account, a message shown on its channel, a tap opening its screen. */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = BackendServer().start()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val notifications get() = shadowOf(ApplicationProvider.getApplicationContext<AppSpaceApp>().getSystemService(NotificationManager::class.java))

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

    private fun signInAsOwner() {
        compose.signIn("owner@riverside.test", "owner-pass-1", "U12 Falcons")
    }

    private fun client(): EdgeFunctionClient {
        var component: AppComponent? = null
        scenario.onActivity { component = (it.application as N9.b_2).d() as AppComponent }
        return component!!.networkProvider.get() as EdgeFunctionClient
    }

    private fun service() = Robolectric.buildService(PushNotificationService::class.java).create().get()

    private fun push(vararg data: Pair<String, String>) = service().onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))

    private fun tab(title: String) = compose.onNode(hasText(title) and isSelectable())

    /** Opens the app the way a tap on [notification] does. */
    private fun tap(notification: Notification) {
        val intent: Intent = shadowOf(notification.contentIntent).savedIntent
        scenario.close()
        scenario = ActivityScenario.launch(intent)
    }

    @Test
    fun aTokenFromBeforeSignInIsRegisteredOnceSignedIn() {
        waitFor("Forgot Password?")
        service().onNewToken("device-token-1")
        val prefs = ApplicationProvider.getApplicationContext<AppSpaceApp>().getSharedPreferences("fcm", 0)
        // Without a session the token waits for one.
        assertTrue(prefs.getBoolean("needs_registration", false))
        signInAsOwner()
        compose.waitUntil(20_000) { server.pushTokenOf("owner@riverside.test") == "device-token-1" }
        compose.waitUntil(5_000) { !prefs.getBoolean("needs_registration", true) }
        // A token refreshed while signed in is registered at once.
        service().onNewToken("device-token-2")
        compose.waitUntil(20_000) { server.pushTokenOf("owner@riverside.test") == "device-token-2" }
    }

    @Test
    fun aChatMessageShowsOnTheChatChannelAndATapOpensItsChannel() {
        signInAsOwner()
        val coaches = "c7a1e2d4-0b6f-4e8a-9c3d-5f2e1a7b8c02"
        runBlocking {
            client().invokeRawEdgeFunction("manage-chat", """{"action":"send_message","organization_id":"0d3347b8-eed2-4b21-ad7c-41bade42433f","channel_id":"$coaches","content":"Practice moved to 6pm"}""")
        }
        push("category" to "chat_message", "title" to "Coach Olivia", "body" to "Practice moved to 6pm",
            "channel_id" to coaches, "org_id" to "0d3347b8-eed2-4b21-ad7c-41bade42433f")
        val shown = notifications.allNotifications.single()
        assertEquals("privelor_chat", shown.channelId)
        assertEquals("Coach Olivia", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Practice moved to 6pm", shown.extras.getString(Notification.EXTRA_TEXT))
        tap(shown)
        compose.waitUntil(20_000) { runCatching { tab("Chat").assertIsSelected() }.isSuccess }
        // The channel of the push is open, with its message (the team channel has none).
        waitFor("Practice moved to 6pm")
    }

    @Test
    fun aLivePushSignalsTheStreamAndATapLeavesTheTabsForItsWatchScreen() {
        signInAsOwner()
        val signalled = GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { AppDispatchers.streamLiveEvents.first() }
        push("category" to "stream_live", "title" to "U12 Falcons are live", "body" to "Tap to watch", "event_id" to "e1a0c3d5-0001-4f00-9a00-000000000001")
        runBlocking { withTimeout(5_000) { signalled.join() } }
        val shown = notifications.allNotifications.single()
        assertEquals("privelor_live", shown.channelId)
        tap(shown)
        compose.waitUntil(20_000) { runCatching { tab("Home").assertIsNotSelected() }.isSuccess }
        // The watch screen of the pushed event, whose stream has not started: no film to play yet.
        compose.waitForText("Game film isn't ready yet", substring = true)
        // Back from the watch screen is the home.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(20_000) { runCatching { tab("Home").assertIsSelected() }.isSuccess }
    }

    @Test
    fun aMessageWithoutCategoryGoesToTheDefaultChannelAndOneWithoutBodyShowsNothing() {
        push("title" to "Riverside Youth Club", "body" to "Pictures from Saturday are up")
        assertEquals("privelor_default", notifications.allNotifications.single().channelId)
        push("category" to "chat_message", "title" to "No body")
        assertEquals(1, notifications.allNotifications.size)
    }
}
