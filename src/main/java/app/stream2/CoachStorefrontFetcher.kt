/*
 * Resolves the organization id, preferring the session's override over the built-in fallback, and
 * fetches that coach storefront through the view model's repository.
 */
package app.stream2

import app.repository.MoveCoachData
import app.stream.StreamSession

internal suspend fun fetchCoachStorefront(
    viewModel: CoachStorefrontViewModel
): Result<MoveCoachData> {
    val orgIdOverride = StreamSession.getSessionOrgOverride()
    // Fallback id used when no override is set.
    val targetOrgId = orgIdOverride ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
    return viewModel.repository.fetchByKey(targetOrgId)
}
