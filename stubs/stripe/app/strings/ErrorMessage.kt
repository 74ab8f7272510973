// Stand-in for Stripe's ResolvableString (com.stripe:stripe-android, not served): a message read through a Context.
package app.strings

import android.content.Context

interface ErrorMessage {
    fun resolve(context: Context): String
}
