/*
 * Assigns a user as an event's scorer through the owner's repository and shows the outcome in the
 * owner's state flow. On success it adds a Sentry breadcrumb, tracks an analytics event carrying
 * the event id, upserts the returned event into the owner's event store and then updates the
 * state. On failure it logs, reports the exception to Sentry and sets assignError. Both paths set
 * isAssigning to false.
 */
package app.roster

import android.util.Log
import app.streaming.Analytics
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import tv.privelor.appspace.data.model.RosterMember

class AssignScorerJob(
    private val owner: EventDetailViewModel,
    private val eventId: String,
    private val userId: String,
    private val member: RosterMember
) {
    suspend operator fun invoke() {
        owner.repository.updateEvent(eventId, scorerUserId = userId)
            .onSuccess { event ->
                Sentry.addBreadcrumb(
                    Breadcrumb().apply {
                        category = "event.assign_scorer"
                        message = "Statistician assigned successfully: eventId=$eventId"
                        level = SentryLevel.INFO
                    }
                )
                val properties: Map<String, Any?> = mapOf("event_id" to eventId)
                // An empty property map is tracked without properties
                val json = if (properties.isNotEmpty()) {
                    JSONObject().apply {
                        for ((key, value) in properties) {
                            // A null value is stored as JSONObject.NULL, so the key stays in the
                            // JSON instead of being dropped.
                            put(key, value ?: JSONObject.NULL)
                        }
                    }
                } else {
                    null
                }
                // When Analytics.tracker is null, nothing is tracked.
                Analytics.tracker?.track("Statistician Assigned", json)
                owner.eventStore.upsert(event)
                // isDesignatedScorer is worked out from the returned event, so it is true only
                // when the new scorer is the signed-in user; scorerName comes from the picked
                // member, not from the server response.
                owner._state.update {
                    it.copy(
                        event = event,
                        isAssigning = false,
                        isDesignatedScorer = event.scorerUserId == owner.authRepository.currentUserId,
                        scorerName = member.displayName,
                        showScorerPicker = false
                    )
                }
            }
            .onFailure { e ->
                Log.e("EventDetailVM", "Failed to assign statistician", e)
                Sentry.captureException(e)
                owner._state.update {
                    it.copy(isAssigning = false, assignError = "Assignment failed. Please try again.")
                }
            }
    }
}
