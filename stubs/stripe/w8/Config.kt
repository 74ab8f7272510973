// Stand-ins for the payment sheet's configuration source (w0_2: its publishable key q) and the client that it
// builds for a context (j_2), as Stripe's paymentsheet (not served) has them
package w8

import android.content.Context
import kotlin.coroutines.CoroutineContext

class w0_2(@JvmField val q: String?)

class j_2(@JvmField val context: Context, @JvmField val publishableKey: String?, @JvmField val workContext: CoroutineContext)
