/*
 * Fills the slot of a subcomposed async image: a padded, accent-colored spinner while the image
 * loads, a muted error icon if it fails, and nothing otherwise.
 */
package obvarel

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import common.Dimens
import app.stream2.VerticalTokens

@Composable
internal fun SubcomposeAsyncImageScope.AsyncImageSlot(
    t: VerticalTokens,
    state: AsyncImagePainter.State
) {
    // Success and Empty states fall to the else branch and emit nothing here.
    when (state) {
        is AsyncImagePainter.State.Loading -> CircularProgressIndicator(Modifier.padding(16.dp), color = t.accent)
        is AsyncImagePainter.State.Error   -> Icon(Dimens.errorIcon(), null, tint = t.muted2)
        else -> Unit
    }
}
