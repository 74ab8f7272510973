package app.ui.content

import app.ui.common.UiKit

/** A one-field form's state: its [error] while set, and the footer link's text and whether it takes taps. */
data class ContentFormState(
    val error: UiKit.Text?,
    val footerText: UiKit.Text,
    val footerState: Boolean,
)
