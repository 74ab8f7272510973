// androidx.compose.material's DefaultTextFieldColors (private), under an invented name: the real colours by delegation, the background
// colour as the field containerColor, and leadingIconColor/trailingIconColor as prefixColor/suffixColor with graphics.Color2 values
package material

import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import graphics.Color2

class FieldColors(@JvmField val real: TextFieldColors, @JvmField val containerColor: Long) : TextFieldColors by real {
    /** The leading icon's colour for the state, read on the caller's composer. */
    fun prefixColor(enabled: Boolean, isError: Boolean, composer: Any?): State<Color2> =
        ColorView(read(composer) { real.leadingIconColor(enabled, isError) })

    /** The trailing icon's colour for the state, read on the caller's composer. */
    fun suffixColor(enabled: Boolean, isError: Boolean, composer: Any?): State<Color2> =
        ColorView(read(composer) { real.trailingIconColor(enabled, isError) })

    @Suppress("UNCHECKED_CAST")
    private fun read(composer: Any?, color: @Composable () -> State<Color>): State<Color> =
        (color as (Composer, Int) -> State<Color>)(e0.q_2.unwrap(composer), 0)

    private class ColorView(private val state: State<Color>) : State<Color2> {
        override val value: Color2 get() = Color2(state.value.value.toLong())
    }
}
