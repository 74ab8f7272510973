/*
 * Creates an event through the "manage-events" edge function and turns the reply into an Event.
 * invoke builds a ManageEventRequest from the constructor values, with an optional recurrence
 * params object, adds a Sentry breadcrumb and posts the request through send. On HTTP 401 or 403
 * it re-logs in with stored credentials and posts once more, then checks the response and parses
 * the body with TeamEventParser. Any exception is reported to Sentry and returned as a failed
 * Result instead of being thrown.
 */
package app.repository

import app.repository.ErrorLogger.BreadcrumbFactory
import app.roster.EdgeRequestParams
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.util.TimeZone
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

internal class CreateEventFunction(
    private val type: String,
    private val days: List<String>?,
    private val until: String?,
    private val flag: Boolean,
    private val clientSession: SupabaseRepository,
    private val orgId: String,
    private val name: String?,
    private val location: String?,
    private val startTime: String?,
    private val endTime: String?,
    private val eventTitle: String?,
    private val eventId: String?,
    private val recurrence: String?,
    private val color: String?,
    private val rrule: String?,
    private val source: String?,
    private val priority: Int?,
    private val notes: String?,
    private val allDayFlag: Boolean?
) {
    suspend operator fun invoke(): Result<Event> {
        return try {
            val functionName = "manage-events"
            // Games get no params. Other types get params only when days is non-empty and until is
            // non-blank. For example, days ["MO","WE"] with an until value gives {days, until,
            // timezone}, and a missing value for either gives null.
            val params = if (type == "game") {
                null
            } else {
                // Copying the nullable properties into locals lets the compiler smart-cast them
                // after the null and blank checks.
                val days = days
                if (!days.isNullOrEmpty()) {
                    val until = until
                    if (!until.isNullOrBlank()) {
                        buildJsonObject {
                            put("days", JsonArray(days.map { JsonPrimitive(it) }))
                            EdgeRequestParams.addParam("until", until, this)
                            EdgeRequestParams.addParam("timezone", TimeZone.getDefault().id, this)
                        }
                    } else null
                } else null
            }
            // flag is sent as true or null, never false, and the boolean after notes is true only
            // when type is "game". The device's default time zone id is sent here as well as
            // inside params.
            val request = ManageEventRequest(
                "create", orgId, name, null, type, location, startTime, endTime, eventTitle, eventId, recurrence,
                color, rrule, source, if (flag) true else null, priority, notes, null,
                type == "game", clientSession.authRepository.userId, params, allDayFlag,
                TimeZone.getDefault().id
            )
            val callBreadcrumb = Breadcrumb()
            callBreadcrumb.category = "edge_function"
            callBreadcrumb.message = "Calling edge function: $functionName"
            callBreadcrumb.level = SentryLevel.INFO
            Sentry.addBreadcrumb(callBreadcrumb)
            // The first attempt passes auth mode 1 and the retry passes 0. What each mode puts in
            // the headers is decided by HeadersInitializer.
            var response = send(functionName, request, 1)
            // A rejected token triggers one session refresh and a single retry
            if (response.status.value in listOf(401, 403)) {
                val breadcrumb = Breadcrumb()
                breadcrumb.category = "edge_function"
                breadcrumb.message = "Auth expired for " + functionName + " (HTTP " + response.status.value + "), refreshing token"
                breadcrumb.level = SentryLevel.WARNING
                Sentry.addBreadcrumb(breadcrumb)
                // When re-login fails, the exception thrown here lands in the catch below, so the
                // caller gets a failed Result carrying this message.
                if (!clientSession.authRepository.reloginWithStoredCredentials()) {
                    Sentry.captureMessage("Session expired during edge function call: $functionName")
                    throw Exception("Session expired. Please sign in again.")
                }
                // Only one retry is made. If the second attempt also fails, checkResponse decides
                // the outcome with no further refresh.
                response = send(functionName, request, 0)
                clientSession.checkResponse(response, functionName)
            } else {
                clientSession.checkResponse(response, functionName)
            }
            // The body is read as raw text and handed to the parser together with the repository's
            // lazyClient.
            val text = response.body<String>()
            Result.success(TeamEventParser.parseEvent(clientSession.lazyClient, text))
        } catch (e: Exception) {
            // This catch also receives failures from checkResponse and from parsing. The
            // breadcrumb records only orgId and type.
            val breadcrumb = BreadcrumbFactory.create("repository.events")
            breadcrumb.message = "createEvent failed: orgId=$orgId, type=$type"
            breadcrumb.level = SentryLevel.ERROR
            Sentry.addBreadcrumb(breadcrumb)
            Sentry.captureException(e)
            Result.failure(e)
        }
    }

    /**
     * Builds a JSON POST to SUPABASE_URL/functions/v1/<operation>, with the body typed as Any. It
     * runs on the repository's shared httpClient and returns the response without checking its
     * status, which is left to the caller.
     */
    private suspend fun send(operation: String, body: Any?, authMode: Int): HttpResponse {
        val builder = HttpRequestBuilder()
        builder.url("${BuildConfig.SUPABASE_URL}/functions/v1/$operation")
        builder.contentType(ContentType.Application.Json)
        builder.headers(HeadersInitializer(clientSession, authMode))
        builder.setBody(body, typeInfo<Any>())
        builder.method = HttpMethod.Post
        return HttpStatement(builder, clientSession.httpClient).execute()
    }
}
