package app.repository

import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** An organization's name, colours and logo. */
@Serializable
data class OrgBranding(
    val name: String? = null,
    @SerialName("primary_color") val primaryColor: String? = null,
    @SerialName("secondary_color") val secondaryColor: String? = null,
    @SerialName("logo_url") val logoUrl: String? = null,
    @SerialName("logo_path") val logoPath: String? = null,
)

class OrgBrandingRows(val organizations: List<OrgBranding>)

/** The organization's branding (manage-org get_organization), none when it is unknown. */
suspend fun SupabaseMediaRepository.fetchBranding(organizationId: String, json: Json): OrgBrandingRows {
    val response = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-org") {
        contentType(ContentType.Application.Json)
        header("apikey", BuildConfig.SUPABASE_ANON_KEY)
        header(HttpHeaders.Authorization, "Bearer ${authRepository.accessToken ?: BuildConfig.SUPABASE_ANON_KEY}")
        setBody(json.encodeToString(JsonObject.serializer(), JsonObject(mapOf(
            "action" to kotlinx.serialization.json.JsonPrimitive("get_organization"),
            "organization_id" to kotlinx.serialization.json.JsonPrimitive(organizationId),
        ))))
    }
    if (!response.status.isSuccess()) return OrgBrandingRows(emptyList())
    val org = json.parseToJsonElement(response.bodyAsText()).jsonObject["organization"] ?: return OrgBrandingRows(emptyList())
    return OrgBrandingRows(listOf(json.decodeFromJsonElement(OrgBranding.serializer(), org)))
}

/** A public storage object's address under the project's URL. */
object MediaUrlResolver {
    fun resolveOrNull(baseUrl: String, path: String): String? =
        path.takeIf { it.isNotBlank() }?.let { "$baseUrl/storage/v1/object/public/${it.trimStart('/')}" }
}
