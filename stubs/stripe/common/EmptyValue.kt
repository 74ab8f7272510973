// Stand-in for Stripe's empty product-usage set (com.stripe:stripe-android, not served).
package common

object EmptyValue {
    @JvmField
    val instance: Set<String> = emptySet()
}
