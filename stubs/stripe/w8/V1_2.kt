// Stand-in for the payment sheet's saved payment method mutator (com.stripe:paymentsheet, not served): n lists the
// saved methods, q says whether the list is being edited, o whether it can be; toggleEditing flips the editing, and
// updatePaymentMethod puts an edited method in place of the saved one with the same type code
package w8

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class V1_2(savedMethods: List<R7.F1>) {
    private val methods = MutableStateFlow(savedMethods)
    @JvmField val n: StateFlow<List<R7.F1>> = methods
    @JvmField val q = MutableStateFlow(false)
    @JvmField val o: StateFlow<Boolean> = MutableStateFlow(savedMethods.isNotEmpty())

    fun toggleEditing() {
        q.value = !q.value
    }

    fun updatePaymentMethod(paymentMethod: Any?) {
        val edited = paymentMethod as? R7.F1 ?: return
        methods.value = methods.value.map { if (it.u?.q == edited.u?.q) edited else it }
    }
}
