/*
 * Resolves a typed code: the invite endpoint is asked first, and a 200 reply fills the auth UI
 * state with the inviting organisation and prefilled details and marks the code as a pending
 * invite. Any other status, and any error but cancellation, passes the code to the view model's
 * watch code validation. Only when that validation throws is its error shown, logged and tracked.
 */
package app.ui.screens

import app.auth2.StreamAction
import app.repository.BuildConfig
import kotlinx.serialization.json.Json
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.sentry.Breadcrumb
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Looks up an invite code. On any failure but cancellation the watch code validation is tried
 * once more before the failure is reported.
 */
@Suppress("TooGenericExceptionCaught", "SwallowedException")
suspend fun inviteCodeLookup(
    vm: AuthViewModel,
    code: String,
    sessionId: String?,
    flowId: String?
) {
    // Any exception here but cancellation, including network errors and unparseable bodies, falls
    // through to watch code validation. Only when that also throws is the failure shown.
    try {
        fetchInvite(vm, code, sessionId, flowId)
    } catch (e: Exception) {
        // Rethrowing cancellation lets an enclosing timeout or scope stop the lookup, instead of
        // the cancellation being turned into a fallback attempt.
        if (e is CancellationException) throw e
        try {
            vm.validateWatchCode(code)
        } catch (validationError: Exception) {
            if (validationError is CancellationException) throw validationError
            reportInviteFailure(vm, validationError)
        }
    }
}

@Suppress("TooGenericExceptionCaught", "SwallowedException")
private suspend fun fetchInvite(
    vm: AuthViewModel,
    code: String,
    sessionId: String?,
    flowId: String?
) {
    val url = "${BuildConfig.SUPABASE_URL}/api/invite/$code"

    // A fresh client is made for each call and closed in the finally block whether or not the
    // request throws. The body is read into a string before closing so it stays usable afterwards.
    val client = HttpClient()
    val (response, body) = try {
        val reply = client.get(url) {
            // Session and flow headers are sent only when their ids are present, and the flow kind
            // header is sent only with a flow id.
            if (sessionId != null) {
                header("x-privelor-session-id", sessionId)
            }
            if (flowId != null) {
                header("x-privelor-flow-id", flowId)
                header("x-privelor-flow-kind", "invite")
            }
            header("x-privelor-client", "android")
        }
        reply to reply.body<String>()
    } finally {
        client.close()
    }
    val json = Json { ignoreUnknownKeys = true }
    // The body is parsed before the status is checked. A non-JSON or non-object body therefore
    // throws and reaches the caller's fallback, even when the status is an error.
    val obj = json.parseToJsonElement(body).jsonObject

    if (response.status.value == 200) {
        val orgName = obj["orgName"]?.jsonPrimitive?.content ?: "your team"
        val invitedEmail = obj["invited_email"]?.jsonPrimitive?.content
        val firstName = obj["first_name"]?.jsonPrimitive?.content
        val lastName = obj["last_name"]?.jsonPrimitive?.content

        val deepLinks = vm.deepLinkManager
        deepLinks.pendingInviteCode.value = code
        deepLinks.hasPendingInvite = true

        // The email is replaced whenever the reply has the key, even with an empty value. First
        // and last names are kept from the form unless the reply gives a non-blank one, so a blank
        // first_name leaves the typed name.
        val state = vm.uiState.value
        vm.uiState.value = state.copy(
            isInviteResult = true,
            showCodeEntry = false,
            isCodeLoading = false,
            inviteOrgName = "Invited to $orgName!",
            email = invitedEmail ?: state.email,
            firstName = if (!firstName.isNullOrBlank()) firstName else state.firstName,
            lastName = if (!lastName.isNullOrBlank()) lastName else state.lastName
        )

        val crumb = Breadcrumb().apply { category = "auth" }
        crumb.message = "submitInviteCode:success"
        crumb.level = io.sentry.SentryLevel.INFO
        io.sentry.Sentry.addBreadcrumb(crumb)
    } else {
        // Fall back to watch code validation
        vm.validateWatchCode(code)
    }
}

@Suppress("TooGenericExceptionCaught")
private fun reportInviteFailure(vm: AuthViewModel, e: Exception) {
    val uiState = vm.uiState
    uiState.value = uiState.value.copy(
        isCodeLoading = false,
        codeError = e.message ?: "Failed to validate code"
    )

    val failCrumb = Breadcrumb().apply { category = "auth" }
    failCrumb.message = "submitInviteCode:fail err=${e.message ?: "unknown"}"
    failCrumb.level = io.sentry.SentryLevel.ERROR
    io.sentry.Sentry.addBreadcrumb(failCrumb)

    // Tracking failures are swallowed so they cannot replace the error already shown.
    try {
        vm.sessionTracker.track(StreamAction.INVITE)
    } catch (_: Throwable) { }
}
