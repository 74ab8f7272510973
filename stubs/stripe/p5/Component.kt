// Stand-in for Stripe's shared DI component (com.stripe:paymentsheet, not served): c_2.a is the one component, made once
// for the application (o_2); its q.p() gives the Google Pay repository holder (d_2)
package p5

import android.content.Context

class d_2(@JvmField val context: Context)

class o_2(context: Context) {
    @JvmField val q = Provision(context)

    class Provision(private val context: Context) {
        private val holder by lazy { d_2(context) }
        fun p(): Any = holder
    }
}
