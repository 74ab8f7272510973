package app.checkout.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The event sheet's text colours. */
class SheetColors(val primaryText: Color, val secondaryText: Color)

/** The event sheet's title, as the stream sheets draw it. */
@Composable
fun SheetTitle(text: String) = app.stream2.SheetTitle(text)
