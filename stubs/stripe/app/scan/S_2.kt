// Stand-in for Stripe's form section (com.stripe:paymentsheet, not served): u is its field elements, in order
package app.scan

import app.ui.dropdown.T0_2

class S_2(@JvmField val u: List<T0_2>)
