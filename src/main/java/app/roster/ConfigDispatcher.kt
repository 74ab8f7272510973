/*
 * Routes one argument by kind. Kind 0 reads a TeamEvent and passes its id to onActive when the
 * event is live or archived, and to onInactive otherwise. Kinds 1 to 5 hand both callbacks and the
 * argument onward.
 */
package app.roster

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketDeflateExtension
import tv.privelor.appspace.data.model.TeamEvent

class ConfigDispatcher(
    private val onActive: Function1<Any?, Unit>,
    private val onInactive: Function1<Any?, Unit>,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // This cast throws ClassCastException when p1 is not a TeamEvent, and kinds 2 to 5
                // cast their argument the same way.
                val event = p1 as TeamEvent
                if (event.isLive() || event.isArchived()) {
                    onActive.invoke(event.id)
                } else {
                    onInactive.invoke(event.id)
                }
                // Kind 0 returns Unit whichever callback ran.
                return Unit
            }
            1 -> return HttpClientConfig.c(onActive, onInactive, p1)
            2 -> return HttpClientConfig.e(onActive, onInactive, p1 as HttpClientEngineConfig)
            3 -> return OkHttpConfig.d(onActive, onInactive, p1 as kc.q_2)
            4 -> return WebSocketDeflateExtension.Config.e(onActive, onInactive, p1 as Frame)
            else -> return WebSocketDeflateExtension.Config.d(onActive, onInactive, p1 as List<*>)
        }
    }
}
