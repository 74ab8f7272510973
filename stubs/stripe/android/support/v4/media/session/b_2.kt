// R8-merged class: a is Stripe's encryption indicator (com.stripe:paymentsheet, not served; a lock icon here); x is dagger.hilt.EntryPoints.get
package android.support.v4.media.session

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic
    fun x(component: Any, entryPoint: Class<*>): Any = dagger.hilt.EntryPoints.get(component, entryPoint)

    @JvmStatic
    @Composable
    fun a(modifier: Modifier) {
        Icon(Icons.Filled.Lock, "Encrypted", modifier)
    }
}
