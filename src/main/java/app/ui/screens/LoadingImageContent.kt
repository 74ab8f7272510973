/*
 * Shows a small spinner while an async image loads, as one shared composable value.
 */
package app.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import x0.u_2

object LoadingImageContent :
    @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading) -> Unit {

    @Composable
    override operator fun invoke(
        scope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State.Loading,
    ) {
        // The spinner is 32 dp across with a thin 2 dp stroke.
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = androidx.compose.ui.graphics.Color(u_2.f.toULong()),
            strokeWidth = 2.dp,
        )
    }
}
