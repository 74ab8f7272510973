package app.callback

/** Hands a tapped item to [callback]. */
class CallbackWrapper(private val kind: Int, private val callback: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        (callback as (Any?) -> Any?).invoke(item)
    }
}
