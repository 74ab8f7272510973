// Stand-in for Stripe's ResolvableString (com.stripe:stripe-android, not served), under the name the payment form uses.
package strings

import android.content.Context
import app.text.DisplayText

interface ResolvableString : DisplayText {
    /** A string resource formatted with its arguments, in the Context's language. */
    class Formatted(private val id: Int, private val args: Array<out Any?>) : V6.c_2 {
        override fun resolve(context: Context): String = context.getString(id, *args)
    }
}
