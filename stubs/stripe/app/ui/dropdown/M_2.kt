// Stand-in for Stripe's resolvable string under its R8 name (com.stripe:stripe-ui-core, not served): a string resource
// id (a) with its format arguments (b), or none
package app.ui.dropdown

import android.content.Context

class M_2(@JvmField val a: Int, @JvmField val b: Array<Any?>?) : strings.ResolvableString {
    override fun resolve(context: Context): String = context.getString(a, *(b ?: emptyArray()))
}
