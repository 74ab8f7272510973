package Yc

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.stream2.VerticalTokens

/** A labelled text field's placeholder: [placeholder] in the muted colour. */
class f1_2(private val placeholder: String?, private val colors: VerticalTokens) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Text(placeholder.orEmpty(), color = colors.muted) }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return Unit
    }
}
