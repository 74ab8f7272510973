// Stand-ins for Stripe's payment form state (com.stripe:paymentsheet, not served): the form's state (a: its
// user-requested reuse a_2), its field values (b_2) and the form's handler (F_2, whose a takes the values)
package P8

class a(@JvmField val a_2: Any?)

class b_2(@JvmField val fieldValues: C8.b_2, @JvmField val userRequestedReuse: Any?)

open class F_2 {
    var lastValues: b_2? = null
        private set

    open fun a(values: b_2) {
        lastValues = values
    }

    /** Takes a change of the user-requested reuse alone. */
    open fun a(change: d_2) {
        lastValues = lastValues?.let { b_2(it.fieldValues, change.a) }
    }
}
