// Stand-in for the preset field lists of Stripe's payment form (com.stripe:paymentsheet, not served): none preset
package presets

object PresetItems {
    @JvmField val ITEMS: List<Any?> = ArrayList()
}

object PresetValues {
    @JvmField val EXTRAS: List<Any?> = ArrayList()
    @JvmField val RULES: Set<Any?> = LinkedHashSet()
}
