// Stand-in for the payment sheet's link state holder (com.stripe:paymentsheet, not served): a_2.d is the state flow of
// its configuration (C3.h_2)
package y3

import kotlinx.coroutines.flow.MutableStateFlow

class t_2(initial: C3.h_2) {
    @JvmField val a_2 = Holder(MutableStateFlow(initial))

    class Holder(@JvmField val d: MutableStateFlow<C3.h_2>)
}
