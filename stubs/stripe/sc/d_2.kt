// Stand-in for the payment sheet's EventReporter provider (com.stripe:paymentsheet, not served): content drawn with the
// reporter in its composition; m is its primary button, o its theme; r is compose material's Button, R8-merged here
// (drawn as a TextButton in the form the sheet's dialogs call it, with the composer).
package sc

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf

val LocalEventReporter = staticCompositionLocalOf<z8.d_2?> { null }

object d_2 {
    @JvmStatic
    fun g(eventReporter: z8.d_2, content: Any, composer: Any?, changed: Int) {
        val provided: @Composable () -> Unit = {
            CompositionLocalProvider(LocalEventReporter provides eventReporter) {
                @Suppress("UNCHECKED_CAST")
                (m0.a.slot(content) as Function2<Any?, Any?, Any?>)(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (provided as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }

    @JvmStatic
    fun r(
        onClick: Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, p3: Any?, p4: Any?, p5: Any?, content: Any?,
        composer: Any?, changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val click = onClick as () -> Unit
        val button: @Composable () -> Unit = {
            androidx.compose.material.TextButton(click, q0.r_2.unwrap(modifier), enabled = (defaults and 4) != 0 || enabled) {
                @Suppress("UNCHECKED_CAST")
                (m0.a.slot(content) as Function3<Any?, Any?, Any?, Any?>)(this, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /** The sheet's primary button: [label], tappable while [enabled]. */
    @Composable
    fun m(label: String, enabled: Boolean, onClick: () -> Unit) {
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth(), enabled = enabled) { Text(label) }
    }

    /** compose material's Button with its shape, border and colours. */
    @Composable
    fun r(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        border: BorderStroke?,
        colors: ButtonColors,
        content: @Composable RowScope.() -> Unit,
    ) {
        Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, border = border, colors = colors, content = content)
    }

    /** The sheet's theme around [content]: compose material's MaterialTheme, with [colors] when given. */
    @Composable
    fun o(colors: androidx.compose.material.Colors?, content: @Composable () -> Unit) {
        MaterialTheme(colors = colors ?: MaterialTheme.colors, content = content)
    }
}
