package app.livestream

/** The go-live flow's stream setup as a launched block: makes (or reuses) the event's stream and starts the broadcast. */
class StreamSetupCoroutine(private val viewModel: GoLiveViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.startGoLiveFlowCoroutine(viewModel)
}
