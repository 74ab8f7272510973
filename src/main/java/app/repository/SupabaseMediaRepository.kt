package app.repository

import app.roster.AppUtils
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SupabaseMediaRepository(
    val httpClient: HttpClient,
    val authRepository: AuthRepository,
) {
    val json = AppUtils.buildJson { AppUtils.configureJson(this) }

    suspend fun logoUrl(organizationId: String): Result<String?> =
        withContext(Dispatchers.IO) {
            runCatching {
                val branding = fetchBranding(organizationId, json).organizations.firstOrNull()
                // Prefers the stored logoUrl and falls back to resolving logoPath against the
                // project URL. Yields null when there is no organization row or neither field is
                // set.
                branding?.logoUrl ?: branding?.logoPath?.let { path ->
                    MediaUrlResolver.resolveOrNull(BuildConfig.SUPABASE_URL, path)
                }
            }
        }
}
