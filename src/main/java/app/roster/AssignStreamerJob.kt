/*
 * Assigns a user as an event's streamer through the owner's repository and shows the result in the
 * owner's state. Success adds a Sentry breadcrumb, upserts the returned event into the event store
 * and then updates the state. Failure logs, reports to Sentry and sets assignError. Either way
 * isAssigning ends false.
 */
package app.roster

import android.util.Log
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.update
import tv.privelor.appspace.data.model.RosterMember

class AssignStreamerJob(
    private val owner: EventDetailViewModel,
    private val eventId: String,
    private val userId: String,
    private val member: RosterMember
) {
    suspend operator fun invoke() {
        owner.repository.updateEvent(eventId, streamerUserId = userId)
            .onSuccess { event ->
                Sentry.addBreadcrumb(
                    Breadcrumb().apply {
                        category = "event.assign_streamer"
                        message = "Streamer assigned successfully: eventId=$eventId"
                        level = SentryLevel.INFO
                    }
                )
                owner.eventStore.upsert(event)
                // isDesignatedStreamer compares the returned streamerUserId with the current user,
                // so assigning someone else sets it false; the picker is also closed.
                owner._state.update {
                    it.copy(
                        event = event,
                        isDesignatedStreamer = event.streamerUserId == owner.authRepository.currentUserId,
                        streamerName = member.displayName,
                        showStreamerPicker = false,
                        isAssigning = false
                    )
                }
            }
            .onFailure { e ->
                Log.e("EventDetailVM", "Failed to assign streamer", e)
                Sentry.captureException(e)
                owner._state.update {
                    it.copy(isAssigning = false, assignError = "Assignment failed. Please try again.")
                }
            }
    }
}
