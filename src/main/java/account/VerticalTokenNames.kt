package account

import androidx.compose.ui.graphics.Color
import app.stream2.VerticalTokens

/** The palette's body ink, as the add-player sheet names it. */
val VerticalTokens.bodyColor: Color get() = ink2
