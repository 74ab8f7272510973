package app.stream2

import app.repository.CreateEventResult
import app.repository.SupabaseRepository
import app.roster.createEvent

/** Creates the go-live's game (manage-events create), streamed by [streamerUserId] or the signed-in user; with no start given it starts at [endTsUtc]. */
internal suspend fun SupabaseRepository.createLiveEvent(
    orgId: String, teamId: String?, title: String, startTsUtc: String?, endTsUtc: String?, eventType: String?,
    opponentName: String?, streamerUserId: String?,
): Result<CreateEventResult> = createEvent(
    orgId, teamId, eventType ?: "game", title, opponentName, (startTsUtc ?: endTsUtc)!!, endTsUtc, null, null, null, null, null,
    false, null, streamerUserId ?: authRepository.userId, null, null, null,
).map { CreateEventResult(it, null) }
