package app.checkout.payment

import app.checkout.model.PaymentMethod

/** The payment sheet's state: the chosen method, whether a payment runs, its error and the note. */
data class PaymentUiState(
    val paymentSelection: PaymentMethod? = null,
    val isProcessing: Boolean = false,
    val error: Throwable? = null,
    val showNote: Boolean = false,
)
