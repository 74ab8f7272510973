package app.ui.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** [DropDown] in its compiled form, as its restart lambdas call it: the project's composer, flags, then default bits. */
object J_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(controller: G_2, enabled: Boolean, modifier: q0.r_2?, checked: Boolean, composer: Any?, changed: Int, defaults: Int) {
        val realModifier = if (defaults and 4 != 0) Modifier else q0.r_2.unwrap(modifier)
        val isChecked = if (defaults and 8 != 0) true else checked
        val content: @Composable () -> Unit = { DropDown(controller, enabled, realModifier, isChecked) }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }
}
