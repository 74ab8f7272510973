package app.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui5.UiHelpers

/** The label of [IconWithLabelLambda] without its icon; [ComposableCatalog] holds it. */
object TextLambda : ja.m_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val label = UiHelpers.getStringResource(composer, 0x7F13024A)
        val content: @Composable () -> Unit = { Text(label) }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return U9.A_2.a
    }
}
