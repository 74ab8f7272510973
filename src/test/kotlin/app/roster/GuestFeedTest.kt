package app.roster

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import testing.MainActivityTest
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import androidx.core.content.ContextCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.json.JSONObject
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import testing.waitForText
import tv.privelor.appspace.MainActivity

/** The public feed from MainActivity's sign-in screen, with no sign-in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GuestFeedTest : MainActivityTest() {
    private fun openFeed() {
        // A code that is no invite but a watch code opens the guest view.
        compose.waitForText("Have an invite code?")
        compose.onNodeWithText("Have an invite code?").performClick()
        compose.onNodeWithText("Invite code").performTextInput("RIVERSIDE-WATCH")
        compose.onNodeWithText("Continue").performClick()
        compose.waitForText("Riverside Youth Club")
    }

    @After
    fun deleteFirebase() = FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }

    @Test
    fun aGuestOpensTheFeedPlaysAReelAndViewsAPhoto() {
        openFeed()
        compose.waitForText("vs Hillcrest Hornets")
        compose.onNodeWithTag("guestVideoTile").performClick()
        compose.waitForText("Playing Buzzer beater vs. Hornets")
        compose.waitUntil(10_000) { server.reelPlays("a7e1c0de-0000-4000-8000-000000000001") == 4 }
        // A second tap in the same visit is not counted again.
        compose.onNodeWithTag("guestVideoTile").performClick()
        compose.waitForIdle()
        assertEquals(4, server.reelPlays("a7e1c0de-0000-4000-8000-000000000001"))
        compose.onNodeWithTag("guestPhotoTile").performClick()
        compose.waitForText("Viewing Team day 2026")
    }

    @Test
    fun aGuestTurnsOnNotificationsAndTheTokenIsSubscribed() {
        // The host's part: Firebase configured as a release build is, holding the token that Google's servers handed out.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup").createNewFile()
        context.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|1000|*",
            JSONObject(mapOf("token" to "guest-token-1", "appVersion" to "$version", "timestamp" to System.currentTimeMillis())).toString()).commit()
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1000:android:0").setApiKey("stand-in").setProjectId("appspace").build())
        openFeed()
        compose.onNodeWithText("Notify me").performClick()
        compose.waitForText("Notifications on")
        assertEquals(setOf("guest-token-1"), server.guestPushTokens("0d3347b8-eed2-4b21-ad7c-41bade42433f"))
        compose.onNodeWithText("Notifications on").performClick()
        compose.waitForText("Notify me")
        assertEquals(emptySet<String>(), server.guestPushTokens("0d3347b8-eed2-4b21-ad7c-41bade42433f"))
    }
}
