/*
 * Reads an organization's branding through fetchBranding and returns either the whole record or
 * just a logo URL, each wrapped in a Result.
 */
package app.repository

import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SupabaseMediaRepository(
    val httpClient: HttpClient,
    val authRepository: AuthRepository,
) {
    /**
     * Unknown keys in the branding response are ignored instead of failing the decode.
     */
    val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

    /** The organization's branding; fails when the organization has none. */
    suspend fun getSignedMediaUrl(organizationId: String): Result<OrgBranding> = runCatching {
        fetchBranding(organizationId, json).organizations.firstOrNull() ?: throw Exception("Organization not found")
    }

    /**
     * An explicit logoUrl wins. Otherwise logoPath is resolved against the project URL, and the
     * result is null when there is no organization or neither value exists. The work runs on the
     * IO dispatcher.
     */
    suspend fun logoUrl(organizationId: String): Result<String?> =
        withContext(Dispatchers.IO) {
            runCatching {
                val branding = fetchBranding(organizationId, json).organizations.firstOrNull()
                branding?.logoUrl ?: branding?.logoPath?.let { path ->
                    MediaUrlResolver.resolveOrNull(BuildConfig.SUPABASE_URL, path)
                }
            }
        }
}
