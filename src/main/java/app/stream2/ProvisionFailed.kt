/*
 * Action outcome carrying only the Throwable, with no provision result attached.
 */
package app.stream2

data class ProvisionFailed(val error: Throwable) : ActionResult()
