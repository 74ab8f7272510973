// Stand-in for Stripe's payment sheet view model (com.stripe:paymentsheet, not served): the selected saved method, the
// saved-method mutator and the navigation between the sheet's screens
package sheet

import customer.CustomerStateHolder
import customer.PaymentMethod
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class SheetViewModel(scope: CoroutineScope, customer: CustomerStateHolder) {
    /** The saved method the sheet pays with. */
    val selection = MutableStateFlow<PaymentMethod?>(null)
    val navigationHandler = NavigationHandler(scope)
    val savedPaymentMethodMutator = SavedPaymentMethodMutator(customer, selection, scope)
}

/** Edits and removes the customer's saved methods. */
class SavedPaymentMethodMutator(
    private val customer: CustomerStateHolder,
    private val selection: MutableStateFlow<PaymentMethod?>,
    scope: CoroutineScope,
) {
    val editing = MutableStateFlow(false)
    val canEdit: StateFlow<Boolean> =
        customer.paymentMethods.map { it.isNotEmpty() }.stateIn(scope, SharingStarted.Eagerly, customer.paymentMethods.value.isNotEmpty())
    val canRemove: StateFlow<Boolean> get() = canEdit

    /** The saved method whose details are being updated. */
    val methodBeingUpdated = MutableStateFlow<PaymentMethod?>(null)
    val updateAction: (PaymentMethod) -> Unit = { methodBeingUpdated.value = it }

    fun toggleEditing() {
        editing.update { !it }
    }

    fun remove(method: PaymentMethod) {
        customer.paymentMethods.update { methods -> methods.filter { it.id != method.id } }
        if (selection.value?.id == method.id) selection.value = null
        if (customer.paymentMethods.value.isEmpty()) editing.value = false
    }
}

/** The sheet's stack of screens; one transition runs at a time. */
class NavigationHandler(val scope: CoroutineScope) {
    val isTransitioning = AtomicBoolean(false)
    val backStack = MutableStateFlow<List<Any>>(emptyList())

    suspend fun runTransition(transition: transitions.ScreenTransition) {
        try {
            transition.apply()
        } finally {
            isTransitioning.set(false)
        }
    }

    fun pop() {
        backStack.update { it.dropLast(1) }
    }
}
