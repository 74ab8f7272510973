package palette

import androidx.compose.ui.graphics.Color

// Colours of the development cards and tab chips.
object Palette {
    val CardSurface = app.roster.CardSurface
    val TabInactive = Color(0xFF2C2C2E)
}
