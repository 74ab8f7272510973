// androidx.compose.foundation.layout.RowScope: a is weight(modifier, weight, fill)
package app.compose.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import q0.r_2

fun RowScope.a(modifier: Modifier?, weight: Float, fill: Boolean): r_2.View = r_2.of(r_2.unwrap(modifier).weight(weight, fill))
