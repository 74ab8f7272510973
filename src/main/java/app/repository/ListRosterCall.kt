/*
 * Asks the development function for one roster's notes, using callManageDevelopment with action
 * "list", and returns them as a Result. An error reported inside the reply becomes a failure, and
 * every exception is sent to Sentry.
 */
package app.repository

import io.sentry.Sentry
import kotlinx.serialization.json.jsonObject

suspend fun listRosterCall(
    repository: InboxRepository,
    organizationId: String,
    rosterId: String
): Result<List<TeammateNote>> {
    return try {
        val body = mapOf(
            "action" to "list",
            "organization_id" to organizationId,
            "player_roster_id" to rosterId,
        )
        val text = repository.callManageDevelopment(body, StreamAction.DEVELOPMENT)
        val root = repository.json.parseToJsonElement(text).jsonObject
        repository.extractError(root)?.let { throw Exception(it) }
        Result.success(repository.extractNotes(root))
    } catch (e: Exception) {
        Sentry.captureException(e)
        Result.failure(e)
    }
}
