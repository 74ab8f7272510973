package app.repository

import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthEventBus
import app.bootstrap.AppComponent
import app.state.OrgConfigStore
import app.state.TeamStateManager
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import tv.privelor.appspace.AppSpaceApp

/** Sign-in, organization and team loading, and the token error paths, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendSessionTest {
    private val org = "0d3347b8-eed2-4b21-ad7c-41bade42433f"
    private val app: AppSpaceApp = ApplicationProvider.getApplicationContext()
    private val component = app.d() as AppComponent
    private lateinit var server: BackendServer
    private val bus = component.pagesProvider.get() as AuthEventBus
    private val auth = component.repositoryProvider.get() as AuthRepository
    private val edge = component.networkProvider.get() as EdgeFunctionClient

    @Before
    fun setUp() {
        server = BackendServer().start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun signInLoadsOrganizationAndTeams() = runBlocking {
        assertTrue(auth.signInWithPassword("owner@riverside.test", "owner-pass-1", org).isSuccess)
        // The stores as DependencyProvider indices 9 and 10 are to build them.
        (component.dbProvider.get() as OrgConfigStore).loadOrgConfig()
        // The vertical is cached only when the organization was loaded.
        assertEquals("teams", app.getSharedPreferences("org_config_state", 0).getString("vertical_$org", null))

        val teams = component.cacheProvider.get() as TeamStateManager
        teams.loadTeams()
        assertEquals(listOf("U12 Falcons", "U14 Hawks"), teams.teams.value.map { it.name })
        assertEquals("U12 Falcons", teams.getSelectedTeam()?.name)
    }

    @Test
    fun wrongPasswordIsRefused() = runBlocking {
        val result = auth.signInWithPassword("owner@riverside.test", "not-the-password", org)
        assertEquals("Invalid login credentials", result.exceptionOrNull()?.message)
        assertNull(auth.accessToken)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() = runBlocking {
        server.accessTokenTtlSeconds = 0
        auth.signInWithPassword("owner@riverside.test", "owner-pass-1", org).getOrThrow()
        val expired = auth.accessToken
        server.accessTokenTtlSeconds = 3600

        val teams = edge.fetchTeams(org).getOrThrow()
        assertEquals(listOf("U12 Falcons", "U14 Hawks"), teams.map { it.name })
        assertNotEquals(expired, auth.accessToken)
    }

    @Test
    fun aCallRefusedAgainAfterTheRefreshFails() = runBlocking {
        auth.signInWithPassword("parent@riverside.test", "parent-pass-1", org).getOrThrow()
        // A U14 Hawks parent can't read the U12 Falcons' chat: the refused call is tried once more after a refresh and
        // refused again.
        val result = edge.fetchMessages("c7a1e2d4-0b6f-4e8a-9c3d-5f2e1a7b8c01")
        assertEquals("manage-chat failed (HTTP 403): Not a member of this channel's team", result.exceptionOrNull()?.message)
    }

    @Test
    fun expiredSessionThatCannotBeRefreshedEndsTheSession() = runBlocking {
        server.accessTokenTtlSeconds = 0
        auth.signInWithPassword("owner@riverside.test", "owner-pass-1", org).getOrThrow()
        // The server forgets its sessions: the refresh token is now unknown too.
        val port = server.port
        server.stop()
        server = BackendServer().start(port)
        val signal = async(start = CoroutineStart.UNDISPATCHED) { bus.events.first() }

        val result = edge.fetchTeams(org)
        assertEquals("Session expired. Please sign in again.", result.exceptionOrNull()?.message)
        assertEquals("refresh_rejected", withTimeout(5_000) { signal.await() }.reason)
        assertNull(auth.accessToken)
    }
}
