// Stand-ins for the payment sheet's small holders (com.stripe:paymentsheet, not served): P_2 holds a context (a), m0_2
// a dismissed flag (g), l0_2 a web view's arguments (q, whose D is the referer)
package E9

import android.content.Context

class P_2(@JvmField val a: Context)

class m0_2 {
    @JvmField var g: Boolean = false
}

class l0_2(@JvmField val q: Args) {
    class Args(@JvmField val D: String?)
}
