/*
 * Asks authRepository to send a reset email and folds the result into the onboarding state.
 * Success clears loading and records the address. Failure logs the error, sends a warn-level
 * event, clears loading and shows a generic message.
 */
package app.stream2

import android.util.Log
import app.repository.ErrorLogger.BreadcrumbFactory
import app.repository.resetPassword
import kotlinx.coroutines.flow.update

internal suspend fun ResetPasswordAction(viewModel: OnboardingViewModel, email: String) {
    viewModel.authRepository.resetPassword(email).fold(
        onSuccess = {
            viewModel.uiStateFlow.update { state -> state.copy(isLoading = false, resetEmailSentTo = email) }
        },
        onFailure = { error ->
            Log.e("StreamOnboardingVM", "reset password failed: ${error.message}")
            viewModel.sessionTracker.logEvent(
                "stream:reset_password_failed",
                BreadcrumbFactory.build("error", error.message ?: "unknown"),
                level = "warn",
                source = "android:stream",
            )
            viewModel.uiStateFlow.update { state ->
                state.copy(isLoading = false, errorMessage = "Could not send reset email. Please try again.")
            }
        },
    )
}
