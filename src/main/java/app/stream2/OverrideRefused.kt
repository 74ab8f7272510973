/*
 * Action outcome carrying only the StreamProvisionResult, with no error attached.
 */
package app.stream2

import app.repository.StreamProvisionResult

data class OverrideRefused(
    val result: StreamProvisionResult,
) : ActionResult()
