// Stand-in for Stripe's PaymentSheet.InitializationMode.PaymentIntent (not served): the intent's client secret.
package O8

class D_2(@JvmField val a: String)
