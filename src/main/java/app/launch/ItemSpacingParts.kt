package app.launch

import androidx.compose.ui.unit.Dp

/** The gap between a column's items: the item spacing itself. */
val Dp.itemGap: Dp get() = this

/** A screen's horizontal padding: the item spacing itself. */
val Dp.screenPadding: Dp get() = this
