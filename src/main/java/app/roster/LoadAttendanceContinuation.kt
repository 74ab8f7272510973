/*
 * Decides which roster members the current user may RSVP for and loads the event's RSVP statuses
 * into uiState. It fetches the roster for the event's team and finds the user's own entry. That
 * entry's role then selects the candidates: all players and parents, the parent's kids plus the
 * parent, or just the user. Roster, children and attendance failures are each logged, reported and
 * added as a notice, and the notices are joined into attendanceLoadError. isLoadingAttendance is
 * cleared whether or not attendance loads.
 */
package app.roster

import io.sentry.Sentry
import kotlinx.coroutines.flow.update
import tv.privelor.appspace.data.model.RosterMember
import tv.privelor.appspace.data.model.RosterRoles

/** Works out which roster members the user may RSVP for and loads their RSVP status for the event. */
class LoadAttendanceContinuation(val viewModel: EventDetailViewModel) {
    suspend fun run() {
        val userId = viewModel.authRepository.userId
        // The event in uiState wins and the event store is the fallback. With neither, the team id
        // is empty.
        val event = viewModel.uiState.value.event ?: viewModel.eventStore.events[viewModel.eventId]
        val eventTeamId = event?.teamId ?: ""
        // Problems met along the way, shown together as one notice.
        val notices = mutableListOf<String>()
        val orgId = app.auth.OrgContext.currentOrgId().orEmpty()
        // A failed roster fetch yields an empty list, so self is null and the candidate list comes
        // out empty.
        val members = viewModel.repository.fetchRoster(orgId, eventTeamId)
            .onFailure { e ->
                android.util.Log.e("EventDetailVM", "loadAttendance: roster fetch failed", e)
                Sentry.captureException(e)
                notices.add("Couldn't load the roster, so RSVP options may be unavailable.")
            }.getOrDefault(emptyList())
        // Entries without a userId never match, even when the signed-in userId is null.
        val self = members.firstOrNull { it.userId != null && it.userId == userId }
        val isStaffHandler = RosterRoles.isStaff(self?.role)
        val isParentHandler = self?.role == "parent"
        val candidateIds: List<RosterMember> = if (isStaffHandler) {
            // Staff see the whole roster (players and parents).
            members.filter { it.role == "player" || it.role == "parent" }
        } else if (isParentHandler) {
            var childIds = viewModel.repository.fetchChildren(
                app.auth.OrgContext.currentOrgId().orEmpty()
            ).onFailure { e ->
                android.util.Log.e("EventDetailVM", "loadAttendance: children fetch failed", e)
                Sentry.captureException(e)
                notices.add("Couldn't load your kids, so their RSVP options may be unavailable.")
            }.getOrDefault(emptyList())
            // Scope kids to the event's team when it is known.
            if (eventTeamId.isNotBlank()) {
                // Kids on other teams are dropped. With a blank team id, all kids are kept.
                childIds = childIds.filter { it.teamId == eventTeamId }
            }
            // The parent may RSVP for themselves too; each member appears once.
            (childIds + listOfNotNull(self)).distinctBy { it.id }
        } else {
            // Everyone else only RSVPs for themselves.
            listOfNotNull(self)
        }
        viewModel.repository.fetchEventAttendance(viewModel.eventId)
            .onSuccess { statuses ->
                val byRoster = statuses.mapNotNull { s -> s.rosterId?.let { it to s.statusEnum } }.toMap()
                viewModel.uiState.update {
                    it.copy(
                        isLoadingAttendance = false,
                        attendanceMembers = candidateIds,
                        attendanceByRoster = byRoster,
                        attendanceLoadError = notices.joinToString(" ").ifBlank { null }
                    )
                }
            }.onFailure { e ->
                android.util.Log.e("EventDetailVM", "Failed to load attendance", e)
                Sentry.captureException(e)
                // On failure attendanceByRoster keeps its previous value. The error is never
                // empty, because this notice is always added.
                notices.add("Couldn't load RSVPs. Pull to retry.")
                viewModel.uiState.update {
                    it.copy(
                        isLoadingAttendance = false,
                        attendanceMembers = candidateIds,
                        attendanceLoadError = notices.joinToString(" ")
                    )
                }
            }
    }
}
