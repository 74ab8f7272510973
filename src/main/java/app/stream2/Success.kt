/*
 * Action outcome carrying the StreamProvisionResult of a successful action.
 */
package app.stream2

import app.repository.StreamProvisionResult

data class Success(val result: StreamProvisionResult) : ActionResult()
