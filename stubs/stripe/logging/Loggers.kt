// Stand-in for Stripe's Logger factory (com.stripe:stripe-android, not served): the logger the SDK's graph shares.
package logging

object Loggers {
    @JvmField
    val instance: Logger = object : Logger {}
}
