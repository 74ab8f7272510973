/*
 * Runs signIn and handles any throw other than cancellation: it reports to Sentry, logs an
 * error-level event, then clears loading and shows a fixed message. The caller never sees the
 * exception.
 */
package app.stream2

import app.repository.ErrorLogger.BreadcrumbFactory
import app.util.Callback
import kotlinx.coroutines.flow.update

internal suspend fun SignInAction(viewModel: OnboardingViewModel, form: OnboardingUiState, callback: Callback) {
    // Cancellation propagates; any other throw is reported and shown to the user.
    try {
        viewModel.signIn(form, callback)
    } catch (t: Throwable) {
        if (t is kotlin.coroutines.cancellation.CancellationException) throw t
        // Sentry capture is wrapped on its own, so a throw while reporting still lets the event
        // log and state update run.
        try { io.sentry.Sentry.captureException(t) } catch (ignored: Throwable) { }
        // If the throw has no message, the breadcrumb uses the exception's class simple name.
        viewModel.sessionTracker.logEvent(
            "stream:signin_failed",
            BreadcrumbFactory.build(
                "error",
                t.message ?: t::class.java.simpleName,
            ),
            level = "error",
            source = "android:stream",
        )
        // isLoading is reset here, or the screen would stay in its loading state after the
        // failure.
        viewModel.uiStateFlow.update { state ->
            state.copy(isLoading = false, errorMessage = "Sign in failed. Please try again.")
        }
    }
}
