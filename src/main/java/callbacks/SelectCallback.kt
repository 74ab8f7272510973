package callbacks

import functions.Callback

/** A row's tap: hands it on to [onSelect] (kind 5, the one the rows use). */
class SelectCallback(private val kind: Int, private val onSelect: Function1<*, *>) : Callback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (onSelect as (Any?) -> Any?).invoke(Unit)
}
