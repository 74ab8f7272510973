// Stand-in for Stripe's StaticResolvableString (com.stripe:stripe-android, not served): a fixed text formatted with its arguments.
package V6

import android.content.Context
import strings.ResolvableString

class d_2(private val value: String, private val args: List<Any?>) : c_2 {
    override fun resolve(context: Context): String = if (args.isEmpty()) value else value.format(*args.toTypedArray())
}
