// Stand-in for the Stripe SDK's saved payment method selection.
package app.payment.model

class SavedPaymentEntry(val entry: PaymentEntry)
