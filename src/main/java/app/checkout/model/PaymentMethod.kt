package app.checkout.model

/** A saved payment method as the sheet lists it. */
data class PaymentMethod(val id: String, val label: String)
