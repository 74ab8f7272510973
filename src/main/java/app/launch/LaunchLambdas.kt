package app.launch

import app.requests.LaunchRequest
import app.targets.LaunchTarget
import kotlinx.coroutines.CoroutineScope

/** Launches [request] through [viewModel]. */
class RequestLaunchLambda(
    val request: LaunchRequest,
    val viewModel: LaunchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.start(request)
    }
}

/** Launches [target] through [viewModel]. */
class TargetLaunchLambda(
    val target: LaunchTarget,
    val viewModel: LaunchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.start(target)
    }
}
