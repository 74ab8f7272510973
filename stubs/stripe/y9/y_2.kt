// Stand-in for Stripe's image loader (com.stripe:stripe-ui-core, not served): coil's image loader of [context]
package y9

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader

class y_2(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField val loader: ImageLoader = SingletonImageLoader.get(context)
}
