// androidx.compose.foundation.layout.RowScope's weight(modifier, weight, fill) and BoxScope's align(modifier, alignment) under their R8 name a
package app.roster

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import q0.r_2

fun RowScope.a(modifier: Modifier?, weight: Float, fill: Boolean): r_2.View = r_2.of(r_2.unwrap(modifier).weight(weight, fill))

fun BoxScope.a(modifier: Modifier?, alignment: Alignment): r_2.View = r_2.of(r_2.unwrap(modifier).align(alignment))
