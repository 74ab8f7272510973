// androidx.compose.foundation.layout.RowScope.weight(modifier, weight, fill) under its R8 name a
package app.invite

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

fun RowScope.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)
