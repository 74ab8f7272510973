package app.auth2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** The app's coroutine dispatchers, and the signal that a team stream went live. */
object AppDispatchers {
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
    @JvmField val IO: CoroutineDispatcher = io
    @JvmField val background: CoroutineDispatcher = io
    @JvmField val dispatcher: CoroutineDispatcher = io
    @JvmField val DISPATCHER: CoroutineDispatcher = io
    @JvmField val default: CoroutineDispatcher = Dispatchers.Default
    @JvmField val main: CoroutineDispatcher = Dispatchers.Main
    @JvmField val Main: CoroutineDispatcher = main

    /** Launch context for background loads whose failure must not crash the app. */
    @JvmField val guardHandler: CancelGuardHandler = CancelGuardHandler()
    @JvmField val cancelGuard: CancelGuardHandler = guardHandler

    /** Emitted when a "stream live" push arrives; watchers reload their event. */
    @JvmField
    val streamLiveEvents: MutableSharedFlow<Unit> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
