// Stand-in for the update-card screen's state (com.stripe:paymentsheet, not served): whether an update was asked for or
// the screen was left.
package I7

data class b_2(@JvmField val updateRequested: Boolean = false, @JvmField val canceled: Boolean = false)
