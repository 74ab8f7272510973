/*
 * Creates a chat poll by sending a `create_poll` action to the `manage-chat` edge function, then
 * turns the returned `poll` object into a ChatPoll. The JSON body carries the current organization
 * id, the channel, the question and the options. It is posted with auth headers, and if the server
 * answers 401 or 403 the session is refreshed once and the same body is sent again. Every
 * exception, whether from the session check, ensureSuccess or a missing response field, is
 * reported to Sentry and returned as Result.failure rather than thrown.
 */
package app.repository

import app.organization.OrganizationContext
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import tv.privelor.appspace.data.model.ChatPoll

@Suppress("LongParameterList")
public suspend fun SupabaseRepository.createPoll(
  channelId: String,
  question: String,
  options: List<String>,
): Result<ChatPoll> = withContext(Dispatchers.IO) {
  try {
    val body = buildJsonObject {
      put("action", "create_poll")
      put(
        "organization_id",
        OrganizationContext.currentOrganizationId() ?: "00000000-0000-0000-0000-000000000000",
      )
      put("channel_id", channelId)
      put("question", question)
      // The options are sent as a JSON array of strings in the order given.
      put("options", JsonArray(options.map { JsonPrimitive(it) }))
    }
    val functionName = "manage-chat"
    // The breadcrumb is added before the request, so any exception captured later carries a record
    // of this call.
    Sentry.addBreadcrumb(
      Breadcrumb().apply {
        category = "edge_function"
        message = "Calling edge function: $functionName"
        level = SentryLevel.INFO
      },
    )
    val response = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
      contentType(ContentType.Application.Json)
      headers { applyAuthHeaders(this) }
      setBody(body)
    }
    // An auth failure refreshes the session once and repeats the call.
    val responseText = if (response.status.value in listOf(401, 403)) {
      Sentry.addBreadcrumb(
        Breadcrumb().apply {
          category = "edge_function"
          message = "Auth expired for $functionName (HTTP ${response.status.value}), refreshing token"
          level = SentryLevel.WARNING
        },
      )
      // If the refresh fails, this throws, the catch below turns it into a failure, and no second
      // request is made.
      if (!authManager.refreshSession()) {
        Sentry.captureMessage("Session expired during edge function call: $functionName")
        throw Exception("Session expired. Please sign in again.")
      }
      // Only one retry is made. If the retry also fails, ensureSuccess handles it instead of
      // triggering another refresh.
      httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
        contentType(ContentType.Application.Json)
        // The headers are rebuilt for the retry rather than copied from the first request.
        headers { applyAuthHeaders(this) }
        setBody(body)
      }.also { ensureSuccess(it, functionName) }.body<String>()
    } else {
      ensureSuccess(response, functionName)
      response.body<String>()
    }
    val pollElement = json.parseToJsonElement(responseText).jsonObject["poll"]
      ?: throw Exception("No poll in response")
    val poll = pollElement.jsonObject
    // Missing `id`, `message_id` or `question` fails the whole call. Only `closes_at` is optional,
    // and contentOrNull turns a JSON null into null.
    val id = poll["id"]?.jsonPrimitive?.content ?: throw Exception("No poll.id")
    val messageId = poll["message_id"]?.jsonPrimitive?.content
      ?: throw Exception("No poll.message_id")
    val pollQuestion = poll["question"]?.jsonPrimitive?.content
      ?: throw Exception("No poll.question")
    // A missing `options` key throws, and so does a value that is not an array, since `.jsonArray`
    // throws on it.
    val pollOptions = (poll["options"] ?: throw Exception("No poll.options"))
      .jsonArray
      .map { it.jsonPrimitive.content }
    val closesAt = poll["closes_at"]?.jsonPrimitive?.contentOrNull
    Result.success(
      ChatPoll(id, messageId, pollQuestion, pollOptions, emptyMap(), 0, null, closesAt),
    )
  } catch (e: Exception) {
    Sentry.captureException(e)
    Result.failure(e)
  }
}
