// Stand-in for the Stripe SDK's payment method, as a session's resource owner.
package billing

class PaymentMethod(val id: String)
