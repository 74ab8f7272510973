// kotlinx.coroutines.android.HandlerContext (internal to its module): the dispatcher on a handler (q); s whether it
// runs in place when already on the handler's thread (immediate); t its immediate form
package Fb

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

class d_2(@JvmField val q: Handler, @JvmField val s: Boolean = false) :
    Eb.x_2(q.asCoroutineDispatcher().let { if (s) it.immediate else it }) {
    val t: d_2 get() = if (s) this else d_2(q, true)
}
