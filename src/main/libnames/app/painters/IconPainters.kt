// androidx.compose.ui.res.painterResource(id) under an invented name
package app.painters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object IconPainters {
    @JvmStatic
    fun painter(id: Int, changed: Int, composer: Any?): Painter {
        lateinit var painter: Painter
        val content: @Composable () -> Unit = { painter = painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return painter
    }
}
