// androidx.compose.runtime.saveable: I4_2.d0 is rememberSaveable(inputs, saver, key, init)
// as compiled; e5_2.F is material3's date formatting with a pattern (the formatter kept in the given cache)
package app.roster

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale

object I4_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d0(inputs: Array<Any?>, saver: Saver<Any?, out Any>, key: String?, init: ja.a, composer: Any?, changed: Int, defaults: Int): Any? {
        val remembered: @Composable () -> Any? = {
            rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, key = key, init = { init.invoke()!! })
        }
        return (remembered as (Composer, Int) -> Any?)(e0.q_2.unwrap(composer), 0)
    }
}

object e5_2 {
    @JvmStatic
    fun F(millis: Long, pattern: String, locale: Locale, cache: MutableMap<String, Any>): String {
        val formatter = cache.getOrPut("P:$pattern$locale") {
            DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale))
        } as DateTimeFormatter
        return Instant.ofEpochMilli(millis).atZone(b0.v_2.d).format(formatter)
    }
}
