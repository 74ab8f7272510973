/*
 * Asks the repository whether the current organization has Stripe Connect and stores the answer in
 * uiState. A failure is logged and reported, and hasStripeConnect is left unchanged.
 */
package app.roster

import io.sentry.Sentry
import kotlinx.coroutines.flow.update

/** Records whether the organization has Stripe Connect set up. */
class CheckStripeConnectContinuation(private val viewModel: EventDetailViewModel) {
    suspend fun run() {
        try {
            // With no current organization, an empty id is passed.
            val hasConnect = viewModel.repository.hasStripeConnect(
                app.auth.OrgContext.currentOrgId().orEmpty()
            )
            viewModel.uiState.update { it.copy(hasStripeConnect = hasConnect) }
        } catch (e: Exception) {
            android.util.Log.e("EventDetailVM", "Failed to check Stripe Connect", e)
            Sentry.captureException(e)
        }
    }
}
