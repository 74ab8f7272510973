// Stand-in for Stripe's payment sheet manage-screen interactor (com.stripe:paymentsheet, not served): the saved methods
// with the selection and editing flags, and the view actions that select, update or remove one
package manage

import customer.PaymentMethod
import metadata.PaymentMethodMetadata
import kotlinx.coroutines.flow.StateFlow
import sheet.SavedPaymentMethodMutator

data class ManageState(
    val paymentMethods: List<PaymentMethod>,
    val selected: PaymentMethod?,
    val isEditing: Boolean,
    val canEdit: Boolean,
    val canRemove: Boolean,
)

sealed interface ManageViewAction
class SelectPaymentMethod(val paymentMethod: PaymentMethod) : ManageViewAction
class EditPaymentMethod(val paymentMethod: PaymentMethod) : ManageViewAction
class RemovePaymentMethod(val paymentMethod: PaymentMethod) : ManageViewAction
object ToggleEdit : ManageViewAction

class ManageInteractor(
    private val paymentMethods: StateFlow<List<PaymentMethod>>,
    val paymentMethodMetadata: PaymentMethodMetadata,
    private val selection: StateFlow<PaymentMethod?>,
    private val editing: StateFlow<Boolean>,
    private val canEdit: StateFlow<Boolean>,
    private val toggleEdit: () -> Unit,
    private val onUpdate: (PaymentMethod) -> Unit,
    private val onSelect: (PaymentMethod) -> Unit,
    private val onRemove: (PaymentMethod) -> Unit,
    private val onUpdated: (PaymentMethod) -> Unit,
    private val canRemove: StateFlow<Boolean>,
) {
    val state: ManageState
        get() = ManageState(paymentMethods.value, selection.value, editing.value, canEdit.value, canRemove.value)

    fun handleViewAction(action: ManageViewAction) {
        when (action) {
            is SelectPaymentMethod -> onSelect(action.paymentMethod)
            is EditPaymentMethod -> {
                onUpdate(action.paymentMethod)
                onUpdated(action.paymentMethod)
            }
            is RemovePaymentMethod -> if (canRemove.value) onRemove(action.paymentMethod)
            ToggleEdit -> if (canEdit.value) toggleEdit()
        }
    }
}

/** The mutator's action of [kind] on a saved method: 0 removes it. */
class MutatorAction(private val mutator: SavedPaymentMethodMutator, private val kind: Int) : (PaymentMethod) -> Unit {
    override fun invoke(method: PaymentMethod) {
        mutator.remove(method)
    }
}
