package app.auth

import testing.waitForText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.AppComponent
import app.ui.screens.AuthViewModel
import app.repository.AuthRepository
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import tv.privelor.appspace.MainActivity
import java.io.File

/** The auth jobs from MainActivity through the auth screen to the backend stand-in and back. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val name = TestName()
    private var server = BackendServer().start()
    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    @Before
    fun launch() {
        if (!name.methodName.startsWith("invite")) open()
    }

    @After
    fun tearDown() {
        scenarios.forEach { it.close() }
        server.stop()
    }

    private fun open(link: String? = null) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setData(link?.let(Uri::parse))
        scenarios += ActivityScenario.launch(intent)
    }

    /** The stand-in again, from its seed with [change] made to the seed's text. */
    private fun restartServer(change: (String) -> String) {
        server.stop()
        val seed = File.createTempFile("seed", ".json").apply { writeText(change(File("stubs/backend/seed.json").readText())) }
        server = BackendServer(seed).start()
    }

    private fun waitFor(text: String) = compose.waitForText(text)

    private fun type(label: String, value: String) = compose.onNodeWithText(label).performTextInput(value)

    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    private fun signIn(email: String, password: String) {
        waitFor("Forgot Password?")
        type("Email", email)
        type("Password", password)
        click("Sign In")
    }

    private fun repository(): AuthRepository {
        var component: AppComponent? = null
        scenarios.last().onActivity { component = (it.application as N9.b_2).d() as AppComponent }
        return component!!.repositoryProvider.get() as AuthRepository
    }

    @Test
    fun signUpWithInviteCodeThenSignIn() {
        waitFor("Have an invite code?")
        click("Have an invite code?")
        type("Invite code", "FALCONS-2026")
        click("Continue")
        waitFor("Invited to Riverside Youth Club!")
        type("First name", "Pat")
        type("Last name", "Parent")
        type("Email", "pat@riverside.test")
        type("Password", "pat-pass-1")
        click("Sign Up")
        waitFor("U12 Falcons")
        scenarios.last().onActivity { ViewModelProvider(it)[AuthViewModel::class.java].signOut() }
        signIn("pat@riverside.test", "pat-pass-1")
        waitFor("U12 Falcons")
    }

    @Test
    fun sessionSurvivesRestartRefreshesAndEndsWhenRejected() {
        // Tokens that expire within the app's one-minute margin: each fresh-token read refreshes.
        server.accessTokenTtlSeconds = 30
        signIn("owner@riverside.test", "owner-pass-1")
        waitFor("U12 Falcons")
        scenarios.removeAt(0).close()
        open()
        waitFor("U12 Falcons")
        val repo = repository()
        val expired = repo.accessToken
        assertNotEquals(expired, runBlocking { repo.getFreshAccessToken() })
        // A backend that no longer knows the session rejects the refresh: back to the sign-in form.
        server.stop()
        server = BackendServer().start()
        // Off the main thread: the refused refresh signs the app out on it.
        thread { runBlocking { repo.getFreshAccessToken() } }
        waitFor("Forgot Password?")
        assertNull(repo.accessToken)
        compose.waitUntil(20_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Your session expired. Please sign in again.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resetPassword() {
        waitFor("Forgot Password?")
        type("Email", "owner@riverside.test")
        click("Forgot Password?")
        waitFor("Password reset email sent to owner@riverside.test")
    }

    @Test
    fun wrongPasswordAndUnknownCodeShowTheirMessages() {
        signIn("owner@riverside.test", "wrong")
        waitFor("Invalid login credentials")
        click("Have an invite code?")
        type("Invite code", "NOPE-0000")
        click("Continue")
        waitFor("Invalid code")
    }

    @Test
    fun emptyFieldsShowTheServersMessages() {
        waitFor("Forgot Password?")
        click("Forgot Password?")
        waitFor("Email is required")
        click("Sign In")
        waitFor("Invalid login credentials")
    }

    @Test
    fun inviteLinkIsAcceptedOnceSignedIn() {
        // A club member without a team opens an invite link to the team, then signs in.
        restartServer {
            it.replace("\"accounts\": [", "\"accounts\": [{\"id\": \"u-sam\", \"email\": \"sam@riverside.test\", \"password\": \"sam-pass-1\"},")
                .replace("\"members\": [", "\"members\": [{\"organization_id\": \"0d3347b8-eed2-4b21-ad7c-41bade42433f\", \"user_id\": \"u-sam\", \"role\": \"member\"},")
        }
        open("https://invite.example/join/FALCONS-2026")
        signIn("sam@riverside.test", "sam-pass-1")
        waitFor("U12 Falcons")
        val repo = repository()
        // The link is cleared once the invite is accepted; the account is then on the team.
        compose.waitUntil(20_000) { var url: Any? = null; scenarios.last().onActivity { url = it.deepLinkManager.deepLinkUrl.value }; url == null }
        assertTrue("5a1c2e7f-3b9d-4c61-9f0e-2d8b7a6c4e10" in runBlocking { repo.fetchUser(repo.accessToken!!) }.getOrThrow().toString())
    }

    @Test
    fun pausedAppShowsTheNotice() {
        scenarios.removeAt(0).close()
        restartServer {
            it.replace("\"vertical\": \"teams\"}", "\"vertical\": \"teams\", \"active\": \"false\", \"paused_reason\": \"Season break\"}")
        }
        open()
        waitFor("Riverside Youth Club is paused")
        waitFor("Season break")
    }
}
