// Stand-in for the Stripe SDK's payment method parameters that the payment sheet confirms.
package app.payment.model

class PaymentEntry(val id: String?)
