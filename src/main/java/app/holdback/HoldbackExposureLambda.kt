/*
 * Records one holdback exposure through the repository each time it is invoked, without letting a
 * failure reach the caller.
 */
package app.holdback

import exposure.HoldbackExposure
import elements.ElementsSession

internal class HoldbackExposureLambda(
    private val repository: HoldbackRepository,
    private val rule: ElementsSession,
    private val exposure: HoldbackExposure,
) {
    suspend operator fun invoke() {
        try {
            repository.recordExposure(rule, exposure)
        } catch (e: Throwable) {
            // Any Throwable from recording is logged with its cause and not rethrown.
            repository.logger.error("Failed to log Global holdback exposure", e)
        }
    }
}
