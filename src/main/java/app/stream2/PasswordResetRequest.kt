package app.stream2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launched body of the reset-password tap: sends the reset email for [email]. */
class PasswordResetRequest(
    private val viewModel: OnboardingViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ResetPasswordAction(viewModel, email)
}
