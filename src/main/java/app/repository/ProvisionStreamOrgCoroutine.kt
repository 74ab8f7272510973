/*
 * Sends a sign-up request that creates a stream organisation and turns the HTTP reply into a
 * Result. It refuses when the baked app id is blank, builds a string map body, and posts it with a
 * flow tag. It reads the reply as text, parses it leniently, and on 2xx hands the parsed object to
 * parseTeam. Other statuses become user-facing messages, and exceptions thrown inside are returned
 * as failures.
 */
package app.repository

import android.util.Log
import app.auth2.FlowKinds
import app.auth2.StreamAction
import app.profile.PlatformHelper.Companion.parseTeam
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/** App id baked into the build; a blank value marks a build that may not create orgs. */
private const val STREAM_APP_ID = "00000000-0000-0000-0000-000000000000"

/**
 * Creates a stream organisation for the given account on the backend.
 */
internal suspend fun AuthRepository.provisionStreamOrg(
    email: String,
    password: String,
    fullName: String?,
    teamName: String,
    primaryColor: String,
    secondaryColor: String,
    sport: String?
): Result<Any?> {
    // This check runs before any network call, so such a build never reaches the backend.
    if (STREAM_APP_ID.isBlank()) {
        Log.e("AuthRepository", "provisionStreamOrg refused: not a StreamZone build (baked=$STREAM_APP_ID)")
        return Result.failure<Any?>(Exception("This build is not a StreamOn3 app — org creation is disabled."))
    }

    try {
        val body = buildMap<String, String> {
            put("email", email.lowercase().trim())
            put("password", password)
            // Omitted when blank.
            if (!fullName.isNullOrBlank()) put("fullName", fullName.trim())
            put("teamName", teamName.trim())
            put("primaryColor", primaryColor)
            put("secondaryColor", secondaryColor)
            // sport is sent untrimmed, unlike fullName and teamName.
            if (!sport.isNullOrBlank()) put("sport", sport)
        }
        val response = httpClient.post("${BuildConfig.SUPABASE_URL}/api/stream/provision") {
            contentType(ContentType.Application.Json)
            FlowKinds.attachFlow(this, StreamAction.CREATE_ORG)
            setBody(body)
        }

        // The body is read as text before the status is checked, so error replies can be parsed
        // for their message too.
        val raw = response.body<String>()
        // Text that is not JSON, or not a JSON object, yields null instead of throwing, and the
        // status still decides the outcome.
        val parsed = runCatching {
            // Parsed as a JsonObject rather than a data class.
            Json { ignoreUnknownKeys = true }.parseToJsonElement(raw).jsonObject
        }.getOrNull()
        val status = response.status.value

        if (status in 200..299) {
            val team = parseTeam(email.lowercase().trim(), parsed)
            // A 2xx reply from which parseTeam builds nothing is treated as a failure.
            if (team != null) return Result.success<Any?>(team)
            Log.e("AuthRepository", "stream provision: 200 but response missing orgId/session")
            return Result.failure<Any?>(Exception("Invalid provision response"))
        }

        // A message is taken only when "error" is a primitive.
        val serverMsg = (parsed?.get("error") as? JsonPrimitive)?.content
        Log.e("AuthRepository", "stream provision failed: HTTP $status ${serverMsg ?: ""}")
        // For example, a 400 reply with error "Bad color" gives "Bad color". A 401 always gives
        // the fixed text, and a 500 with no body gives the generic message.
        return Result.failure<Any?>(Exception(when (status) {
            400 -> serverMsg ?: "Please check your details and try again."
            401 -> "That email already has an account, and this password doesn't match. Tap Sign in instead, or reset your password."
            429 -> "Too many attempts — give it a minute and try again."
            else -> serverMsg ?: "Something went wrong creating your team. Please try again."
        }))
    } catch (e: Exception) {
        Log.e("AuthRepository", "stream provision threw: ${e.message}")
        return Result.failure<Any?>(e)
    }
}
