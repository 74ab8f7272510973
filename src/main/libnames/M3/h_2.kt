// coil3.request.ImageRequestsKt: a(builder) is crossfade(builder, true)
package M3

import coil3.request.crossfade

object h_2 {
    @JvmStatic fun a(builder: d_2): d_2 {
        builder.real.crossfade(true)
        return builder
    }
}
