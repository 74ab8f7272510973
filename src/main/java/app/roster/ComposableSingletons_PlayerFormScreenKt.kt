package app.roster

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The player form's two button labels, as the composable lambdas its buttons take. */
object ComposableSingletons_PlayerFormScreenKt {
    @JvmField val primaryButtonContent = m0.a(false, -1137845316, ButtonLabel("Add to roster"))
    @JvmField val secondaryButtonContent = m0.a(false, 1380497611, ButtonLabel("Cancel"))
}

/** A button's content: its label as plain text. */
private class ButtonLabel(private val label: String) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Text(label) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return Unit
    }
}
