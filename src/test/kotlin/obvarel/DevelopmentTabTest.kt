package obvarel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.robolectric.Shadows.shadowOf
import testing.MainActivityTest
import testing.signIn
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.waitForText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import w8.StandInCard

/** The stream vertical's development tab from MainActivity, as the seed's stream account: the waitlist, a coach review, and the player stats' Pro upsells. */
@RunWith(RobolectricTestRunner::class)
class DevelopmentTabTest : MainActivityTest() {
    override val orgOverride = "5e7a0b1c-2d3e-4f50-8a61-b2c3d4e5f601"

    @Before
    fun openTheDevelopmentTab() {
        compose.signIn("streamer@summit.test", "stream-pass-1", "UPCOMING")
        compose.onNodeWithContentDescription("Development").performClick()
        compose.waitForText("PLAYER DEVELOPMENT")
    }

    @After
    fun unpay() {
        StandInCard.paid = false
    }

    private fun askMarcusHillForAReview() {
        compose.waitForText("Get this game reviewed by a college coach.")
        compose.onNodeWithText("See coaches").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("Marcus Hill", substring = true)
        // The coach picker's list sits in the tab's scrolling column: the list is brought into view, then its row.
        compose.onNode(hasScrollToIndexAction()).performScrollTo().performScrollToNode(hasText("Marcus Hill", substring = true))
        compose.onNodeWithText("Marcus Hill", substring = true).performClick()
        compose.waitForText("Game Review — Marcus Hill", substring = true)
        compose.waitForText("e.g. 23")
        compose.waitForText("PAY", substring = true)
        compose.onNodeWithText("PAY", substring = true).performScrollTo().performClick()
    }

    @Test
    fun whereReviewsAreNotOpenForTheSportTheParentJoinsTheWaitlist() {
        // The section above moves as the coaches load: its controls are tapped through their actions.
        compose.onNodeWithText("Soccer").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("Coaches are joining now")
        compose.waitForText("More sports are coming soon.", substring = true)
        compose.waitForText("Join the waitlist")
        compose.onNodeWithText("Email").performScrollTo().performTextInput("streamer@summit.test")
        compose.onNodeWithText("Join the waitlist").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("You're on the waitlist. We'll email you when coach reviews open.")
        assertEquals(listOf("soccer"), server.proDevWaitlistOf("streamer@summit.test").single()["sports"])
    }

    @Test
    fun thePaymentSheetEndsUnpaid() {
        askMarcusHillForAReview()
        compose.waitForText("Payment didn't go through. Please try again.")
    }

    @Test
    fun aSheetPaidByTheTestConfirmsTheReviewAndShowsItOnceDelivered() {
        StandInCard.paid = true
        askMarcusHillForAReview()
        compose.waitForText("Payment received — matching you with your coach.")
        compose.waitForText("Your review is being prepared")
        server.deliverPaidReviews(Json.parseToJsonElement(
            """{"summary_headline": "Strong first step, late on help defense", "pins": [{"id": "p1", "title": "Closeout", "feedback_text": "Closeout: late on the help side", "clip_start_archive_ms": 30000, "drill": {"id": "d1", "name": "Shell drill"}}]}""",
        ).jsonObject)
        compose.waitForText("REVIEW DELIVERED", substring = true)
        compose.waitForText("Strong first step, late on help defense")
        compose.waitForText("Marcus Hill · D2 · Lakeview College")
        compose.onNodeWithText("Closeout: late on the help side").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Open your review").performScrollTo().performClick()
        compose.waitForText("Your Review")
        compose.onNodeWithText("Shell drill").performScrollTo().performClick()
        // The drill's card shows the first commit's defaults for a drill without a dose.
        compose.waitForText("ASSIGNED DRILL")
        compose.waitForText("2:00")
        compose.onNodeWithText("Record an attempt").performClick()
        scenario.onActivity {
            val capture = shadowOf(it).nextStartedActivityForResult
            assertEquals("video/*", capture.intent.type)
            shadowOf(it).receiveResult(capture.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/attempt-1.mp4")))
        }
        compose.waitForText("Attempts: 1")
        compose.waitForText("Attempt captured locally. Upload is stubbed — it won't reach the coach in this build.")
    }

    @Test
    fun theTeamsPlayerStatsShowTheProUpsellsWhichOpenThePaywall() {
        compose.waitForText("Riley Streamer")
        compose.waitForText("Unlock Pro to see stat trends")
        // The stats sit below the review on the phone-sized test screen: opened through their action.
        compose.onNodeWithText("Unlock Pro to track development areas").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("Track development")
    }
}
