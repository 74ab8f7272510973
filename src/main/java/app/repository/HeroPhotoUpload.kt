/*
 * Uploads a team's hero image as a JPEG to Supabase storage, then records a public URL for it on
 * the team through the manage-org edge function. The organization comes from the stream session
 * override or a fixed fallback id. A stored access token must exist before any request is sent. If
 * manage-org rejects the call for auth reasons, the code logs in again with stored credentials and
 * retries once. Every exception ends in the catch, so callers get the URL on success and whatever
 * FailureReporter returns otherwise.
 */
package app.repository

import app.repository.ErrorLogger as FailureReporter
import app.stream.StreamSession
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

class HeroPhotoUpload(private val repository: SupabaseRepository) {

    suspend fun upload(teamId: String, imageBytes: ByteArray): Result<String> = try {
        val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        // The path depends only on organization and team, so every upload for a team uses the same
        // object name; team "42" gives "<orgId>/team-42-hero.jpg".
        val storagePath = "$orgId/team-$teamId-hero.jpg"
        val token = repository.authRepository.accessToken ?: throw Exception("Not signed in")

        // 1. Upload the photo to storage
        val uploadResponse = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/storage/v1/object/org-assets/$storagePath") {
            headers(AuthHeadersInitializer(repository, token, 2))
            method = HttpMethod.Post
            setBody(ByteArrayContent(imageBytes, ContentType.Image.JPEG))
        }
        // Any non-2xx status throws here, so the team record is never updated after a failed
        // upload.
        if (uploadResponse.status.value !in 200..299) {
            throw Exception("Hero photo upload failed (HTTP ${uploadResponse.status.value})")
        }

        // Cache-busted public URL persisted to the team record
        val heroPhotoUrl = "${BuildConfig.SUPABASE_URL}/storage/v1/object/public/org-assets/$storagePath?v=${System.currentTimeMillis()}"

        // 2. Persist the URL on the team via manage-org
        val persistBody = mapOf(
            "action" to "set_team_hero_photo",
            "organization_id" to orgId,
            "team_id" to teamId,
            "hero_photo_url" to heroPhotoUrl,
        )
        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "edge_function"; message = "Calling edge function: manage-org"
            level = SentryLevel.INFO
        })
        val persistResponse = callManageOrg(persistBody, 1)
        // Only 401 and 403 lead to the relogin; any other status goes straight to checkResponse.
        if (persistResponse.status.value == 401 || persistResponse.status.value == 403) {
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"; message = "Auth expired for manage-org (HTTP ${persistResponse.status.value}), refreshing token"
                level = SentryLevel.WARNING
            })
            val refreshed = repository.authRepository.reloginWithStoredCredentials()
            if (!refreshed) {
                Sentry.captureMessage("Session expired during edge function call: manage-org")
                throw Exception("Session expired. Please sign in again.")
            }
            // The retry uses header mode 0 instead of 1 and happens only once; its response is not
            // retried again.
            val retryResponse = callManageOrg(persistBody, 0)
            repository.checkResponse(retryResponse, "manage-org")
            retryResponse.body<String>()
        } else {
            repository.checkResponse(persistResponse, "manage-org")
            persistResponse.body<String>()
        }
        Result.success(heroPhotoUrl)
    } catch (e: Exception) {
        // The catch branch must yield a Result<String>, so reportFailure's return value becomes
        // the failed result.
        FailureReporter.reportFailure("SupabaseRepository", "uploadTeamHeroPhoto failed", e, e, e)
    }

    private suspend fun callManageOrg(body: Any, headerMode: Int): HttpResponse =
        repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-org") {
            contentType(ContentType.Application.Json)
            headers(AuthHeaders(repository, headerMode))
            method = HttpMethod.Post; setBody(body)
        }
}
