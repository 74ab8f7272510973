// coil3.compose.SingletonAsyncImageKt: a is AsyncImage(model, contentDescription, modifier, contentScale) on the project's composer; e is SubcomposeAsyncImage with loading and error slots
package z3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

object j_2 {
    @JvmStatic fun a(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale, composer: Any?, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            AsyncImage(model, contentDescription, q0.r_2.unwrap(modifier), contentScale = contentScale)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /** SubcomposeAsyncImage(model, contentDescription, modifier, loading, error, contentScale) with the slots drawn by the
     *  project's content lambdas (scope, state). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(
        model: Any?, contentDescription: String?, modifier: Modifier?, loading: Any?, error: Any?, contentScale: ContentScale,
        composer: Any?, changed: Int, defaults: Int,
    ) {
        val loadingSlot: (@Composable coil3.compose.SubcomposeAsyncImageScope.(coil3.compose.AsyncImagePainter.State.Loading) -> Unit)? =
            if (loading == null) null else { state ->
                (loading as (Any?, Any?, Any?, Any?) -> Any?)(this, state, androidx.compose.runtime.currentComposer, 0)
            }
        val errorSlot: (@Composable coil3.compose.SubcomposeAsyncImageScope.(coil3.compose.AsyncImagePainter.State.Error) -> Unit)? =
            if (error == null) null else { state ->
                (error as (Any?, Any?, Any?, Any?) -> Any?)(this, state, androidx.compose.runtime.currentComposer, 0)
            }
        val image: @Composable () -> Unit = {
            coil3.compose.SubcomposeAsyncImage(
                model, contentDescription, q0.r_2.unwrap(modifier), loading = loadingSlot, error = errorSlot, contentScale = contentScale,
            )
        }
        (image as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
