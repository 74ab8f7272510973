/*
 * Refetches status every thirty minutes while the scope lives and applies only non-null results.
 * The first fetch waits a full interval.
 */
package app.launch

import kotlinx.coroutines.delay

internal class PeriodicStatusRefresh(private val viewModel: AppStatusViewModel) {
    suspend operator fun invoke() {
        delay(30 * 60_000L)
        while (true) {
            viewModel.appStatusService
                .fetchStatus()
                ?.let(viewModel::applyStatus)
            delay(30 * 60_000L)
        }
    }
}
