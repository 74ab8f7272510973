package app.repository

import app.stream.StreamSession

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.contentOrNull
import tv.privelor.appspace.data.model.AuthResponse
import tv.privelor.appspace.data.model.AuthSignInRequest

// Stream sign-in against the web auth API (/api/auth/signin), and the last Stream org it used.

/** The device may start from a stored Stream org only when a baked org is configured. */
internal fun StreamSession.isOrgOverrideAllowed(): Boolean = isBakedOrgConfigured()

internal fun StreamSession.recordLastStreamOrgId(orgId: String) {
    prefs?.edit()?.putString("last_stream_org_id", orgId)?.apply()
}

/** Signs in to [orgId]; a blank org lets the server use the account's own org. */
internal suspend fun StreamSession.signIn(
    httpClient: HttpClient,
    orgId: String,
    email: String,
    password: String,
): Result<StreamSignInResult> = runCatching {
    val response = httpClient.post("${AuthConfig.API_BASE_URL}/api/auth/signin") {
        contentType(ContentType.Application.Json)
        setBody(AuthSignInRequest(email.lowercase().trim(), password, orgId))
    }
    val text = response.bodyAsText()
    val json = Json { ignoreUnknownKeys = true }
    val auth = json.decodeFromString(AuthResponse.serializer(), text)
    auth.error?.let { throw Exception(it) }
    val access = auth.accessToken ?: throw Exception("signin HTTP ${response.status.value}: no session")
    val org = json.parseToJsonElement(text).jsonObject["organization_id"]?.jsonPrimitive?.contentOrNull ?: orgId
    StreamSignInResult(email, access, auth.refreshToken, auth.userId, org.ifBlank { null })
}

internal suspend fun StreamSession.signInToOwnOrg(
    httpClient: HttpClient,
    email: String,
    password: String,
): Result<StreamSignInResult> = signIn(httpClient, "", email, password)
