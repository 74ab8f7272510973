package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

/** The form's action buttons, as their restart lambdas call them (the project's composer, packed masks). */
object ActionButtonContent {
    @JvmField
    val logger = B.J_2("ActionButtonContent")

    /**
     * [text] as a button that runs [onClick] on a tap and [onSecondaryClick] on a long press; while [loading] it shows
     * a spinner and takes no taps. The modifier may be left out (bit 3 of [defaults]).
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun ActionButton(
        text: String, enabled: Boolean, loading: Boolean, modifier: q0.r_2?, buttonState: ButtonState?,
        onClick: () -> Any?, onSecondaryClick: () -> Any?, composer: Any?, changed: Int, defaults: Int,
    ) {
        val base = if (defaults and 8 != 0) Modifier else q0.r_2.unwrap(modifier)
        val active = enabled && !loading
        val content: @Composable () -> Unit = {
            Box(
                base.combinedClickable(enabled = active, onLongClick = { onSecondaryClick() }) { onClick() }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                if (loading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                else Text(
                    text,
                    color = if (active) MaterialTheme.colorScheme.primary
                    else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /** The action's [label], shown only while [visible], dimmed unless [enabled]. */
    @JvmStatic
    fun ActionButton(label: String, visible: Boolean, enabled: Boolean, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            if (visible) Text(
                label,
                color = if (enabled) MaterialTheme.colorScheme.primary
                else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /** The button's frame around [content]; the content is dimmed unless [enabled]. */
    @JvmStatic
    fun ActionButtonFrame(state: ButtonState, enabled: Boolean, content: m0.a, composer: Any?, changed: Int) {
        val frame: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.38f).padding(horizontal = 16.dp, vertical = 12.dp), contentAlignment = Alignment.Center) {
                content.invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (frame as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /** [text] as a filled ([primary]) or outlined button, the full width when [expanded]; a tap runs [onClick]. */
    @JvmStatic
    fun LabeledActionButton(
        text: String, state: ButtonState, primary: Boolean, expanded: Boolean, onClick: () -> Unit,
        composer: Any?, changed: Int,
    ) {
        val modifier = if (expanded) Modifier.fillMaxWidth() else Modifier
        val content: @Composable () -> Unit = {
            if (primary) Button(onClick, modifier) { Text(text) }
            else OutlinedButton(onClick, modifier) { Text(text) }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
