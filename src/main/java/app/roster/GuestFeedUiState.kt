/*
 * Immutable guest feed screen state: loading, error, feed, and notification toggle progress.
 */
package app.roster

import app.repository.GuestFeed

data class GuestFeedUiState(
    val isLoading: Boolean,
    val error: String?,
    val feed: GuestFeed?,
    val notifyEnabled: Boolean,
    val notifyBusy: Boolean,
    val notifyMessage: String?,
)
