package app.stream2

import android.util.Log
import app.repository.StreamProvisionResult
import app.repository.isOrgOverrideAllowed
import app.stream.StreamSession
import kotlin.coroutines.cancellation.CancellationException

/** The provision outcomes under the names [TeamEventResolver.applyProvision] gives them. */
typealias ProvisionFetchFailed = ProvisionFailed
typealias ProvisionSkipped = OverrideRefused
typealias ProvisionApplyFailed = AdoptionFailed
typealias ProvisionApplied = Success

/** Runs the create-org call and sorts its outcome; only cancellation escapes. */
internal object StreamSafety {
    suspend fun safeCall(
        block: suspend () -> StreamProvisionResult,
        email: () -> String,
        adopt: (String) -> Unit,
        restoreForm: () -> Unit,
        clearError: () -> Unit,
    ): ActionResult {
        clearError()
        val outcome = TeamEventResolver.shared.applyProvision(
            fetch = {
                try {
                    Result.success(block())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.w("StreamSafety", "create org failed for ${email()}: ${e.message}")
                    Result.failure(e)
                }
            },
            // An org other than the baked one is taken only where this build allows an override.
            shouldApply = { it.orgId == "YOUR_STREAM_ORG_ID" || StreamSession.isOrgOverrideAllowed() },
            // The device switches to the new org, then the caller adopts it.
            apply = {
                if (!StreamSession.applySessionOrgOverride(it.orgId, null, null, null)) {
                    throw Exception("Could not switch this device to your team.")
                }
            },
            afterApply = { adopt(it.orgId) },
            rollback = { check(StreamSession.clearSessionOrgOverride()) { "Could not clear the org override." } },
        ) as ActionResult
        if (outcome !is Success) restoreForm()
        return outcome
    }
}
