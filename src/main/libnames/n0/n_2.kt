// androidx.compose.runtime.saveable.autoSaver(): a is the library's auto saver
package n0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

object n_2 {
    private val real: Saver<Any?, Any> = autoSaver()

    @JvmField
    val a = h3.H_2({ scope, value -> with(real) { scope.save(value) } }, 0, { real.restore(it) })
}
