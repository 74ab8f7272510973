// Stand-in for Stripe's ResolvableString (com.stripe:stripe-android, not served) under the R8 name: z resolves it
package V6

import android.content.Context

interface c_2 : strings.ResolvableString {
    fun z(context: Context): String = resolve(context)
}
