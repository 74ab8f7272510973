package app.repository

import app.auth2.FlowKinds
import app.auth2.SessionTracker
import app.auth2.StreamAction
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.serialization.json.Json
import tv.privelor.appspace.data.model.FilmResponse

class SupabaseRepository(
    httpClient: HttpClient,
    authRepository: AuthRepository,
    sessionTracker: SessionTracker,
    private val lazyParser: Json,
) : EdgeFunctionClient(httpClient, authRepository, sessionTracker) {
    suspend fun fetchFilm(
        organizationId: String,
        eventId: String,
        playerRosterId: String?,
    ): Result<FilmResponse> {
        val flow = StreamAction.DEVELOPMENT
        val body = mutableMapOf(
            "action" to "film",
            "organization_id" to organizationId,
            "event_id" to eventId,
        )
        // A null or blank roster id leaves the key out of the body entirely rather than sending an
        // empty value.
        if (!playerRosterId.isNullOrBlank()) {
            body["player_roster_id"] = playerRosterId
        }

        // A fresh builder is made for each attempt, so the retry after re-login runs
        // appendAuthHeaders again instead of reusing the first request's headers.
        fun buildRequest(endpoint: String) =
            HttpRequestBuilder().apply {
                url("${BuildConfig.SUPABASE_URL}/functions/v1/$endpoint")
                FlowKinds.attachFlow(this, flow)
                contentType(ContentType.Application.Json)
                headers { appendAuthHeaders() }
                setBody<Any>(body)
                method = HttpMethod.Post
            }

        return try {
            sessionTracker.begin(flow)

            // The flow is ended whether the call succeeds or fails
            val responseBody = try {
                Sentry.addBreadcrumb(
                    Breadcrumb().apply {
                        category = "edge_function"
                        message = "Calling edge function: manage-film (flow=development)"
                        level = SentryLevel.INFO
                    }
                )

                val response =
                    httpClient.prepareRequest(buildRequest("manage-film"))
                        .execute()

                // Only 401 and 403 trigger re-login, and only one retry is made. Any other status
                // goes to checkResponse.
                if (response.status.value == 401 || response.status.value == 403) {
                    // Retry once after re-authenticating
                    if (authRepository.reloginWithStoredCredentials()) {
                        httpClient.prepareRequest(
                            buildRequest("manage-film")
                        ).execute().body<String>()
                    } else {
                        Sentry.captureMessage("Session expired during edge function call: manage-film")
                        throw Exception("Session expired. Please sign in again.")
                    }
                } else {
                    response.checkResponse("manage-film")
                    response.body<String>()
                }
            } finally {
                sessionTracker.end(flow)
            }

            // Parsing runs after the flow has ended. A malformed body falls to the outer catch and
            // becomes a failure.
            val film = lazyParser.decodeFromString(FilmResponse.serializer(), responseBody)
            when {
                // A server error message wins even if a film is also present.
                film.error != null -> Result.failure(Exception(film.error))
                film.film == null -> Result.failure(Exception("Film not found"))
                else -> Result.success(film)
            }
        } catch (e: Exception) {
            Sentry.addBreadcrumb(
                ErrorLogger.BreadcrumbFactory.forCategory("repository.film")
                    .apply {
                        message =
                            "fetchFilm failed: orgId=$organizationId, eventId=$eventId"
                        level = SentryLevel.ERROR
                    }
            )
            Sentry.captureException(e)
            Result.failure(e)
        }
    }

}
