package app.stream2

import androidx.test.core.app.ApplicationProvider
import app.auth2.SessionTracker
import app.bootstrap.AppComponent
import app.repository.AuthRepository
import app.state.OrgConfigStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import tv.privelor.appspace.AppSpaceApp

/** The stream vertical's sign-in through OnboardingViewModel against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StreamSignInTest {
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

    private fun signIn(password: String): Boolean {
        viewModel.setEmail("owner@riverside.test")
        viewModel.setPassword(password)
        var signedIn = false
        runBlocking { SignInAction(viewModel, viewModel.uiState.value) { signedIn = true } }
        return signedIn
    }

    @Test
    fun signInOpensTheStreamVertical() {
        assertEquals(true, signIn("owner-pass-1"))
        val state = viewModel.uiState.value
        assertFalse(state.isLoading)
        assertNull(state.errorMessage)
        assertEquals("stream", orgConfig.vertical.value)
        assertNotNull(runBlocking { viewModel.authRepository.getFreshAccessToken() })
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        assertEquals(false, signIn("wrong-pass"))
        assertEquals("Invalid login credentials", viewModel.uiState.value.errorMessage)
    }
}
