// Stand-in for the state of Stripe's CVC recollection form (com.stripe:paymentsheet, not served): the label's string
// resource and whether the box is checked.
package app.cvc.ui

class CvcFieldModel(@JvmField val labelId: Int, @JvmField val checked: Boolean)
