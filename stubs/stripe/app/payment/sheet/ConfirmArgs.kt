// Stand-in for the Stripe SDK's confirmation arguments: the intent's client secret.
package app.payment.sheet

class ConfirmArgs(val clientSecret: String)
