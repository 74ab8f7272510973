package theme

import androidx.compose.ui.graphics.Color

/** Card and image-placeholder surfaces on the app's dark background. */
val CardBackground = Color(0xFF1C1C1E)
val PlaceholderBackground = Color(0xFF2C2C2E)
