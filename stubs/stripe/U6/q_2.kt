// Stand-in for the request-executor provider of Stripe's payment DI (com.stripe:stripe-android, not served)
package U6

class q_2(logger: Any?, workContext: Any?, kind: Int) : r8.Provided(kind, logger, workContext)
