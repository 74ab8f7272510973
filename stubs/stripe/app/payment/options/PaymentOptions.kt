// Stand-in for the Stripe SDK's payment method options sent with a confirmation.
package app.payment.options

class PaymentOptions
