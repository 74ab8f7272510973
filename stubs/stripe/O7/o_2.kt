// Stand-in for Stripe's payment method metadata (com.stripe:paymentsheet, not served)
package O7

open class o_2 {
    /** The sheet's intent: E() tells whether it runs in live mode (this stand-in never does). */
    class Intent {
        fun E(): Boolean = false
    }

    @JvmField val q = Intent()

    /** The form header for [code]: the method code, and whether saved methods of it exist. */
    fun I(code: String, hasSavedPaymentMethods: Boolean): String = if (hasSavedPaymentMethods) "$code (saved)" else code
}
