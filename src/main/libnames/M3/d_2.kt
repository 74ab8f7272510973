// coil3.request.ImageRequest.Builder: c is its data, l_2 its size resolver, a() builds
package M3

import android.content.Context
import coil3.request.ImageRequest
import coil3.size.SizeResolver

class d_2(@JvmField val real: ImageRequest.Builder) {
    constructor(context: Context) : this(ImageRequest.Builder(context))

    constructor(request: ImageRequest) : this(request.newBuilder())

    var c: Any? = null
        set(value) {
            field = value
            real.data(value)
        }

    var l_2: SizeResolver? = null
        set(value) {
            field = value
            if (value != null) real.size(value)
        }

    fun a(): ImageRequest = real.build()
}
