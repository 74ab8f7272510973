package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The app's dark surfaces: the screen's background, bars and sheets, the cards on them, and a dialog's surface and fields. */
object AppColors {
    val background = Color(0xFF0E0F13)
    val surface = Color(0xFF1A1C22)
    /** The text on those surfaces, and a title's. */
    val text = Color(0xFFFFFFFF)
    val titleText = text
    val card = Color(0xFF23262E)
    val FieldBackground = Color(0xFF15171C)
    val DialogBackground = Color(0xFF1E2027)
    /** The schedule rows' and cards' text, accents and corners. */
    val textSecondary = Color(0xFFB0B3BB)
    val accent = Color(0xFF4C8DFF)
    val highlight = Color(0xFFFFC53D)
    val onHighlight = Color(0xFF15171C)
    val iconMuted = Color(0xFF6B6F7A)
    /** A small badge's round background over a picture. */
    val badge = Color(0xFF23262E)
    val cardBackground = card
    val cardCorner = 12.dp
    val buttonCorner = 8.dp
}
