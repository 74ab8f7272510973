package theme

import androidx.compose.ui.graphics.Color

/** Card and image-placeholder surfaces on the app's dark background. */
val CardBackground = Color(0xFF1C1C1E)
val PlaceholderBackground = Color(0xFF2C2C2E)

/** The chat's card surface (app.roster.CardSurface) under the name the payment helpers import. */
val CardSurface = app.roster.CardSurface
