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
    ): CreateOrgResult {
        clearError()
        val provision = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("StreamSafety", "create org failed for ${email()}: ${e.message}")
            restoreForm()
            return CreateOrgResult.ProvisionFailed(e)
        }
        // An org other than the baked one is taken only where this build allows an override.
        if (provision.orgId != "YOUR_STREAM_ORG_ID" && !StreamSession.isOrgOverrideAllowed()) {
            restoreForm()
            return CreateOrgResult.OverrideRefused(provision)
        }
        return try {
            adopt(provision.orgId)
            CreateOrgResult.Provisioned(provision)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            restoreForm()
            CreateOrgResult.AdoptionFailed(provision, e, StreamSession.clearSessionOrgOverride())
        }
    }
}
