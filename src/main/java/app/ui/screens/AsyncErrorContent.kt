/*
 * Renders the slot content of an async image, chosen by kind and fed by text: a large text, a
 * sport icon, or a logged error followed by a placeholder.
 */
package app.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.roster.sportIcon
import app.stream2.InviteChildBody
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import d1.y_2
import x0.u_2

// Loading or error content of an async image; [kind] selects what is shown for [text].
class AsyncErrorContent(val text: String, val kind: Int) :
    @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State) -> Unit {

    @Composable
    override operator fun invoke(
        scope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State,
    ) {
        when (kind) {
            0 ->
                Text(text = text, color = u_2.f, fontWeight = y_2.y, fontSize = 36.sp)

            // Kind 1 draws nothing when text is empty or only whitespace.
            1 ->
                if (!text.isBlank()) {
                    Text(text = text, fontSize = 32.sp)
                }

            // Kinds 2 and 3 draw the same 50 dp sport icon for text.
            2 ->
                Icon(
                    imageVector = sportIcon(text),
                    contentDescription = null,
                    modifier = Modifier.size(50.dp),
                    tint = u_2.f,
                )

            3 ->
                Icon(
                    imageVector = sportIcon(text),
                    contentDescription = null,
                    modifier = Modifier.size(50.dp),
                    tint = u_2.f,
                )

            4 -> {
                // Kind 4 requires state to be an Error; any other state makes the cast throw
                // ClassCastException before anything is logged.
                InviteChildBody.logImageError(
                    "ProductCard",
                    text,
                    (state as AsyncImagePainter.State.Error).result.throwable,
                )
                InviteChildBody.ImageErrorPlaceholder(null)
            }

            else -> {
                // Any kind above 4 or below 0 logs under the ScrimHeroCard tag instead of
                // ProductCard, with the same Error cast requirement.
                InviteChildBody.logImageError(
                    "ScrimHeroCard",
                    text,
                    (state as AsyncImagePainter.State.Error).result.throwable,
                )
                InviteChildBody.ImageErrorPlaceholder(null)
            }
        }
    }
}
