package app.checkout.ui.text

import androidx.compose.runtime.Composable
import app.checkout.util.UiError

/** The text shown for [error]. */
@Composable
fun errorMessage(error: UiError): String = error.message
