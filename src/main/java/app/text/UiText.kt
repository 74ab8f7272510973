package app.text

/** A text shown in the UI. */
data class UiText(val text: String)
