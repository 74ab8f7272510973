// Stand-in for Stripe's connection failure (com.stripe:stripe-android, not served): the network could not be reached
package O6

open class a(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
