package app.dispatch2

import kotlinx.coroutines.flow.SharedFlow

/** The "stream live" signal of [app.auth2.AppDispatchers] under the name its watchers read. */
object AppDispatchers {
    val io: SharedFlow<Unit> get() = app.auth2.AppDispatchers.streamLiveEvents
}
