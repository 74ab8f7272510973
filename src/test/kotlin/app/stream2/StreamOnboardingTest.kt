package app.stream2

import androidx.test.core.app.ApplicationProvider
import app.auth2.SessionTracker
import app.bootstrap.AppComponent
import app.repository.AuthRepository
import app.state.OrgConfigStore
import app.stream.StreamSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import tv.privelor.appspace.AppSpaceApp

/** Creating a stream organization through onboarding's create step against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StreamOnboardingTest {
    private lateinit var server: BackendServer
    private lateinit var viewModel: OnboardingViewModel
    private lateinit var orgConfig: OrgConfigStore

    @Before
    fun setUp() {
        server = BackendServer().start()
        val app = ApplicationProvider.getApplicationContext<AppSpaceApp>().d() as AppComponent
        viewModel = OnboardingViewModel(
            app.repositoryProvider.get() as AuthRepository,
            (app.dbProvider.get() as OrgConfigStore).also { orgConfig = it },
            app.configProvider.get() as SessionTracker,
        )
    }

    @After
    fun tearDown() = server.stop()

    /** Submits the create step's form as its button does; true when onboarding moved on. */
    private fun create(email: String, password: String): Boolean {
        val form = viewModel.uiState.value.copy(
            fullName = "Sam Rivera", email = email, password = password, teamName = "Harbor Hoops", sport = "basketball",
        )
        var done = false
        runBlocking { CreateTeamAction(viewModel, form) { done = true } }
        return done
    }

    @Test
    fun aNewEmailGetsItsOwnStreamOrganization() {
        assertTrue(create("sam@harbor.test", "sam-pass-1"))
        assertNull(viewModel.uiState.value.errorMessage)
        val org = server.streamOrgsOwnedBy("sam@harbor.test").single()
        assertEquals("Harbor Hoops", org["name"])
        assertEquals(org["id"], StreamSession.getSessionOrgOverride())
        assertEquals("stream", orgConfig.vertical.value)
        assertNotNull(runBlocking { viewModel.authRepository.getFreshAccessToken() })
        // The same credentials again reconnect that organization instead of making another.
        assertTrue(create("sam@harbor.test", "sam-pass-1"))
        assertEquals(org["id"], server.streamOrgsOwnedBy("sam@harbor.test").single()["id"])
    }

    @Test
    fun anExistingEmailWithAnotherPasswordIsTurnedAway() {
        assertFalse(create("owner@riverside.test", "not-her-pass"))
        assertEquals(
            "That email already has an account, and this password doesn't match. Tap Sign in instead, or reset your password.",
            viewModel.uiState.value.errorMessage,
        )
        assertNull(StreamSession.getSessionOrgOverride())
        assertTrue(server.streamOrgsOwnedBy("owner@riverside.test").isEmpty())
    }
}
