package app.roster

import io.sentry.Sentry
import kotlinx.coroutines.flow.update

/** Records whether the organization has Stripe Connect set up. */
class CheckStripeConnectContinuation(private val viewModel: EventDetailViewModel) {
    suspend fun run() {
        try {
            val hasConnect = viewModel.repository.hasStripeConnect(
                app.stream.StreamSession.getSessionOrgOverride() ?: "00000000-0000-0000-0000-000000000000"
            )
            viewModel.uiState.update { it.copy(hasStripeConnect = hasConnect) }
        } catch (e: Exception) {
            // On failure hasStripeConnect keeps its previous value; the error is only logged and
            // reported.
            android.util.Log.e("EventDetailVM", "Failed to check Stripe Connect", e)
            Sentry.captureException(e)
        }
    }
}
