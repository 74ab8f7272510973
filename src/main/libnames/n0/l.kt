// androidx.compose.runtime.saveable.LocalSaveableStateRegistry: a is the registry where it is read, as its view (n0.j_2)
package n0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry

object l {
    @JvmField
    val a: ProvidableCompositionLocal<j_2?> =
        compositionLocalWithComputedDefaultOf { LocalSaveableStateRegistry.currentValue?.let { j_2(it) } }
}
