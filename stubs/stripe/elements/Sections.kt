// Stand-in for Stripe's form section composables and modifiers (com.stripe:stripe-ui-core, not served), in plain Material.
package elements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A titled section: its title, its fields in a card, and an error under them. */
@Composable
fun Section(title: Int?, error: String?, modifier: Modifier, content: @Composable () -> Unit) {
    Column(modifier) {
        if (title != null) Text(stringResource(title), style = MaterialTheme.typography.subtitle1)
        SectionCard { content() }
        if (error != null) Text(error, color = MaterialTheme.colors.error)
    }
}

/** The card that holds a section's fields. */
@Composable
fun SectionCard(content: @Composable ColumnScope.() -> Unit) {
    Card { Column(content = content) }
}

/** A mandate's legal text, known by its key. */
class SepaMandateText private constructor(val key: String) {
    companion object {
        fun of(key: String) = SepaMandateText(key)
    }
}

fun Modifier.cardShadow(shape: Shape): Modifier = shadow(1.dp, shape)

fun Modifier.withAlpha(alpha: Float): Modifier = alpha(alpha)
