package app.stream2

import app.repository.StreamProvisionResult
import tv.privelor.appspace.data.model.TeamEvent
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

/**
 * The class holds no state, so any instance, including both companion instances, behaves the same.
 */
class TeamEventResolver {

    /**
     * Returns the user's own event closest to [now] that is either live or not
     * yet over and within 30 minutes before to 8 hours after its start;
     * otherwise creates one through [createEvent].
     */
    suspend fun findNearestEvent(
        userId: String,
        fetchEvents: suspend () -> Result<List<TeamEvent>>,
        createEvent: suspend (String?) -> Result<TeamEvent>,
        onFetchError: (Throwable) -> Unit,
        now: Long,
    ): TeamEvent {
        val fetched = fetchEvents()
        val events = fetched.getOrNull()
        if (events != null) {
            // A blank userId matches nothing, so the call always falls through to createEvent with
            // null. The window is inclusive: for a start at 12:00 it accepts now from 11:30 to
            // 20:00. An "active" event matches regardless of the window or isGameOver.
            val nearest = if (userId.isBlank()) null else events
                .filter { ev ->
                    // Only the user's own events count.
                    ev.streamerUserId == userId &&
                        (ev.streamStatus == "active" ||
                            (!ev.isGameOver &&
                                now >= ev.startDate.time - 30.minutes.inWholeMilliseconds &&
                                now <= ev.startDate.time + 8.hours.inWholeMilliseconds))
                }
                .minByOrNull { abs(it.startDate.time - now) }
            // On equal distance, the earlier event in list order wins.
            if (nearest != null) return nearest
        }

        // A fetch failure is reported and an event is created anyway. A successful fetch with no
        // match creates one without a report.
        fetched.exceptionOrNull()?.let { onFetchError(it) }
        val created = createEvent(userId.takeIf { !it.isBlank() })
        // The create failure is wrapped, with a fallback message when it has none.
        created.exceptionOrNull()?.let { throw Exception(it.message ?: "event create failed", it) }
        return created.getOrThrow()
    }

    /**
     * Fetches a provision result and, if [shouldApply] accepts it, runs [apply]
     * and [afterApply]; [rollback] runs when either of them throws.
     */
    suspend fun applyProvision(
        fetch: suspend () -> Result<StreamProvisionResult>,
        shouldApply: (StreamProvisionResult) -> Boolean,
        apply: (StreamProvisionResult) -> Unit,
        afterApply: (StreamProvisionResult) -> Unit,
        rollback: () -> Unit,
    ): Any {
        val fetched = fetch()
        val error = fetched.exceptionOrNull()
        // A fetch failure returns before shouldApply, apply or rollback run.
        if (error != null) return ProvisionFetchFailed(error)
        val result = fetched.getOrThrow()
        if (!shouldApply(result)) return ProvisionSkipped(result)
        try {
            apply(result)
            afterApply(result)
        } catch (e: Throwable) {
            // Roll back first; a cancellation is still rethrown afterwards.
            val rolledBack = runCatching { rollback() }.isSuccess
            if (e is CancellationException) throw e
            return ProvisionApplyFailed(result, e, rolledBack)
        }
        return ProvisionApplied(result)
    }

    companion object {
        val live: TeamEventResolver = TeamEventResolver()
        val shared: TeamEventResolver = TeamEventResolver()
    }
}
