package app.session

import app.repository.StreamProvisionResult
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

/**
 * The provisioned team from a provision response, or null unless success is true, orgId, slug and
 * userId are non-blank strings, created is a boolean and the session holds both tokens.
 */
fun parseTeam(email: String, json: JsonObject?): StreamProvisionResult? {
    if (json == null || json.flag("success") != true) return null
    val orgId = json.firstNonBlank("orgId", "organizationId", "organization_id") ?: return null
    val slug = json.firstNonBlank("slug") ?: return null
    val userId = json.firstNonBlank("userId", "user_id") ?: return null
    val created = json.flag("created") ?: return null
    val session = json["session"] as? JsonObject
    val accessToken = session?.text("access_token")?.takeIf { it.isNotBlank() } ?: return null
    val refreshToken = session.text("refresh_token")?.takeIf { it.isNotBlank() } ?: return null
    return StreamProvisionResult(orgId, slug, userId, created, accessToken, refreshToken, email)
}

// An unquoted true or false; a quoted one does not count.
private fun JsonObject.flag(key: String): Boolean? = (this[key] as? JsonPrimitive)?.takeIf { !it.isString }?.booleanOrNull

private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull

private fun JsonObject.firstNonBlank(vararg keys: String): String? =
    keys.firstNotNullOfOrNull { key -> text(key)?.takeIf { it.isNotBlank() } }
