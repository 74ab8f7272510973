// androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (a Kotlin file facade, which Kotlin source cannot name):
// b is LocalContext, getLocalLifecycleOwner() the lifecycle owner's local
package libnames

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

object AndroidCompositionLocals_androidKt {
    @JvmField val b = androidx.compose.ui.platform.LocalContext

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getLocalLifecycleOwner(): ProvidableCompositionLocal<LifecycleOwner> = androidx.compose.ui.platform.LocalLifecycleOwner
}
