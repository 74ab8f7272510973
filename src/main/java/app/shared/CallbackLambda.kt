package app.shared

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.navigation.NavigationBackButton

/**
 * A top bar's navigation slot that runs [onAction]: kind 4 (the event editor) is a Cancel button,
 * the import bars' kinds 6 and 7 the back arrow.
 */
class CallbackLambda(@JvmField val kind: Int, @JvmField val onAction: functions.Callback) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (kind == 4) {
                TextButton(onClick = { onAction.invoke() }) { Text("Cancel") }
            } else {
                NavigationBackButton { onAction.invoke() }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
