package app.functions

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each value through [transform] to [downstream]. The two-argument form runs [transform] on
 * [downstream] once, before the first value, and then passes the values on unchanged.
 */
class TransformingCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
    val transform: Any?,
) : FlowCollector<Any?> {
    private var started = false

    constructor(downstream: FlowCollector<Any?>, transform: Any?) : this(downstream, -1, transform)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == -1) {
            if (!started) {
                started = true
                (transform as suspend FlowCollector<Any?>.() -> Unit).invoke(downstream)
            }
            downstream.emit(value)
        } else {
            downstream.emit((transform as suspend (Any?) -> Any?).invoke(value))
        }
    }
}
