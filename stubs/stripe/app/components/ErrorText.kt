// Stand-in for Link's ErrorText (com.stripe:stripe-android, not served) as the checkout lambdas call it, with the composer
// and masks: draws app.errors.ErrorText
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** [style] null (default bit 4) keeps ErrorText's own style. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ErrorText(text: String, modifier: Modifier?, style: TextStyle?, composer: Composer, changed: Int, defaults: Int) {
    val content: @Composable () -> Unit = {
        if (style == null) app.errors.ErrorText(text, modifier ?: Modifier) else app.errors.ErrorText(text, modifier ?: Modifier, style)
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
