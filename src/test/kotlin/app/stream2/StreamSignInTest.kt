package app.stream2

import androidx.test.core.app.ApplicationProvider
import app.auth2.SessionTracker
import app.bootstrap.AppComponent
import app.repository.AuthRepository
import app.state.OrgConfigStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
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

    /** Taps sign-in through the screen's gate and waits for the sign-in it launched. */
    private fun signIn(password: String): Boolean {
        viewModel.setEmail("owner@riverside.test")
        viewModel.setPassword(password)
        var signedIn = false
        signInAction(viewModel) { signedIn = true }()
        runBlocking { viewModel.viewModelScope.coroutineContext.job.children.toList().joinAll() }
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
    fun wrongPasswordShowsTheServersMessageAndAllowsAnotherTry() {
        assertEquals(false, signIn("wrong-pass"))
        assertEquals("Invalid login credentials", viewModel.uiState.value.errorMessage)
        assertEquals(true, signIn("owner-pass-1"))
    }

    @Test
    fun gateLaunchesNothingWithoutAPassword() {
        viewModel.setEmail("owner@riverside.test")
        signInAction(viewModel) {}()
        assertFalse(viewModel.uiState.value.isLoading)
        assertTrue(viewModel.viewModelScope.coroutineContext.job.children.none())
    }
}
