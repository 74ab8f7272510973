package app.stream2

import android.util.Log
import app.repository.StreamProvisionResult
import app.repository.isOrgOverrideAllowed
import app.stream.StreamSession
import kotlin.coroutines.cancellation.CancellationException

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
        val provision = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("StreamSafety", "create org failed for ${email()}: ${e.message}")
            restoreForm()
            return ProvisionFailed(e)
        }
        // An org other than the baked one is taken only where this build allows an override.
        if (provision.orgId != "YOUR_STREAM_ORG_ID" && !StreamSession.isOrgOverrideAllowed()) {
            restoreForm()
            return OverrideRefused(provision)
        }
        return try {
            // The device switches to the new org, then the caller adopts it.
            if (!StreamSession.applySessionOrgOverride(provision.orgId, null, null, null)) {
                throw Exception("Could not switch this device to your team.")
            }
            adopt(provision.orgId)
            Success(provision)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            restoreForm()
            AdoptionFailed(provision, e, StreamSession.clearSessionOrgOverride())
        }
    }
}
