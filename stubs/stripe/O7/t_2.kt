// Stand-in for the payment sheet's Link status (com.stripe:paymentsheet, not served): r_2 verified, q_2 needs the e-mail
// t verified, s_2 signed out.
package O7

sealed class t_2

object r_2 : t_2()

class q_2(@JvmField val t: String?) : t_2() {
    /** The allow-redisplay value that this mode sets on a saved method (null: the default). */
    @JvmField var q: R7.h1_2? = null
}

object s_2 : t_2()
