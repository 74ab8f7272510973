// coil3.compose.SingletonAsyncImageKt: a is AsyncImage(model, contentDescription, modifier, contentScale) on the project's composer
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
}
