// androidx.compose.ui.geometry.Offset(x, y)
package app.ui.dropdown

import androidx.compose.ui.geometry.Offset

object g0_2 {
    fun c(x: Float, y: Float): Offset = Offset(x, y)
}
