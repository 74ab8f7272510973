/*
 * Wraps the invite lookup with a start breadcrumb and a 15 second limit. On timeout it records a
 * warning, replaces the loading indicator with a timeout error and tracks the invite action.
 */
package app.ui.screens

import app.auth2.StreamAction
import io.sentry.Breadcrumb
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Validates an invite code, with a 15 second timeout guard.
 */
suspend fun submitInviteCodeCoroutine(
    vm: AuthViewModel,
    code: String,
    sessionId: String?,
    flowId: String?
) {
    val crumb = Breadcrumb().apply { category = "auth" }
    // Only the code's length is logged, not the code itself.
    crumb.message = "submitInviteCode:start code_len=${code.length}"
    crumb.level = io.sentry.SentryLevel.INFO
    io.sentry.Sentry.addBreadcrumb(crumb)

    // inviteCodeLookup returns Unit, so the result is null only on timeout. The lookup is then
    // cancelled, and because it rethrows cancellation, the fallback in its catch is skipped.
    val finished = withTimeoutOrNull(15000L) {
        inviteCodeLookup(vm, code, sessionId, flowId)
    }
    if (finished == null) {
        val timeoutCrumb = Breadcrumb().apply { category = "auth" }
        timeoutCrumb.message = "submitInviteCode:timeout_15s"
        timeoutCrumb.level = io.sentry.SentryLevel.WARNING
        io.sentry.Sentry.addBreadcrumb(timeoutCrumb)

        io.sentry.Sentry.captureMessage(
            "LoginViewModel.submitInviteCode timed out after 15s",
            io.sentry.SentryLevel.WARNING
        )

        val uiState = vm.uiState
        uiState.value = uiState.value.copy(
            isCodeLoading = false,
            codeError = "Code lookup timed out. Check your connection and try again."
        )

        try {
            vm.sessionTracker.track(StreamAction.INVITE)
        } catch (_: Throwable) { }
    }
}
