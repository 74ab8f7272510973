package app.stream2

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import testing.MainActivityTest
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import testing.waitForText
import tv.privelor.appspace.MainActivity

/** Stream onboarding from MainActivity's sign-in screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreensTest : MainActivityTest() {
    private fun create(email: String, password: String) {
        compose.waitForText("Stream your team")
        compose.onNodeWithText("Stream your team").performClick()
        compose.onNodeWithText("Create a team").performClick()
        compose.onNodeWithText("Your name").performTextInput("Sam Rivera")
        compose.onNodeWithText("Email").performTextInput(email)
        compose.onNodeWithText("Password").performTextInput(password)
        compose.onNodeWithText("Team name").performTextInput("Harbor Hoops")
        compose.onNodeWithText("Create team").performClick()
    }

    @Test
    fun aNewEmailCreatesItsTeamAndOpensItsStreamHome() {
        create("sam@harbor.test", "sam-pass-1")
        // The new organization's vertical is stream: its shell opens on the schedule.
        compose.waitForText("UPCOMING")
    }

    @Test
    fun anExistingEmailWithAnotherPasswordShowsTheMessage() {
        create("owner@riverside.test", "not-her-pass")
        compose.waitForText("That email already has an account", substring = true)
    }
}
