// Stand-in for the payment sheet's EventReporter provider (com.stripe:paymentsheet, not served): content drawn with the
// reporter in its composition; r is material's TextButton(onClick, modifier, content) as the sheet's dialogs call it.
package sc

import androidx.compose.runtime.Composable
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
}
