// Stand-in for Stripe's PaymentConfiguration (com.stripe:stripe-android, not served): the publishable key
// and connected account (q, r), kept in memory (t_2.s) and in the SDK's preferences (s_2).
package z6

import android.content.Context
import android.content.SharedPreferences

class t_2(@JvmField val q: String, @JvmField val r: String?) {
    companion object {
        @JvmStatic
        var s: t_2? = null

        /** s, as the payment sheet's graph names it. */
        var instance: t_2?
            get() = s
            set(value) {
                s = value
            }
    }
}

class s_2(context: Context) {
    @JvmField
    val a: SharedPreferences = context.applicationContext.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE)

    /** a, as the payment sheet's graph names it. */
    val prefs: SharedPreferences get() = a
}
