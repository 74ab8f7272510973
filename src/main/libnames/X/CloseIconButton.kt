// material3 IconButton with the Close icon: the button X.d_2.f draws
package X

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CloseIconButton(onClick: () -> Unit, modifier: Modifier?) {
    IconButton(onClick, modifier ?: Modifier) { Icon(Icons.Filled.Close, "Close") }
}
