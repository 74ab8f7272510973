// Stand-in for Stripe's common UI helpers (com.stripe:stripe-ui-core, not served): a bordered card, the theme's
// darkness, a key's id and a formatted string resource.
package common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.unit.Dp
import strings.ResolvableString

/** A card with a border of [borderWidth] in [borderColor]. */
@Composable
fun BorderedCard(modifier: Modifier, shape: Shape, color: Color, borderColor: Color, borderWidth: Dp, content: @Composable () -> Unit) {
    Card(modifier, shape, color, border = BorderStroke(borderWidth, borderColor), content = content)
}

/** Whether the system draws in its dark theme. */
@Composable
fun isDarkTheme(): Boolean = isSystemInDarkTheme()

/** The key code's key, as Compose's Key packs it. */
fun keyIdOf(keyCode: Int): Long = Key(keyCode.toLong() shl 32).keyCode

/** The string resource [id] formatted with [args]. */
fun resolvableString(id: Int, args: Array<Any?>, transformations: List<Any?>): ResolvableString =
    ResolvableString.Formatted(id, args)
