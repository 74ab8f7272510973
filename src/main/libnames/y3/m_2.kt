// coil3: e is Options.getExtra(key), c Drawable.asImage()
package y3

import android.graphics.drawable.Drawable
import coil3.Extras
import coil3.Image
import coil3.asImage
import coil3.getExtra
import coil3.request.Options

object m_2 {
    @JvmStatic fun e(options: Options, key: Extras.Key<*>): Any? = options.getExtra(key)

    @JvmStatic fun c(drawable: Drawable): Image = drawable.asImage()
}
