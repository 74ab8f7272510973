/*
 * Posts a screenshot-import request for one roster to the server's import endpoint, using the
 * stored access token as bearer auth. It then reads the JSON reply into an ImportResult that holds
 * a created count plus lists of skipped and error texts. No exception escapes: any network, HTTP
 * or parse failure is reported to Sentry and returned as Result.failure.
 */
package app.repository

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.sentry.Sentry
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

suspend fun importFromScreenshotCall(
    repository: ApiClient,
    organizationId: String,
    rosterId: String,
    analysisIndex: Int,
    analysisProvider: String,
    imagePaths: ArrayList<String>
): Result<ImportResult> {
    return try {
        // With no access token this returns a failure before any network call; the elvis return
        // exits the whole function, not just the try.
        val token = repository.authRepository.accessToken ?: return Result.failure(Exception("Not signed in"))
        val body = ImportRequest(
            organizationId = organizationId,
            playerRosterId = rosterId,
            analysisIndex = analysisIndex,
            analysisProvider = analysisProvider,
            imagePaths = imagePaths,
        )
        val response = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/api/events/import-from-screenshot") {
            contentType(ContentType.Application.Json)
            headers {
                append(HttpHeaders.Authorization, "Bearer $token")
            }
            setBody(body)
        }
        // The body is read as text before the status check, so a failure message can include the
        // first 200 characters of the server's reply.
        val text = response.body<String>()
        if (!response.status.isSuccess()) {
            Sentry.captureMessage("PhotoImport confirm HTTP ${response.status.value}")
            return Result.failure(Exception("HTTP ${response.status.value}: ${text.take(200)}"))
        }

        val root = repository.lazyDefault.parseToJsonElement(text).jsonObject
        val summary = root["summary"]?.jsonObject
        // created falls back to 0 when summary or created is missing or not an integer; for
        // example "3" gives 3, while "3.0" or "x" gives 0.
        val created = summary?.get("created")?.jsonPrimitive?.content?.toIntOrNull() ?: 0
        // A missing skipped key yields an empty list, and entries for which extractText returns
        // null are dropped. A value that is not an array, or an element that is not a primitive,
        // throws and ends in the catch.
        val skipped = root["skipped"]?.let { element ->
            element.jsonArray.mapNotNull { extractText(repository, it.jsonPrimitive) }
        }.orEmpty()
        val errors = root["errors"]?.let { element ->
            element.jsonArray.mapNotNull { extractText(repository, it.jsonPrimitive) }
        }.orEmpty()

        Result.success(
            ImportResult(
                created = created,
                skipped = skipped,
                errors = errors,
            )
        )
    } catch (e: Exception) {
        Sentry.captureException(e)
        Result.failure(e)
    }
}
