package app.stream2

import app.repository.StreamProvisionResult

/** The outcome of creating (or adopting) the stream team during onboarding. */
sealed class CreateOrgResult {
    data class Provisioned(val provision: StreamProvisionResult) : CreateOrgResult()
    data class OverrideRefused(val provision: StreamProvisionResult) : CreateOrgResult()
    data class ProvisionFailed(val error: Throwable) : CreateOrgResult()
    data class AdoptionFailed(val provision: StreamProvisionResult, val error: Throwable, val rolledBack: Boolean) :
        CreateOrgResult()
}
