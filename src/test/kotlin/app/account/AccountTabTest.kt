package app.account

import android.app.Activity
import testing.openAccountRow
import testing.scrollAccountTo
import testing.MainActivityTest
import testing.signIn
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.ByteArrayInputStream
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import testing.waitForText
import tv.privelor.appspace.MainActivity

/** The Account tab from MainActivity: the profile, its name, the team photo and sign out. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest : MainActivityTest() {
    private fun waitFor(text: String) = compose.waitForText(text)

    private fun openAccount() {
        compose.signIn("owner@riverside.test", "owner-pass-1", "U12 Falcons")
        compose.onNode(hasText("Account") and isSelectable()).performClick()
        waitFor("Olivia Owner")
    }

    @Test
    fun accountShowsTheProfileAndSignsOut() {
        openAccount()
        waitFor("owner@riverside.test")
        waitFor("Head Coach")
        compose.openAccountRow("Sign Out", "Forgot Password?")
        var prefs: Map<String, *> = emptyMap<String, Any>()
        scenario.onActivity { prefs = it.getSharedPreferences("privelor_auth", Context.MODE_PRIVATE).all }
        assertTrue(prefs.isEmpty())
    }

    @Test
    fun changingTheNameRefusesABlankLastNameThenSavesIt() {
        openAccount()
        compose.openAccountRow("Change name", "Last name")
        compose.onNode(hasText("Last name") and hasSetTextAction()).performTextReplacement(" ")
        compose.onNodeWithText("Save").performClick()
        waitFor("First and last name are required")
        compose.onNode(hasText("First name") and hasSetTextAction()).performTextReplacement("Liv")
        compose.onNode(hasText("Last name") and hasSetTextAction()).performTextReplacement("Owner")
        compose.onNodeWithText("Save").performClick()
        waitFor("Liv Owner")
    }

    private fun openParentAccount() {
        // The device last chose the child's team (U14 Hawks), whose roster holds the parent's row and role.
        scenario.close()
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("team_state", Context.MODE_PRIVATE).edit()
            .putString("selectedTeamId_0d3347b8-eed2-4b21-ad7c-41bade42433f", "7c2d4f61-5e8a-4b3c-8d1f-6a9e0b2c4d71").commit()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.signIn("parent@riverside.test", "parent-pass-1", "Riverside Youth Club")
        compose.onNode(hasText("Account") and isSelectable()).performClick()
    }

    @Test
    fun aParentInvitesTheirChildFromManageFamily() {
        openParentAccount()
        compose.openAccountRow("Manage family", "Child's name")
        compose.onNode(hasText("Child's name") and hasSetTextAction()).performTextInput("Mia Reyes")
        compose.onNode(hasText("Child's email") and hasSetTextAction()).performTextInput("mia@riverside.test")
        compose.onNodeWithText("Send Invite").performClick()
        waitFor("Invite sent! Check mia@riverside.test for the invitation.")
    }

    @Test
    fun aParentSeesTheirChildWithoutTheAddressTag() {
        openParentAccount()
        waitFor("Parent")
        compose.scrollAccountTo("FAMILY")
        waitFor("Leo Reyes")
        waitFor("leo@riverside.test")
    }

    @Test
    fun theStreamAccountListsTheTeamAndSignsOut() {
        // The device is on the stream organization before the app starts.
        scenario.close()
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("privelor_auth", Context.MODE_PRIVATE).edit()
            .putString("session_org_override", "5e7a0b1c-2d3e-4f50-8a61-b2c3d4e5f601").commit()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.signIn("streamer@summit.test", "stream-pass-1", "UPCOMING")
        compose.onNodeWithContentDescription("Account").performClick()
        waitFor("streamer@summit.test")
        waitFor("Summit Eagles · basketball")
        compose.waitForText("Sam Streamer", substring = true)
        // Delete account asks first; Cancel closes the question.
        compose.onNodeWithText("Delete account").performScrollTo().performClick()
        waitFor("Delete your account?")
        compose.onNodeWithText("Cancel").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Delete your account?").assertDoesNotExist()
        compose.onNodeWithText("Sign Out").performScrollTo().performClick()
        waitFor("Forgot Password?")
    }

    @Test
    fun thePickedImageBecomesTheTeamPhoto() {
        openAccount()
        // The tap opens the image picker (the startup's notifications request may be started too).
        var picker: Intent? = null
        compose.openAccountRow("Set Team Photo") {
            scenario.onActivity { while (picker == null) picker = (shadowOf(it).nextStartedActivityForResult ?: break).intent.takeIf { i -> i.action == Intent.ACTION_GET_CONTENT } }
            picker != null
        }
        val image = byteArrayOf(-1, -40, -1, -32, 7, 7)
        val uri = Uri.parse("content://media/picked/1")
        scenario.onActivity {
            shadowOf(it.contentResolver).registerInputStream(uri, ByteArrayInputStream(image))
            shadowOf(it).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        }
        // The teams reload after the upload; the button shows once the selected team has its photo.
        compose.scrollAccountTo("Remove Team Photo")
        assertArrayEquals(image, server.storedObject("org-assets/0d3347b8-eed2-4b21-ad7c-41bade42433f/team-5a1c2e7f-3b9d-4c61-9f0e-2d8b7a6c4e10-hero.jpg"))
    }

    @Test
    fun theAvatarPickedInTheProfileHeaderIsUploaded() {
        openAccount()
        compose.onNodeWithContentDescription("Change photo").performClick()
        val image = byteArrayOf(-1, -40, -1, -32, 9, 9)
        val uri = Uri.parse("content://media/picked/2")
        var userId: String? = null
        scenario.onActivity {
            userId = it.getSharedPreferences("privelor_auth", Context.MODE_PRIVATE).getString("user_id", null)
            shadowOf(it.contentResolver).registerInputStream(uri, ByteArrayInputStream(image))
            val shadow = shadowOf(it)
            shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        compose.waitUntil(10_000) { server.storedObject("avatars/$userId.jpg") != null }
        assertArrayEquals(image, server.storedObject("avatars/$userId.jpg"))
    }
}
