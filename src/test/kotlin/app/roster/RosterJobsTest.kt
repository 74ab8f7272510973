package app.roster

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth2.SessionTracker
import app.bootstrap.AppComponent
import app.repository.AuthRepository
import app.repository.EdgeFunctionClient
import app.state.TeamStateManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import tv.privelor.appspace.AppSpaceApp
import tv.privelor.appspace.data.model.MemberRole

/** The roster view-model's invite: its e-mail check and the invite accepted by signing up with its code. */
@RunWith(RobolectricTestRunner::class)
class RosterJobsTest {
    private val org = "0d3347b8-eed2-4b21-ad7c-41bade42433f"
    private val app: AppSpaceApp = ApplicationProvider.getApplicationContext()
    private val component = app.d() as AppComponent
    private val auth = component.repositoryProvider.get() as AuthRepository
    private val teams = component.cacheProvider.get() as TeamStateManager
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer().start()
    }

    @After
    fun tearDown() = server.stop()

    private fun roster(): TeamMembersViewModel {
        runBlocking {
            auth.signInWithPassword("owner@riverside.test", "owner-pass-1", org).getOrThrow()
            teams.loadTeams()
        }
        return TeamMembersViewModel(
            component.networkProvider.get() as EdgeFunctionClient,
            component.configProvider.get() as SessionTracker,
            teams,
        )
    }

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun invitedParentSignsUpWithTheCodeAndJoinsTheRoster() {
        val vm = roster()
        vm.sendInvite("not-an-email", "parent", "")
        await("the error") { vm.uiState.value.inviteError != null }
        assertEquals("Invalid email address", vm.uiState.value.inviteError)

        vm.sendInvite("pat@riverside.test", "parent", "")
        await("the invite") { vm.uiState.value.inviteResultCode != null }
        val code = vm.uiState.value.inviteResultCode!!
        assertEquals("https://invite.example/join/$code", vm.uiState.value.inviteResultUrl)

        runBlocking { auth.signUp("pat@riverside.test", "pat-pass-1", org, "Pat", "Parent", "Pat", code).getOrThrow() }
        runBlocking { auth.signInWithPassword("owner@riverside.test", "owner-pass-1", org).getOrThrow() }
        vm.loadRoster()
        await("the parent") { vm.uiState.value.allMembers.any { it.displayName == "Pat Parent" } }
        assertEquals(MemberRole.PARENT, vm.uiState.value.allMembers.first { it.displayName == "Pat Parent" }.memberRole)
    }
}
