package app.ui

/**
 * Applies only the index lookup to items, for its bounds check.
 */
class ListIndexLambda(val caseIndex: Int, val items: List<*>) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Fractions truncate toward zero, so 2.9 reads index 2.
        val idx = (value as Number).toInt()
        // Only the lookup matters here; the element itself is discarded.
        items[idx]
        return null
    }
}
