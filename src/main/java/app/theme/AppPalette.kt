package app.theme

import androidx.compose.ui.graphics.Color

/** The app's fixed colours beside the org's own. */
object AppPalette {
    /** Marks drills on a review's pin bar. */
    val highlight = Color(0xFFFFC94D)
}
