package app.layout

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalConfiguration

/** Whether the screen is a tablet's: its smallest width is 600 dp or more. */
val LocalIsTablet = compositionLocalWithComputedDefaultOf { LocalConfiguration.currentValue.smallestScreenWidthDp >= 600 }
