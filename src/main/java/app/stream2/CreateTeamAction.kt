/*
 * Calls createOrg and passes any throw other than cancellation to reportCreateOrgError, with a
 * fixed event name, a fixed user message and no extra fields, so no exception reaches the caller.
 */
package app.stream2

import app.util.Callback

internal suspend fun CreateTeamAction(viewModel: OnboardingViewModel, form: OnboardingUiState, callback: Callback) {
    // Cancellation propagates; any other throw is reported as an unexpected create failure.
    try {
        viewModel.createOrg(form, callback)
    } catch (t: Throwable) {
        if (t is kotlin.coroutines.cancellation.CancellationException) throw t
        viewModel.reportCreateOrgError(
            event = "stream:create_unexpected_failure",
            error = t,
            userMessage = "Something went wrong creating your team. Please try again.",
            extra = emptyMap(),
        )
    }
}
