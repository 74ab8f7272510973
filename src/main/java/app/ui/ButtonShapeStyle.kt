package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A bordered button's shape: its corner radius and border colour. */
data class ButtonShapeStyle(val cornerRadius: Dp, val borderColor: Color)

/** A bordered button's border width. */
data class ButtonDimensions(val borderWidth: Dp)
