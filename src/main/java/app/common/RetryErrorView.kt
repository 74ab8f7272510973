package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The connection error card with its retry action, in the [seed] colour. */
@Composable
fun RetryErrorView(message: String, onRetry: () -> Unit, seed: Color) =
    app.ui5.RetryErrorView(message = message, onRetry = onRetry, primary = seed)
