// coil3's Extras keys: i_2 c bitmapConfig, d colorSpace, e premultipliedAlpha, i allowRgb565; h_2.a_2 (in h_2.kt) maxBitmapSize
package M3

import coil3.Extras
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.premultipliedAlpha

object i_2 {
    @JvmField val c = Extras.Key.bitmapConfig
    @JvmField val d = Extras.Key.colorSpace
    @JvmField val e = Extras.Key.premultipliedAlpha
    @JvmField val i = Extras.Key.allowRgb565
}
