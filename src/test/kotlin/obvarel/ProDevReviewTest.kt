package obvarel

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import testing.waitForText
import tv.privelor.appspace.MainActivity
import w8.R0
import w8.StandInCard

/** The pro development review from MainActivity's signed-in session: the waitlist, and a review bought through the payment sheet. */
@RunWith(RobolectricTestRunner::class)
class ProDevReviewTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = BackendServer().start()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private lateinit var vm: ObvaRelViewModel

    @Before
    fun launch() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun tearDown() {
        StandInCard.paid = false
        scenario.close()
        server.stop()
    }

    private fun signIn(sport: String) {
        compose.waitForText("Forgot Password?")
        compose.onNodeWithText("Email").performTextInput("owner@riverside.test")
        compose.onNodeWithText("Password").performTextInput("owner-pass-1")
        compose.onNodeWithText("Sign In").performClick()
        compose.waitForText("U12 Falcons")
        scenario.onActivity { vm = ViewModelProvider(it)[ObvaRelViewModel::class.java] }
        vm.onSportSelected(sport)
        waitFor { it.launchLoaded }
    }

    private fun waitFor(done: (PDUiState) -> Boolean): PDUiState {
        val end = System.currentTimeMillis() + 20_000
        while (!done(vm.uiState.value)) {
            check(System.currentTimeMillis() < end) { "timed out at ${vm.uiState.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm.uiState.value
    }

    /** Asks for a review of the archived game by the D2 coach and presents the payment sheet for it. */
    private fun buyReview() {
        val coaches = (waitFor { it.coachesState is CoachesLoaded }.coachesState as CoachesLoaded).coaches
        vm.selectCoach(coaches.single { it.name == "Marcus Hill" })
        vm.requestReview("e1a0c3d5-0003-4f00-9a00-000000000003", "Watch the defense")
        assertEquals(3900, waitFor { it.pendingIntent != null }.pendingIntent!!.amountCents)
        scenario.onActivity { activity ->
            val requestId = e0.W.of(mutableStateOf<String?>(null))
            val handler = PaymentResultHandler(vm, requestId)
            val sheet = R0(activity) { handler.handleResult(it) }
            runBlocking { PaymentSheetLaunchContinuation(activity, sheet, vm, e0.W.of(mutableStateOf(vm.uiState.value)), requestId).launch() }
        }
    }

    @Test
    fun whereReviewsAreNotLiveTheParentJoinsTheWaitlist() {
        signIn("soccer")
        assertFalse(vm.isLive(vm.uiState.value.launch))
        vm.joinWaitlist("owner@riverside.test")
        assertEquals("You're on the waitlist. We'll email you when coach reviews open.", waitFor { it.purchaseMessage != null }.purchaseMessage)
        assertEquals(listOf("soccer"), server.proDevWaitlistOf("owner@riverside.test").single()["sports"])
    }

    @Test
    fun thePaymentSheetEndsUnpaidAndNoReviewIsBought() {
        signIn("basketball")
        buyReview()
        val state = waitFor { !it.isPurchasing }
        assertEquals("Payment didn't go through. Please try again.", state.purchaseMessage)
        assertNull(state.purchasedReviewRequestId)
    }

    @Test
    fun aPaidSheetTakesTheRequestOutOfDraft() {
        StandInCard.paid = true
        signIn("basketball")
        buyReview()
        val state = waitFor { it.purchasedReviewRequestId != null }
        assertEquals("Payment received — matching you with your coach.", state.purchaseMessage)
    }
}
