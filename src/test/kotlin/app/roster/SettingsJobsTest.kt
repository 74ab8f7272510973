package app.roster

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.bootstrap.AppComponent
import app.repository.AuthRepository
import app.repository.ClearTeamHeroPhotoAction
import app.repository.EdgeFunctionClient
import app.repository.HeroPhotoUpload
import app.repository.SupabaseRepository
import app.state.TeamStateManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import tv.privelor.appspace.AppSpaceApp

/** Profile and account jobs through the settings view-model against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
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

    private fun settings(): SettingsViewModel2 {
        runBlocking {
            auth.signInWithPassword("owner@riverside.test", "owner-pass-1", org).getOrThrow()
            teams.loadTeams()
        }
        return SettingsViewModel2(component.networkProvider.get() as EdgeFunctionClient, auth, teams)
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
    fun changeNameRefusesABlankNameThenSavesIt() {
        val vm = settings()
        await("the profile and teams") { vm.uiState.value.userName == "Olivia Owner" && vm.uiState.value.availableTeams.isNotEmpty() }
        assertEquals("Head Coach", vm.uiState.value.userRole)
        assertEquals(listOf("U12 Falcons", "U14 Hawks"), vm.uiState.value.availableTeams.map { it.name })

        runBlocking { TeamNameUpdater(vm, "  ", "Owner").run() }
        assertEquals("First and last name are required", vm.uiState.value.editNameError)

        runBlocking { TeamNameUpdater(vm, "Liv", "Owner").run() }
        assertEquals("Liv Owner", vm.uiState.value.userName)
        assertNull(vm.uiState.value.editNameError)
        val me = runBlocking { vm.loadRoster() }.getOrThrow().first { it.userId == auth.userId }
        assertEquals("Liv Owner", me.displayName)
    }

    @Test
    fun avatarAndTeamHeroPhotoAreUploadedAndCleared() {
        val vm = settings()
        await("the profile") { vm.uiState.value.userName == "Olivia Owner" }
        val image = byteArrayOf(-1, -40, -1, -32, 1, 2, 3)
        runBlocking { AvatarUploadJob(vm, "olivia", image).run() }
        assertTrue(vm.uiState.value.avatarUrl!!.contains("/storage/v1/object/public/avatars/olivia.jpg?t="))
        assertTrue(image.contentEquals(server.storedObject("avatars/olivia.jpg")))
        val me = runBlocking { vm.loadRoster() }.getOrThrow().first { it.userId == auth.userId }
        assertTrue(me.avatarUrl!!.endsWith("/avatars/olivia.jpg"))

        val repository = component.networkProvider.get() as SupabaseRepository
        val team = teams.getSelectedTeam()!!.id
        val url = runBlocking { HeroPhotoUpload(repository).upload(team, image) }.getOrThrow()
        runBlocking { teams.loadTeams() }
        assertEquals(url, teams.getSelectedTeam()!!.heroPhotoUrl)
        assertTrue(image.contentEquals(server.storedObject("org-assets/$org/team-$team-hero.jpg")))
        runBlocking { ClearTeamHeroPhotoAction(repository, team).run() }.getOrThrow()
        runBlocking { teams.loadTeams() }
        assertNull(teams.getSelectedTeam()!!.heroPhotoUrl)
    }

    @Test
    fun signOutClearsTheSession() {
        val vm = settings()
        vm.logout()
        assertTrue(vm.uiState.value.isSignedOut)
        assertNull(auth.accessToken)
        assertTrue(app.getSharedPreferences("privelor_auth", Context.MODE_PRIVATE).all.isEmpty())
    }
}
