/*
 * Action outcome holding the provision result, the raised error and a rollback flag.
 */
package app.stream2

import app.repository.StreamProvisionResult

data class AdoptionFailed(
    val result: StreamProvisionResult,
    val error: Throwable,
    val rolledBack: Boolean,
) : ActionResult()
