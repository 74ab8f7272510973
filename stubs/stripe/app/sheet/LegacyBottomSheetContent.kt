// Stand-in for Stripe's bottom sheet content (com.stripe:stripe-android, not served), called with the composer: a close
// control that runs the given callback
package app.sheet

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LegacyBottomSheetContent(onClose: () -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { IconButton(onClick = onClose) { Icon(Icons.Filled.Close, "Close") } }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
