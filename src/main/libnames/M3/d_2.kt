// coil3.request.ImageRequest.Builder: c is the request's data, a() is build()
package M3

import android.content.Context
import coil3.request.ImageRequest

class d_2(context: Context) {
    @JvmField val real = ImageRequest.Builder(context)

    /** The data to load (a URL): each set hands it to the builder. */
    var c: Any? = null
        set(value) {
            field = value
            real.data(value)
        }

    fun a(): ImageRequest = real.build()
}
