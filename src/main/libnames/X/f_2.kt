// R8-merged: the Filled icons PhotoLibrary (q), Place (p), PlayArrow (r), ShoppingBag (n); d draws the stream vertical's
// shell; c is Stripe's confirmation dialog (SimpleDialogElementUI), drawn as a material3 AlertDialog
package X

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    /** The stream vertical's shell (StreamTabHost), as the mode switch draws it for "stream"; both arguments are left out. */
    @JvmStatic
    fun d(first: Any?, second: Any?, composer: Any?, changed: Int) {
        val shell: @Composable () -> Unit = { streams.StreamTabHost() }
        @Suppress("UNCHECKED_CAST")
        (shell as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }

    @JvmStatic
    fun q(): ImageVector = Icons.Filled.PhotoLibrary

    /** The Filled icon Place as p: an event's location. */
    @JvmStatic
    fun p(): ImageVector = Icons.Filled.Place

    /** The Filled icon PlayArrow as r: a track's or a video review's leading icon. */
    @JvmStatic
    fun r(): ImageVector = Icons.Filled.PlayArrow

    /** The Filled icon ShoppingBag as n: a product without an image. */
    @JvmStatic
    fun n(): ImageVector = Icons.Filled.ShoppingBag

    /** A confirmation dialog: [title], [message], the confirm and dismiss labels; a destructive confirm is drawn in the error colour. */
    @JvmStatic
    @Composable
    fun c(
        title: String,
        message: String,
        confirmText: String,
        dismissText: String,
        destructive: Boolean,
        onConfirmListener: () -> Unit,
        onDismissListener: () -> Unit,
    ) {
        AlertDialog(
            onDismissRequest = onDismissListener,
            confirmButton = {
                TextButton(onClick = onConfirmListener) {
                    Text(confirmText, color = if (destructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary)
                }
            },
            dismissButton = { TextButton(onClick = onDismissListener) { Text(dismissText) } },
            title = { Text(title) },
            text = { Text(message) },
        )
    }
}
