package app.ui.common

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The form screens' shared pieces: texts held as resource ids and the primary button. */
object UiKit {
    /** A string resource, resolved where it is shown. */
    class Text(val id: Int) {
        fun asString(context: Context): String = context.getString(id)
    }

    @JvmStatic
    fun text(id: Int): Text = Text(id)

    /** A full-width button labelled [label] that runs [onClick]; the modifier may be left out (bit 0 of [defaults]). */
    @JvmStatic
    fun primaryButton(modifier: Modifier?, enabled: Boolean, label: String, onClick: Function0<*>, composer: Any?, changed: Int, defaults: Int) {
        val base = if (defaults and 1 != 0) Modifier else q0.r_2.unwrap(modifier)
        val content: @Composable () -> Unit = {
            Button({ onClick() }, base.fillMaxWidth(), enabled = enabled) { Text(label) }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
