package tv.privelor.appspace.data.model

import java.time.Instant
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** When an event counts as upcoming or in progress, as the home's Next Up list asks. */
class TeamEventTest {
    private fun startedMinutesAgo(minutes: Long, bucket: String? = null) =
        TeamEvent(startTime = Instant.now().minusSeconds(minutes * 60).toString(), eventBucket = bucket)

    @Test
    fun aGameThatStartedHalfAnHourAgoIsInProgressUntilItsTwoHoursPass() {
        // With no bucket from the server, the clock and the assumed two-hour length decide.
        assertTrue(startedMinutesAgo(30).isUpcomingOrInProgress)
        assertFalse(startedMinutesAgo(150).isUpcomingOrInProgress)
        // The server's "past" bucket overrides the clock.
        assertFalse(startedMinutesAgo(30, "past").isUpcomingOrInProgress)
    }
}
