package app.roster

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

/**
 * Error content for `SubcomposeAsyncImage`: shows a fallback icon tinted with [tint].
 */
class CoilImageContent(
    private val tint: Color,
) {
    /**
     * Shown for every load failure, since the error state is ignored; a null contentDescription
     * leaves the icon out of accessibility.
     */
    @Composable
    operator fun SubcomposeAsyncImageScope.invoke(it: AsyncImagePainter.State.Error) {
        Icon(StreamReviewUi.imageErrorIcon(), contentDescription = null, tint = tint)
    }
}
