// coil3.request.Options under the names the decoder reads (a context, b size, c scale, d precision)
package app.dispatch

import coil3.request.Options

val Options.a get() = context
val Options.b get() = size
val Options.c get() = scale
val Options.d get() = precision

/** androidx.compose.foundation.ScrollState's value state: a_2, whose Q() is the scroll position in pixels. */
class ScrollPosition(private val state: androidx.compose.foundation.ScrollState) {
    fun Q(): Int = state.value
}

val androidx.compose.foundation.ScrollState.a_2 get() = ScrollPosition(this)
