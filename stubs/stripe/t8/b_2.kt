// Stand-in for the default-return-URL provider of Stripe's payment DI (com.stripe:stripe-android, not served)
package t8

object b_2 {
    @JvmField val a: O9.i_2 = r8.Provided(0)
}
