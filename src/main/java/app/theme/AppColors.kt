package app.theme

import androidx.compose.ui.graphics.Color

/** The app's dark surfaces: the screen's background, bars and sheets, the cards on them, and a dialog's surface and fields. */
object AppColors {
    val background = Color(0xFF0E0F13)
    val surface = Color(0xFF1A1C22)
    val card = Color(0xFF23262E)
    val FieldBackground = Color(0xFF15171C)
    val DialogBackground = Color(0xFF1E2027)
}
