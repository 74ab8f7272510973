// Stand-in for Stripe's "same as shipping" address state (com.stripe:paymentsheet, not served): m is the checkbox's last value,
// e whether the address is already complete, g its own field, k the shipping values and b the values entered before
package s9

import app.ui.dropdown.T0_2
import app.ui.dropdown.T_2

class b_2(
    @JvmField val e: Boolean,
    @JvmField val g: T0_2,
    @JvmField val k: Map<T_2, Any?>,
    @JvmField val b: Map<T_2, Any?>,
) {
    @JvmField var m: Boolean? = null
}
