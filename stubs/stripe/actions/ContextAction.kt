// Stand-in for an R8-merged lambda of Stripe's graph (com.stripe:stripe-android, not served): kind 11 reads the
// publishable key that PaymentConfiguration holds for the app.
package actions

import android.content.Context

class ContextAction(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = z6.t_2.s?.q ?: z6.s_2(context).a.getString("key_publishable_key", null)
}
