package app.repository

import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * Uploads a screenshot for event import and parses the detected events and
 * notices from the server response.
 */
internal suspend fun uploadScreenshot(
  repo: ApiClient,
  imageBytes: ByteArray,
  mimeType: String,
  organization: String,
  team: String,
): Result<ImportResult> {
  try {
    // The breadcrumb records the payload size, MIME type, organization and team before any network
    // work, so any error captured later in this call carries that context.
    Sentry.addBreadcrumb(
      Breadcrumb().apply {
        category = "event.photo_import"
        message = "uploadScreenshot: bytes=${imageBytes.size}, mime=$mimeType, org=$organization, team=$team"
        level = SentryLevel.INFO
      },
    )
    // Without an access token the function returns a failure at once and sends no request.
    val jwt = repo.authRepository.accessToken
      ?: return Result.failure(Exception("Not signed in"))

    // Only the exact string "image/png" maps to png, so "image/webp" becomes screenshot.jpg in the
    // filename while the part's Content-Type still carries the given mimeType.
    val ext = if (mimeType == "image/png") "png" else "jpg"
    val response = repo.httpClient.post {
      url("${BuildConfig.SUPABASE_URL}/api/events/import-from-screenshot")
      headers { append(HttpHeaders.Authorization, "Bearer $jwt") }
      setBody(
        MultiPartFormDataContent(
          formData {
            append("organization", organization)
            append("team", team)
            append("file", imageBytes, Headers.build {
              append(HttpHeaders.ContentType, mimeType)
              append(HttpHeaders.ContentDisposition, "filename=\"screenshot.$ext\"")
            })
          },
        ),
      )
    }

    // The body is read as text before the status check so both the error branch and the success
    // branch can use it.
    val text = response.body<String>()
    if (!response.status.isSuccess()) {
      Sentry.captureMessage("PhotoImport upload HTTP ${response.status.value}")
      // Any parse or shape error in an error body is swallowed here. If the body has notices, the
      // call still counts as success: a 422 with {"notices":["Blurry"]} yields no events and one
      // notice.
      val details = try {
        val fallbackRoot = repo.json.parseToJsonElement(text).jsonObject
        ApiClient.extractTextList(fallbackRoot.get("notices"))
      } catch (e: Throwable) { emptyList() }
      if (details.isNotEmpty()) return Result.success(ImportResult(emptyList(), details))
      // Otherwise the failure message holds the status and at most the first 200 characters of the
      // body.
      return Result.failure(Exception("HTTP ${response.status.value}: ${text.take(200)}"))
    }

    // Invalid JSON, or a root that is not an object, throws here and ends in the outer catch.
    val root = repo.json.parseToJsonElement(text).jsonObject
    val eventsEl = root.get("events")
      ?: return Result.failure(Exception("Malformed response (no events)"))
    val eventsArr = eventsEl.jsonArray
    // A non-object element makes jsonObject throw, which fails the whole upload rather than
    // skipping that element.
    val events = eventsArr.mapNotNull { el ->
      val ev = el.jsonObject
      // Only JSON primitives are read. An object or array in any field leaves that field null.
      val date = (ev.get("date") as? JsonPrimitive)?.let { repo.extractText(it) }
      val opponent = (ev.get("opponent") as? JsonPrimitive)?.let { repo.extractText(it) }
      // Events without a date or an opponent are skipped
      if (date.isNullOrBlank() || opponent.isNullOrBlank()) return@mapNotNull null
      ParsedScreenshotEvent(
        date = date,
        time = (ev.get("time") as? JsonPrimitive)?.let { repo.extractText(it) },
        opponent = opponent,
        location = (ev.get("location") as? JsonPrimitive)?.let { repo.extractText(it) },
        homeAway = (ev.get("home_away") as? JsonPrimitive)?.let { repo.extractText(it) },
        notes = (ev.get("notes") as? JsonPrimitive)?.let { repo.extractText(it) },
        eventType = (ev.get("event_type") as? JsonPrimitive)?.let { repo.extractText(it) } ?: "game",
        issues = ApiClient.extractTextList(ev.get("issues")),
      )
    }
    val notices = ApiClient.extractTextList(root.get("notices"))

    // Notices alone are enough for success, so failure needs both lists to be empty.
    if (events.isEmpty() && notices.isEmpty()) {
      return Result.failure(Exception("No events found in that image. Try a clearer screenshot."))
    }
    return Result.success(ImportResult(events, notices))
  } catch (e: Exception) {
    // Every exception thrown in the steps above is reported before it is returned as a failure.
    Sentry.captureException(e)
    return Result.failure(e)
  }
}
