// coil3.request.ImageRequestsKt: a(builder) is crossfade(builder, true); a_2 is the maxBitmapSize extras key
package M3

import coil3.Extras
import coil3.request.crossfade
import coil3.request.maxBitmapSize

object h_2 {
    @JvmField val a_2 = Extras.Key.maxBitmapSize

    @JvmStatic fun a(builder: d_2): d_2 {
        builder.real.crossfade(true)
        return builder
    }
}
