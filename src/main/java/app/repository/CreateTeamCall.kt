package app.repository

import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import tv.privelor.appspace.data.model.TeamResponse

/** The team that manage-org's save_team created or updated. */
@Serializable
data class RequestSignInResponse(val team: TeamResponse? = null)

/**
 * Creates a team in [organizationId] for the signed-in [userProfileId] (or updates [teamId]'s) with its name, album
 * colours and icon, through manage-org save_team; a refused call fails with the server's error.
 */
suspend fun AuthRepository.requestSignIn(
    organizationId: String,
    userProfileId: String,
    teamId: String?,
    name: String,
    albumPrimaryColor: String,
    albumSecondaryColor: String,
    iconName: String?,
): Result<RequestSignInResponse> = runCatching {
    val request = mapOf(
        "action" to "save_team",
        "organization_id" to organizationId,
        "user_profile_id" to userProfileId,
        "team_id" to teamId,
        "name" to name,
        "album_primary_color" to albumPrimaryColor,
        "album_secondary_color" to albumSecondaryColor,
        "icon_name" to iconName,
    )
    val token = accessToken
    val response = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-org") {
        contentType(ContentType.Application.Json)
        headers {
            append("apikey", SupabaseProvider.getAnonKey())
            append("Authorization", "Bearer $token")
        }
        setBody<Any>(request)
    }
    val text = response.bodyAsText()
    val json = Json { ignoreUnknownKeys = true }
    if (!response.status.isSuccess()) {
        val error = runCatching { json.parseToJsonElement(text).jsonObject["error"]?.jsonPrimitive?.content }.getOrNull()
        throw Exception(error ?: "Couldn't save the team (HTTP ${response.status.value})")
    }
    json.decodeFromString(RequestSignInResponse.serializer(), text)
}
