package app.launch

import testing.waitForText
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.bootstrap.AppComponent
import app.repository.AuthRepository
import app.state.TeamStateManager
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import tv.privelor.appspace.MainActivity

/** The signed-in team home from MainActivity: the shell, its tabs, the team selection and an expired session. */
@RunWith(RobolectricTestRunner::class)
class TeamHomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private var server = BackendServer().start()
    private lateinit var scenario: ActivityScenario<MainActivity>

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

    private fun waitForNo(text: String) = compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    private fun signInAsOwner() {
        waitFor("Forgot Password?")
        compose.onNodeWithText("Email").performTextInput("owner@riverside.test")
        compose.onNodeWithText("Password").performTextInput("owner-pass-1")
        compose.onNodeWithText("Sign In").performClick()
    }

    private fun component(): AppComponent {
        var component: AppComponent? = null
        scenario.onActivity { component = (it.application as N9.b_2).d() as AppComponent }
        return component!!
    }

    private fun tab(title: String) = compose.onNode(hasText(title) and isSelectable())

    @Test
    fun signInLandsOnTheTeamHomeAndEachTabOpens() {
        signInAsOwner()
        waitFor("U12 Falcons")
        // The org's name from the stand-in heads the shell; the home lists the team's next events and its film.
        waitFor("Riverside Youth Club")
        waitFor("vs. Lakeside Otters")
        waitFor("Shooting practice")
        waitFor("Game Film")
        tab("Home").assertIsSelected()
        for (title in listOf("Events", "Roster", "Chat", "Media", "Account")) {
            tab(title).performClick()
            compose.waitUntil(5_000) { runCatching { tab(title).assertIsSelected() }.isSuccess }
            waitForNo("Next Up")
        }
        tab("Home").performClick()
        waitFor("vs. Lakeside Otters")
    }

    @Test
    fun selectingTheOtherTeamChangesTheHomeAndIsKept() {
        signInAsOwner()
        waitFor("vs. Lakeside Otters")
        val teams = component().cacheProvider.get() as TeamStateManager
        // The choice is made again until it shows: a startup load of the teams can still be answering.
        compose.waitUntil(20_000) {
            teams.selectTeam("7c2d4f61-5e8a-4b3c-8d1f-6a9e0b2c4d71")
            compose.onAllNodes(hasText("U14 Hawks")).fetchSemanticsNodes().isNotEmpty()
        }
        waitFor("vs. Northside United")
        waitForNo("vs. Lakeside Otters")
        // The choice is remembered for the org: a new start opens on the same team.
        scenario.close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor("vs. Northside United")
        waitFor("U14 Hawks")
    }

    @Test
    fun aWatchLinkOpenedBeforeSignInOpensItsWatchScreenAfterIt() {
        scenario.close()
        scenario = ActivityScenario.launch(
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
                .setData(Uri.parse("https://watch.example/watch/e1a0c3d5-0001-4f00-9a00-000000000001"))
        )
        signInAsOwner()
        // The watch screen may open before the shell's org name loads, so the tabs' state is what is waited for.
        compose.waitUntil(20_000) { runCatching { tab("Home").assertIsNotSelected() }.isSuccess }
        compose.waitForText("Game film isn't ready yet", substring = true)
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(20_000) { runCatching { tab("Home").assertIsSelected() }.isSuccess }
        waitFor("vs. Lakeside Otters")
    }

    @Test
    fun anExpiredSessionOnATabReturnsToSignIn() {
        // Tokens that expire within the app's one-minute margin: the next fresh-token read refreshes.
        server.accessTokenTtlSeconds = 30
        signInAsOwner()
        waitFor("U12 Falcons")
        tab("Events").performClick()
        // A backend that no longer knows the session refuses the refresh.
        server.stop()
        server = BackendServer().start()
        // Off the main thread: the refused refresh signs the app out on it.
        val repo = component().repositoryProvider.get() as AuthRepository
        thread { runBlocking { repo.getFreshAccessToken() } }
        waitFor("Forgot Password?")
    }
}
