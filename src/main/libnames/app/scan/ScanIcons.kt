// androidx.compose.ui.res.painterResource(id), under an R8-merged project name
package app.scan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object ScanIcons {
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Any?): Painter {
        val read: @Composable () -> Painter = { painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> Painter)(e0.q_2.unwrap(composer), changed)
    }
}
