// androidx.compose.ui.res.painterResource(id), under an R8-merged project name; ImportButton is the merged project's labelled
// button (a material3 Button) on the caller's composer
package app.scan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object ImportRequest {
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Any?): Painter {
        val read: @Composable () -> Painter = { painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> Painter)(e0.q_2.unwrap(composer), changed)
    }

    /** A button showing [label] that runs [onClick], as its restart lambda calls it. */
    @JvmStatic
    fun ImportButton(label: String, onClick: Function0<*>, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { androidx.compose.material3.Button({ onClick() }) { androidx.compose.material3.Text(label) } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
