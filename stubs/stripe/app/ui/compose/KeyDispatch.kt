// Stand-in for the payment sheet's key dispatch that R8 merged into PaymentUiHelpers (com.stripe:paymentsheet, not
// served): hands the composition's key to its listener
package app.ui.compose

suspend fun dispatchKey(key: String, listener: W7.b_2) = listener.a(key)
