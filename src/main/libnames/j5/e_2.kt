// okio.Path.Companion: g is String.toPath(normalize)
package j5

import okio.Path
import okio.Path.Companion.toPath

object e_2 {
    @JvmStatic fun g(path: String, normalize: Boolean): Path = path.toPath(normalize)
}
