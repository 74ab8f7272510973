package app.ui

/**
 * Applies only the index lookup to items, for its bounds check.
 */
class ListIndexLambda(val caseIndex: Int, val items: List<*>) : Function1<Any?, Any?> {
    /** With a [selector], the lambda gives the key of the item at an index: the selector applied to it. */
    private var selector: Function1<*, *>? = null

    constructor(selector: Function1<*, *>, caseIndex: Int, items: List<*>) : this(caseIndex, items) {
        this.selector = selector
    }

    override fun invoke(value: Any?): Any? {
        // Fractions truncate toward zero, so 2.9 reads index 2.
        val idx = (value as Number).toInt()
        // Only the lookup matters here; the element itself is discarded.
        items[idx]
        @Suppress("UNCHECKED_CAST")
        selector?.let { return (it as (Any?) -> Any?)(items[idx]) }
        return null
    }
}
