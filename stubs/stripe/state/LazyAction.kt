// Stand-in for a Stripe action over a lazily made value (com.stripe:paymentsheet, not served), by kind
package state

class LazyAction(val kind: Int, private val value: dagger.Lazy<Any>) : () -> Any? {
    override fun invoke(): Any? = value.get()
}
