package app.checkout.paymentmethod

/** A saved method's row: shown, editable or being removed. */
enum class PaymentMethodRowState { Idle, Editing, Removing }
