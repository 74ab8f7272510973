package app.checkout.util

/** An error as the sheet shows it. */
class UiError(val message: String)

/** The error's message as a [UiError]; null when it has none to show. */
fun Throwable.toUiError(): UiError? = message?.takeIf { it.isNotBlank() }?.let(::UiError)
