// Stand-in for the payment sheet's EventReporter provider (com.stripe:paymentsheet, not served): content drawn with the
// reporter in its composition.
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
}
