package app.repository

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.jsonObject
import tv.privelor.appspace.data.model.MoveCoach
import tv.privelor.appspace.data.model.MoveProgram
import tv.privelor.appspace.data.model.MoveProgramDay
import tv.privelor.appspace.data.model.MoveSessionSummary
import tv.privelor.appspace.data.model.MusicAlbum
import tv.privelor.appspace.data.model.MusicTrack
import tv.privelor.appspace.data.model.SessionBooking

/** A program and its days (manage-move get_program). */
data class MoveProgramData(val program: MoveProgram?, val days: List<MoveProgramDay>)

/** The coach and the sessions on the coach's storefront (manage-move get_coach). */
data class MoveCoachData(val coach: MoveCoach?, val sessions: List<MoveSessionSummary>)

/** The albums and tracks of a Music organization (manage-music get_catalog). */
data class MusicCatalogData(val albums: List<MusicAlbum>, val tracks: List<MusicTrack>)

/** Posts [action] for the organization (and [extra] fields) to edge function [name]; an error in the body throws. */
internal suspend fun EdgeFunctionClient.callAction(name: String, action: String, organizationId: String, vararg extra: Pair<String, String>): JsonObject {
    val body = buildJsonObject {
        put("action", action)
        put("organization_id", organizationId)
        for ((k, v) in extra) put(k, v)
    }
    val json = lazyClient.parseToJsonElement(invokeRawEdgeFunction(name, body.toString())).jsonObject
    extractErrorMessage(json)?.let { throw Exception(it) }
    return json
}

/** The body's [key] list; a missing list is empty. */
internal fun <T> EdgeFunctionClient.rows(json: JsonObject, key: String, row: KSerializer<T>): List<T> =
    lazyClient.decodeFromJsonElement(ListSerializer(row), json[key] ?: JsonArray(emptyList()))

/** The organization's bookable sessions of [vertical] (manage-sessions list_sessions). */
suspend fun EdgeFunctionClient.listBookableSessions(organizationId: String, vertical: String) = runCatching {
    rows(callAction("manage-sessions", "list_sessions", organizationId, "vertical" to vertical), "sessions", MoveSessionSummary.serializer())
}

/** The signed-in member's bookings (manage-sessions my_bookings). */
suspend fun EdgeFunctionClient.listMyBookings(organizationId: String) = runCatching {
    rows(callAction("manage-sessions", "my_bookings", organizationId), "bookings", SessionBooking.serializer())
}

/** The organization's albums and tracks (manage-music get_catalog). */
suspend fun EdgeFunctionClient.fetchMusicCatalog(organizationId: String) = runCatching {
    val json = callAction("manage-music", "get_catalog", organizationId)
    MusicCatalogData(rows(json, "albums", MusicAlbum.serializer()), rows(json, "tracks", MusicTrack.serializer()))
}
