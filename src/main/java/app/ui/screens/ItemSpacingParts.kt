package app.ui.screens

import androidx.compose.ui.unit.Dp

/** The list rows' side padding, read as ItemSpacing.horizontalPadding: the item spacing itself. */
val Dp.horizontalPadding: Dp get() = this
