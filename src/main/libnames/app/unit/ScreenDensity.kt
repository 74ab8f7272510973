// androidx.compose.ui.unit.Density(density, fontScale)
package app.unit

import androidx.compose.ui.unit.Density

fun ScreenDensity(density: Float, fontScale: Float): Density = Density(density, fontScale)
