/*
 * Accepts an invite for the signed-in user and returns the outcome as a Result. invoke reads the
 * token, user id and email from the client's auth repository and posts them as JSON with the code
 * and optional names. It then checks the reply text for an "error" field before decoding it into
 * the response type.
 */
package app.repository

import app.auth2.StreamAction
import app.auth2.attachFlow as flow
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class AcceptInviteRequest(
    private val repository: EdgeFunctionClient,
    private val inviteCode: String,
    private val firstName: String?,
    private val lastName: String?,
) {
    suspend operator fun invoke(): Result<AcceptInviteResponse> {
        return try {
            // A missing token or user id throws here, before any request is sent, and ends as a
            // logged failure.
            val token = repository.authRepository.accessToken ?: throw Exception("Not signed in")
            val userId = repository.authRepository.userId ?: throw Exception("No user ID")
            val userEmail = repository.authRepository.userEmail
            val response = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/api/invite/accept") {
                contentType(ContentType.Application.Json)
                headers { append(HttpHeaders.Authorization, "Bearer $token") }
                flow(StreamAction.INVITE)
                // A blank first or last name is sent as null rather than an empty string.
                setBody(
                    AcceptInviteBody(
                        code = inviteCode,
                        userId = userId,
                        email = userEmail,
                        firstName = firstName?.trim().takeUnless { it.isNullOrEmpty() },
                        lastName = lastName?.trim().takeUnless { it.isNullOrEmpty() },
                    )
                )
            }
            // The reply is read once as text so the same string can be checked for an error and
            // then decoded; text that is not a JSON object throws and becomes a failure.
            val bodyText = response.body<String>()
            val parsed = repository.json.parseToJsonElement(bodyText).jsonObject
            parsed["error"]?.jsonPrimitive?.contentOrNull?.let {
                // This return leaves invoke directly, so decoding is skipped whenever the server
                // reports an error.
                return Result.failure(Exception(it))
            }
            val decoded = repository.json.decodeFromString(AcceptInviteResponse.serializer(), bodyText)
            Result.success(decoded)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; the general catch below would
            // otherwise turn it into a failure.
            throw e
        } catch (e: Exception) {
            ErrorLogger.e("SupabaseRepository", "acceptInvite failed", e)
            Result.failure(e)
        }
    }
}
