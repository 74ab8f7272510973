package app.ui.stats

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.MainActivityTest
import testing.signIn
import testing.waitForText

/** The stream development tab's player stats from MainActivity: the team's player, and without Pro the upsells in place of areas and stats. */
@RunWith(RobolectricTestRunner::class)
class PlayerStatsTest : MainActivityTest() {
    override val orgOverride = "5e7a0b1c-2d3e-4f50-8a61-b2c3d4e5f601"

    @Test
    fun theTeamsPlayerShowsWithTheProUpsellsWhichOpenThePaywall() {
        compose.signIn("streamer@summit.test", "stream-pass-1", "UPCOMING")
        compose.onNodeWithText("Development").performClick()
        compose.waitForText("Riley Streamer")
        compose.waitForText("Unlock Pro to see stat trends")
        compose.onNodeWithText("Unlock Pro to track development areas").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("Track development")
    }
}
