// Stand-in for an R8-merged lambda of Stripe's graph (com.stripe:stripe-android, not served): kind 0 says whether the
// Google Pay launcher runs in test mode, which it always does here.
package callbacks

class DefaultCallback(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = true
}
