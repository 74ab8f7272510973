package app.repository

import app.auth2.StreamAction
import io.sentry.Sentry
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Sends a note for a team through the development gateway and returns the
 * note id, the number of notified parents and the server's ok flag.
 */
class NotifyTeamRequest(
    private val orgId: String,
    private val teamId: String,
    private val items: ArrayList<String>,
    private val title: String,
    private val note: String?,
    private val api: DevelopmentNotesApi
) {
    suspend operator fun invoke(): Result<SendResult> {
        return try {
            // A blank or whitespace-only note becomes null, so the request never carries an empty
            // note.
            val cleanNote = note?.trim().takeUnless { it.isNullOrEmpty() }
            val body = SendBody(
                orgId = orgId,
                teamId = teamId,
                items = items,
                title = title,
                note = cleanNote
            )
            val raw = api.callManageDevelopment(body, StreamAction.DEVELOPMENT)
            val obj = api.json.parseToJsonElement(raw).jsonObject
            // A server error is thrown here so that the catch below both reports it and turns it
            // into a failure.
            api.extractError(obj)?.let { throw Exception(it) }
            // A missing or non-boolean "ok" counts as false.
            val ok = obj["ok"]?.jsonPrimitive?.booleanOrNull == true
            // Missing fields fall back to null, 0 and false.
            val noteId = obj["note"]?.jsonObject?.get("id")?.jsonPrimitive?.content
            // Reads a number or numeric string alike; "3" gives 3, anything non-numeric gives 0.
            val accepted = obj["notifiedParents"]?.jsonPrimitive?.content
                ?.toIntOrNull() ?: 0
            Result.success(SendResult(noteId, accepted, ok))
        } catch (e: Exception) {
            Sentry.captureException(e)
            Result.failure(e)
        }
    }
}
