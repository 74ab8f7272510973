package app.ui.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.alpha
import components.DropdownKt
import material.FieldColors

/**
 * A text field's placeholder slot: on the given modifier, faded to [alpha], the placeholder [content] in the placeholder colour
 * of [colors] and the theme's subtitle1 style.
 */
class PlaceholderLambda(
    private val alpha: Float,
    private val colors: FieldColors,
    private val enabled: Boolean,
    private val content: functions.SuspendFunction2,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        val slot: @Composable () -> Unit = {
            Box(q0.r_2.unwrap(modifier as androidx.compose.ui.Modifier?).alpha(alpha)) {
                val color = colors.placeholderColor(enabled).value
                // Bit 2 of the default mask leaves the content alpha at its default.
                DropdownKt.ProvideTextAppearance(color.value.toLong(), MaterialTheme.typography.subtitle1, null, content,
                    currentComposer, 0, 4)
            }
        }
        (slot as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return U9.A_2.a
    }
}
