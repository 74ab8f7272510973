// Stand-in for the colours of Stripe's form theme (com.stripe:stripe-ui-core, not served): taken from the Material theme in force.
package app.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class DropdownColors(val textColor: Color, val backgroundColor: Color, val iconColor: Color)

@Composable
fun appColors(): DropdownColors =
    MaterialTheme.colors.let { DropdownColors(it.onSurface, it.surface, it.onSurface.copy(alpha = 0.6f)) }
